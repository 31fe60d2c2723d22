/*
 * Binds one trade quote item to a card layout of ten mapped views. setItem stores the item and
 * raises a dirty bit, and the data binding base class later runs executeBindings, which reads the
 * item's fields, formats prices and quantities, turns four time strings into yyyy-MM-dd dates and
 * picks a status label. The setters and executeBindings share the mDirtyFlags bit mask, and every
 * access to it synchronizes on the binding. The static inflate and bind helpers build an instance
 * from the item_quote_layout resource, and bind refuses a view whose root tag does not match that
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
import com.lorriren.optimalfruit.perfessional.citrus.market.quote.model.TradeQuotedPriceList;

import tc.android.util.UTCDateTimeFormat;

/**
 * Holds the mapped views as final fields plus the current item; view text is written only inside
 * executeBindings.
 */
public class ItemQuoteLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.v7.widget.CardView cardRoot;
    @NonNull
    private final android.widget.TextView commodityNameView;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView periodView;
    @NonNull
    private final android.widget.TextView publishDateView;
    @NonNull
    private final android.widget.TextView purchaseQuantityView;
    @NonNull
    private final android.widget.TextView quantityView;
    @NonNull
    private final android.widget.TextView quotedDateView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView unitPriceView;
    /**
     * Current quote item, possibly null; in that case executeBindings shows zero-valued numbers
     * and passes null time strings to the date formatter.
     */
    private TradeQuotedPriceList.ItemsBean mItem;

    /**
     * mapBindings walks the inflated root and returns its 10 tagged views by index; each view's
     * tag is then cleared, the root is tagged, and invalidateAll schedules a first bind so the
     * card is filled even if setItem is never called.
     */
    public ItemQuoteLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardRoot = (android.support.v7.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.commodityNameView = (android.widget.TextView) bindings[4];
        this.commodityNameView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.periodView = (android.widget.TextView) bindings[6];
        this.periodView.setTag(null);
        this.publishDateView = (android.widget.TextView) bindings[7];
        this.publishDateView.setTag(null);
        this.purchaseQuantityView = (android.widget.TextView) bindings[5];
        this.purchaseQuantityView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[2];
        this.quantityView.setTag(null);
        this.quotedDateView = (android.widget.TextView) bindings[8];
        this.quotedDateView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[9];
        this.statusView.setTag(null);
        this.unitPriceView = (android.widget.TextView) bindings[1];
        this.unitPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything; it replaces any pending bits because a full rebind
        // covers them, and executeBindings tests it together with the item bit through the mask
        // 0x3.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change;
            // executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 is recognized and is routed to setItem with a cast, so a value of
     * another type throws ClassCastException; any other id returns false so the caller knows it
     * was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.market.quote.model.TradeQuotedPriceList.ItemsBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Assigns the item, raises bit 0x1 under the lock, announces id 36 and asks the base class to
     * schedule a rebind; no view is touched here, so the card changes only when executeBindings
     * runs.
     */
    public void setItem(@Nullable TradeQuotedPriceList.ItemsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public TradeQuotedPriceList.ItemsBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs while binding is
        // in progress raises fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when item is null: numbers stay 0 and strings stay null.
        java.lang.String statusText = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.quote.model.TradeQuotedPriceList.ItemsBean item = mItem;
        java.lang.String statusEq2Text = null;
        java.lang.String itemPublishTime = null;
        boolean itemStatusEq1 = false;
        java.lang.String periodText = null;
        java.lang.String parseItemPublishTimeYyyyMmDd = null;
        java.lang.String statusEq1Text = null;
        double itemUnitPrice = 0;
        int itemStatus = 0;
        java.lang.String itemEndTime = null;
        java.lang.String itemStartTime = null;
        java.lang.String purchaseQuantityValueFormatCItemPurchaseQuantity = null;
        java.lang.String unitPriceValueFormatCItemUnitPrice = null;
        java.lang.String commodityNameValueCItemCommodityName = null;
        double itemQuantity = 0;
        java.lang.String itemQuotedTime = null;
        boolean itemStatusEq0 = false;
        java.lang.String parseItemQuotedTimeYyyyMmDd = null;
        java.lang.String itemCommodityName = null;
        java.lang.String quantityValueFormatCItemQuantity = null;
        double itemPurchaseQuantity = 0;

        // Bit 0x1 (item set) or bit 0x2 (full rebind) both mean every view text must be recomputed
        // from the item.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.publishTime
                    itemPublishTime = item.getPublishTime();
                    // read item.unitPrice
                    itemUnitPrice = item.getUnitPrice();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.quotedTime
                    itemQuotedTime = item.getQuotedTime();
                    // read item.commodityName
                    itemCommodityName = item.getCommodityName();
                    // read item.purchaseQuantity
                    itemPurchaseQuantity = item.getPurchaseQuantity();
                }


                // All four date strings go through the same yyyy-MM-dd pattern; the unit price
                // keeps two decimals and both quantities keep one, so a price of 3.5 shows as 3.50
                // and a quantity of 12 as 12.0, using the default locale's decimal separator.
                parseItemPublishTimeYyyyMmDd = UTCDateTimeFormat.parse(itemPublishTime, "yyyy-MM-dd");
                unitPriceValueFormatCItemUnitPrice = String.format("%.2f", Double.valueOf(itemUnitPrice));
                itemStatusEq0 = itemStatus == 0;
                java.lang.String parseItemEndTimeYyyyMmDd = UTCDateTimeFormat.parse(itemEndTime, "yyyy-MM-dd");
                java.lang.String parseItemStartTimeYyyyMmDd = UTCDateTimeFormat.parse(itemStartTime, "yyyy-MM-dd");
                quantityValueFormatCItemQuantity = String.format("%.1f", Double.valueOf(itemQuantity));
                parseItemQuotedTimeYyyyMmDd = UTCDateTimeFormat.parse(itemQuotedTime, "yyyy-MM-dd");
                // Appending a null name to the StringBuilder produces the text null rather than an
                // exception.
                commodityNameValueCItemCommodityName = new StringBuilder().append(itemCommodityName).append("").toString();
                purchaseQuantityValueFormatCItemPurchaseQuantity = String.format("%.1f", Double.valueOf(itemPurchaseQuantity));
            // The status choice is encoded in extra dirty bits: status 0 sets 0x8, any other
            // status sets 0x4, and later blocks test these bits to decide whether to evaluate the
            // next comparison.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusEq0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                // start date, separator, end date
                java.lang.String startTimeWithSeparator = new StringBuilder().append(parseItemStartTimeYyyyMmDd).append("\u81f3").toString();
                periodText = new StringBuilder().append(startTimeWithSeparator).append(parseItemEndTimeYyyyMmDd).toString();
        }
        // Reached only for a non-zero status; it reads the same status again and splits on status
        // 1, setting 0x80 for 1 and 0x40 for anything else.
        if ((dirtyFlags & 0x4L) != 0) {
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }
                itemStatusEq1 = itemStatus == 1;
            if((dirtyFlags & 0x4L) != 0) {
                if(itemStatusEq1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the status is neither 0 nor 1; status 2 picks the first of two labels
        // and sets 0x20, and any other value picks the second and sets 0x10.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean itemStatusEq2 = itemStatus == 2;
            if((dirtyFlags & 0x40L) != 0) {
                if(itemStatusEq2) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                statusEq2Text = itemStatusEq2 ? "\u4e2d\u6807" : "\u5220\u9664";
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Labels are folded back from the innermost test outward: status 1 takes its own
                // label, otherwise the label already chosen for status 2 or any other value.
                statusEq1Text = itemStatusEq1 ? "\u672a\u4e2d\u6807" : statusEq2Text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Worked through: status 0 takes its label directly; status 1 takes the status-1
                // label; status 2 runs all three blocks and carries its label up through
                // statusEq1Text; status 5 carries the fallback label up the same way.
                statusText = itemStatusEq0 ? "\u7ade\u6807\u4e2d" : statusEq1Text;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitPriceView, unitPriceValueFormatCItemUnitPrice);
            // All eight text views are written in one pass whenever the item or a full rebind is
            // dirty; there are no per-field bits, so any change rewrites every view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantityValueFormatCItemQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNameView, commodityNameValueCItemCommodityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseQuantityView, purchaseQuantityValueFormatCItemPurchaseQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.periodView, periodText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishDateView, parseItemPublishTimeYyyyMmDd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quotedDateView, parseItemQuotedTimeYyyyMmDd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates item_quote_layout through DataBindingUtil with the default component; attachToRoot
     * decides whether the new view is added to root.
     */
    public static ItemQuoteLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuoteLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemQuoteLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_quote_layout, root,
                attachToRoot, bindingComponent);
    }

    public static ItemQuoteLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuoteLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the result to bind, which
        // checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.item_quote_layout, null, false), bindingComponent);
    }

    public static ItemQuoteLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuoteLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this equals test and is rejected
        // with RuntimeException instead of being mapped by the wrong indices.
        if (!"layout/item_quote_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuoteLayoutBinding(bindingComponent, view);
    }
}
