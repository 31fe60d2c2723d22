/*
 * Shows one of the user's fruit listings in a row and routes row clicks to a listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * mask, formats the price, quantity and status from the item, and writes them and the photo and
 * date only when the item changed or everything is invalid. The listener is reattached only when
 * it changes. Each static factory ends in bind, which checks the root tag before it builds the
 * binding.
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
 * Binds one TradeCommodityInfoList.ItemsBeanX (one of my fruits) to a row: first photo, name,
 * price, quantity, publish state and time. The row (fruit_detail) holds the item as its tag and
 * passes clicks to the listener.
 */
public class ItemFruitLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all eight views are found by their binding tags, not by ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.TextView commodityNameView;
    /**
     * Clickable container; it carries the listener, and its tag carries the current item.
     */
    public final android.widget.LinearLayout fruitDetail;
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView publishStatusView;
    public final android.widget.TextView publishTimeView;
    public final android.widget.TextView quantityView;
    public final android.widget.TextView unitPriceView;
    private com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemFruitLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots. The casts below assume they are, in order, the root, the container, the
        // image, the name, the status, the price, the quantity and the time views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used, which frees fruitDetail's tag
        // to hold the item.
        this.mboundView0.setTag(null);
        this.fruitDetail = (android.widget.LinearLayout) bindings[1];
        this.fruitDetail.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.commodityNameView = (android.widget.TextView) bindings[3];
        this.commodityNameView.setTag(null);
        this.publishStatusView = (android.widget.TextView) bindings[4];
        this.publishStatusView.setTag(null);
        this.unitPriceView = (android.widget.TextView) bindings[5];
        this.unitPriceView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[6];
        this.quantityView.setTag(null);
        this.publishTimeView = (android.widget.TextView) bindings[7];
        this.publishTimeView.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill every view even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since 0x4 satisfies both the 0x5 and 0x6 tests.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings on a later frame.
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
            setItem((com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX Item) {
        // Null is accepted; see executeBindings for what the row then shows.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Null is accepted and removes fruitDetail's click handler on the next pass.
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
        // Copy and clear under the lock, so a setter call during this pass triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String path = null;
        String commodityName = null;
        // Zero defaults are what the row shows when the item is null: "0.00 元", "0.0" and, since
        // status 0 is not 1, the second status label.
        double unitPrice = 0.0;
        double quantity = 0.0;
        int publishStatus = 0;
        String publishTime = null;
        String unitPriceText = null;
        String quantityText = null;
        String publishStatusText = null;
        // Read once so the whole pass uses one item and one listener.
        com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                path = item.getPath();
                commodityName = item.getCommodityName();
                unitPrice = item.getUnitPrice();
                quantity = item.getQuantity();
                publishStatus = item.getPublishStatus();
                publishTime = item.getPublishTime();
            }
            // Formatted with the default locale, so the decimal separator follows the device; for
            // example, 3.5 becomes "3.50 元".
            unitPriceText = String.format("%.2f", unitPrice) + " 元";
            // One decimal place; for example, 12.34 becomes "12.3".
            quantityText = String.format("%.1f", quantity);
            // Only a status of exactly 1 gives the first label; any other value gives the second.
            publishStatusText = publishStatus == 1 ? "已上架" : "未上架";
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a listener change or a full rebind.
            this.fruitDetail.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A listener can get the clicked row's item back from getTag() on the clicked view.
            this.fruitDetail.setTag(item);
            // Photo loading and date display go to the project's ImageUtil and TimeUtil helpers;
            // with a null item both receive null.
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setShowImage(this.imageView, path);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNameView, commodityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishStatusView, publishStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitPriceView, unitPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantityText);
            com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil.setShowDate(this.publishTimeView, publishTime);
        }
    }

    @NonNull
    public static ItemFruitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFruitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_fruit_layout, attaches it only when attachToRoot is true,
        // and returns this binding.
        return DataBindingUtil.<ItemFruitLayoutBinding>inflate(inflater, R.layout.item_fruit_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFruitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFruitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_fruit_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFruitLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFruitLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's exact tag throws a RuntimeException that
        // names the tag it found.
        if (!"layout/item_fruit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFruitLayoutBinding(bindingComponent, view);
    }
}
