/*
 * Fills one order row from a TradeOrderRecordList.ItemsBean and wires its click target. Setters
 * store the item or listener, set a dirty bit and ask the base class for a rebind. executeBindings
 * later reads and clears the bits under the object's lock and touches only the views whose bits
 * were set. An item change copies seven fields into views, turning the numeric status into a label
 * and the price into two decimals, while a listener change only re-wires listItem. The static
 * inflate and bind methods create the binding and reject a view whose root tag does not name this
 * layout.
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
 * Binds one TradeOrderRecordList.ItemsBean (an order) to a row: code, state, title, goods,
 * purchaser, total price and time. The row holds the order as its tag and passes clicks to the
 * listener (which opens the order).
 */
public class ItemIndentPurchaseLayoutBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so mapBindings finds all nine views by the binding
     * tags in the layout; the constructor clears each tag once it has the view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.TextView commodityNameView;
    public final android.widget.LinearLayout listItem;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView orderCodeView;
    public final android.widget.TextView orderTimeView;
    public final android.widget.TextView orderTitleView;
    public final android.widget.TextView purchaserNameView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView totalPriceView;
    /**
     * Order last passed to setItem; it stays null until the first setItem.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into nine slots: 0 the root, 1 listItem, 2 to 8 the text views. Each
     * slot must hold the view type cast here, or the cast throws ClassCastException.
     */
    public ItemIndentPurchaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listItem = (android.widget.LinearLayout) bindings[1];
        // Clearing the binding tag leaves listItem's tag free to carry the order set in
        // executeBindings.
        this.listItem.setTag(null);
        this.orderCodeView = (android.widget.TextView) bindings[2];
        this.orderCodeView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.orderTitleView = (android.widget.TextView) bindings[4];
        this.orderTitleView.setTag(null);
        this.commodityNameView = (android.widget.TextView) bindings[5];
        this.commodityNameView.setTag(null);
        this.purchaserNameView = (android.widget.TextView) bindings[6];
        this.purchaserNameView.setTag(null);
        this.totalPriceView = (android.widget.TextView) bindings[7];
        this.totalPriceView.setTag(null);
        this.orderTimeView = (android.widget.TextView) bindings[8];
        this.orderTimeView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x4 lies inside both masks tested in
            // executeBindings (0x5 and 0x6), so it already covers the item and listener bits.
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
        boolean variableSet = true;
        // 36 and 44 are the only variable ids accepted here; any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type fails the cast.
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean Item) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new order; the views change only on that pass, not here.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean getItem() {
        return mItem;
    }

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

    /**
     * Returning false means no observable field is tracked, so editing the bean's values after
     * setItem does not refresh the row; call setItem again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setter that runs during this pass set a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String orderCode = null;
        int status = 0;
        String orderTitle = null;
        String strCommodityName = null;
        String purchaserName = null;
        double totalPrice = 0.0;
        String orderTime = null;
        String statusText = null;
        String totalPriceText = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the strings stay null, status stays 0 and the price 0.0, so the row
            // shows empty texts, an empty status label and 0.00 with the suffix.
            if (item != null) {
                orderCode = item.getOrderCode();
                status = item.getStatus();
                orderTitle = item.getOrderTitle();
                strCommodityName = item.getStrCommodityName();
                purchaserName = item.getPurchaserName();
                totalPrice = item.getTotalPrice();
                orderTime = item.getOrderTime();
            }
            // Only status 1, 2 and 4 get a label; for example 2 picks the second label, while 0 or
            // 3 yields an empty string.
            statusText = status == 1 ? "已确认" : status == 2 ? "已完成" : status == 4 ? "未确认" : "";
            // Formats with the default locale and two decimals; for example, 12.5 becomes "12.50"
            // before the suffix, and some locales print a comma as the separator.
            totalPriceText = String.format("%.2f", totalPrice) + " 元";
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Tested with its own mask so a listener-only change re-wires the click without
            // reformatting any text.
            this.listItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The handler receives listItem as its view, so this tag lets it read the tapped order
            // through getTag().
            this.listItem.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeView, orderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitleView, orderTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNameView, strCommodityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaserNameView, purchaserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
            // The date text is left to TimeUtil.setShowDate, which receives the raw, possibly
            // null, order time.
            com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil.setShowDate(this.orderTimeView, orderTime);
        }
    }

    @NonNull
    public static ItemIndentPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; pass one explicitly through the four-argument
        // overload to change it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the row
        // itself.
        return DataBindingUtil.<ItemIndentPurchaseLayoutBinding>inflate(inflater, R.layout.item_indent_purchase_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIndentPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then runs the view
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_indent_purchase_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIndentPurchaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentPurchaseLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; a view inflated from any other layout throws
        // here, with the found tag in the message.
        if (!"layout/item_indent_purchase_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndentPurchaseLayoutBinding(bindingComponent, view);
    }
}
