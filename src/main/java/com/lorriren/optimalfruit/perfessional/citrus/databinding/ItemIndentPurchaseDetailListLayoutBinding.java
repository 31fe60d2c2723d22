/*
 * Fills the four text views of one order line from a single item variable. setItem stores the
 * item, sets a dirty bit and requests a rebind. executeBindings then formats the quantity, unit
 * price and total and writes all four texts. With only one variable, the full-rebind bit is 0x2
 * instead of 0x4, so every test uses the mask 0x3. The factories end in bind, which checks the
 * root tag first.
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
 * Binds one line of an order (TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean): goods name, quantity,
 * unit price and line total.
 */
public class ItemIndentPurchaseDetailListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five views are found by their binding tags, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.TextView commodityNameView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView quantityView;
    public final android.widget.TextView totalPriceView;
    public final android.widget.TextView unitPriceView;
    private com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean mItem;

    /**
     * Dirty bits: 0x1 item, 0x2 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemIndentPurchaseDetailListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots; the casts assume the order is root, name, quantity, unit price and total.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.commodityNameView = (android.widget.TextView) bindings[1];
        this.commodityNameView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[2];
        this.quantityView.setTag(null);
        this.unitPriceView = (android.widget.TextView) bindings[3];
        this.unitPriceView.setTag(null);
        this.totalPriceView = (android.widget.TextView) bindings[4];
        this.totalPriceView.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write all four texts even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 0x2 here because only one variable holds bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from setItem or invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 36 is known; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean Item) {
        // Null is accepted; the row then shows a null name and zero amounts.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setItem call during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String commodityName = null;
        // Zero defaults are what a null item shows: "0.0", "0.00 元" and "0.00 元".
        double quantity = 0.0;
        double unitPrice = 0.0;
        double totalPrice = 0.0;
        String quantityText = null;
        String unitPriceText = null;
        String totalPriceText = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean item = mItem;

        // 0x3 is item changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                commodityName = item.getCommodityName();
                quantity = item.getQuantity();
                unitPrice = item.getUnitPrice();
                // The line total is read from the item as given, not computed here from quantity
                // times unit price.
                totalPrice = item.getTotalPrice();
            }
            // Uses the default locale; for example, quantity 2.0, unit price 4.5 and total 9.0
            // give "2.0", "4.50 元" and "9.00 元".
            quantityText = String.format("%.1f", quantity);
            unitPriceText = String.format("%.2f", unitPrice) + " 元";
            totalPriceText = String.format("%.2f", totalPrice) + " 元";
        }
        // Same mask as the block above, so the texts are written exactly when they were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNameView, commodityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitPriceView, unitPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        }
    }

    @NonNull
    public static ItemIndentPurchaseDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentPurchaseDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_indent_purchase_detail_list_layout, attaches it only when
        // attachToRoot is true, and returns this binding.
        return DataBindingUtil.<ItemIndentPurchaseDetailListLayoutBinding>inflate(inflater, R.layout.item_indent_purchase_detail_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIndentPurchaseDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentPurchaseDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_indent_purchase_detail_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIndentPurchaseDetailListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentPurchaseDetailListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's exact tag throws a RuntimeException that
        // names the tag it found.
        if (!"layout/item_indent_purchase_detail_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndentPurchaseDetailListLayoutBinding(bindingComponent, view);
    }
}
