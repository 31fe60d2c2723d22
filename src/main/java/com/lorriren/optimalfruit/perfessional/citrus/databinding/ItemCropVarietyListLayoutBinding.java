/*
 * Fills one list row from a crop variety item and a caller-supplied click listener. The item and
 * listener setters record changes as dirty bits and request a rebind. executeBindings then applies
 * only what those bits call for: the variety name and tag when the item changed, the listener when
 * the listener changed, and both after invalidateAll. The row's TextView ends up carrying the item
 * as its tag, so one shared listener can tell rows apart by reading the tag of the view it
 * receives.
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
 * Binds one CropVarietyList.ItemsBean to a row: the variety name is the text of the TextView,
 * which also holds the item as its tag and gets the click listener.
 */
public class ItemCropVarietyListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Read by executeBindings through a local copy taken after the flags are snapshotted.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList.ItemsBean mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemCropVarietyListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped by position: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Starts with no tag; the item becomes the tag on the first pass.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x4, which both masks in executeBindings include, so
            // one pass refreshes the text, the tag and the listener.
            mDirtyFlags = 0x4L;
        }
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
        // Starts true and turns false only for ids this layout does not declare.
        boolean variableSet = true;
        // Id 36 goes to setItem and id 44 to setOnClickListener. The casts throw
        // ClassCastException when the value has the wrong type.
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList.ItemsBean) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList.ItemsBean Item) {
        // Stored before the dirty bit is raised, so a pass triggered by the bit cannot read the
        // old item.
        this.mItem = Item;
        synchronized (this) {
            // ORed into the existing flags so a pending listener change (0x2) is kept; together
            // they make 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, separately from the view refresh that requestRebind
        // schedules.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList.ItemsBean getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // After setOnClickListener alone the flags are 0x2. 0x2 & 0x5 is 0, so the text and
            // tag are left as they are.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock keeps bits set by setters that run during the pass, so
            // those changes are picked up in the next one.
            mDirtyFlags = 0L;
        }
        String varietyName = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList.ItemsBean item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the variety name null; the tag is also set to null below, so a
            // cleared row keeps no stale item.
            if (item != null) {
                varietyName = item.getVarietyName();
            }
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTag(item);
            // The text is set after the tag, both in the same item-changed branch.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, varietyName);
        }
    }

    @NonNull
    public static ItemCropVarietyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCropVarietyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and optionally attaches through DataBindingUtil, with the caller's binding
        // component.
        return DataBindingUtil.<ItemCropVarietyListLayoutBinding>inflate(inflater, R.layout.item_crop_variety_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCropVarietyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCropVarietyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so attaching is left to the caller, such as a RecyclerView
        // adapter.
        return bind(inflater.inflate(R.layout.item_crop_variety_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCropVarietyListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCropVarietyListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view already bound,
        // whose tag the constructor cleared.
        if (!"layout/item_crop_variety_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCropVarietyListLayoutBinding(bindingComponent, view);
    }
}
