/*
 * Connects one commodity-with-inquiries object and one click listener to an inflated row. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears that mask under the object lock and writes only the views whose inputs changed. Every
 * static inflate and bind path ends in the constructor, which maps the views and then marks
 * everything dirty so the first pass fills every view. The nested recyclerView is only captured as
 * a field; this class binds nothing into it.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binds one TradeInquiryPriceList.ItemsBeanX (a commodity with its inquiries) to a row: the
 * commodity name and the number of inquiries. The commodity line holds the item as its tag and passes
 * clicks to the listener; the inquiries go into recyclerView (rows item_enquiry_provide_list_layout).
 */
public class ItemEnquiryLayoutBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // recyclerView has an id but no binding expression, so this map gives it slot 4 in the
        // bindings array; without the entry mapBindings would not place it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public final android.widget.LinearLayout commodityLayout;
    public final android.widget.TextView commodityNameView;
    public final android.widget.TextView inquiryCountView;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemEnquiryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into 5 slots; the casts below assume slots 0 to 3 are
        // the root, the commodity line, the name text and the count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, which frees
        // commodityLayout's tag to hold the item later.
        this.mboundView0.setTag(null);
        this.commodityLayout = (android.widget.LinearLayout) bindings[1];
        this.commodityLayout.setTag(null);
        this.commodityNameView = (android.widget.TextView) bindings[2];
        this.commodityNameView.setTag(null);
        this.inquiryCountView = (android.widget.TextView) bindings[3];
        this.inquiryCountView.setTag(null);
        // Not cleared, since this view was found by its id rather than by a binding tag.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        // Lets DataBindingUtil.getBinding(root) return this object later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x4 already passes both the 0x5 and 0x6 tests, so older
            // bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows a null name and a count of 0.
     */
    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 36 changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX getItem() {
        return mItem;
    }

    /**
     * Null is accepted and removes the click handler from commodityLayout on the next pass.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String commodityName = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean inquiryList = null;
        String inquiryCountText = null;
        // Read once, so the whole pass works from one item and one listener.
        com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                commodityName = item.getCommodityName();
                inquiryList = item.getInquiryList();
            }
            // The count is the size of inquiryList.getItems(), or 0 when the item, its inquiry
            // list or that list's items are null; for example, three entries give the fixed label
            // followed by 3.
            inquiryCountText = "询价 " + (inquiryList != null && inquiryList.getItems() != null ? inquiryList.getItems().size() : 0);
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a listener change or a full rebind, so a new item alone leaves the
            // listener in place.
            this.commodityLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A listener can read the clicked row's item back with getTag() on the clicked view.
            this.commodityLayout.setTag(item);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNameView, commodityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inquiryCountView, inquiryCountText);
        }
    }

    @NonNull
    public static ItemEnquiryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnquiryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_enquiry_layout, attaches it to root only when attachToRoot
        // is true, and returns this binding.
        return DataBindingUtil.<ItemEnquiryLayoutBinding>inflate(inflater, R.layout.item_enquiry_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEnquiryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnquiryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_enquiry_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEnquiryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnquiryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written for this layout must match exactly; a view from any other layout
        // throws a RuntimeException that names the tag it found.
        if (!"layout/item_enquiry_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnquiryLayoutBinding(bindingComponent, view);
    }
}
