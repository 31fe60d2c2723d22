/*
 * Binds one purchase plan entry and a click listener to a card layout. setItem and
 * setOnClickListener store their values, set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, formats the item's fields into strings and writes
 * them to eight views. Bit 0x1 covers the item, 0x2 the listener and 0x4 a full refresh, so
 * changing only the listener does not rewrite the texts. No object is observed, so the texts
 * refresh only on a new setItem call.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList;

public class ItemPurchaseLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left null, so mapBindings finds all nine views through their binding tags alone.
        sViewsWithIds = null;
    }

    private TradePurchasePlanList.ItemsBean mItem;
    private View.OnClickListener mOnClickListener;
    /**
     * Replaced by 0x4 in the constructor's invalidateAll call before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;

    public ItemPurchaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects: changes made inside the current item are not seen until setItem
        // is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which both masks in executeBindings (0x5 and 0x6) include, so
            // every view is rewritten.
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
        switch (variableId) {
            // Ids 36 and 44 route to setItem and setOnClickListener; any other id returns false.
            case 36:
                setItem((TradePurchasePlanList.ItemsBean) variable);
                break;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TradePurchasePlanList.ItemsBean Item) {
        // No observer is registered for the item, so its own property changes never reach
        // onFieldChange.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public TradePurchasePlanList.ItemsBean getItem() {
        return mItem;
    }
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting together under the lock means bits set by a setter during the
            // writes below schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPublishTime = null;
        java.lang.String ItemsItemPurchaserNameJavaLangString = null;
        float ItemsItemQuantityFloat = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String itemCommodityName = null;
        // Start and end times joined by 至; for example, start "A" and end "B" give "A至B", and a
        // null end still appends "null".
        java.lang.String itemStartTimeJavaLangStringItemEndTime = null;
        // Quantity formatted to one decimal in the default locale, so 12.0f becomes "12.0" and
        // 3.46f becomes "3.5"; some locales print a comma instead of a point.
        java.lang.String stringFormatJavaLangString1fItemQuantity = null;
        // Defaults to 0 and is shown as decimal text, so a count of 7 displays as "7".
        int itemQuotedPriceCount = 0;
        java.lang.String itemEndTime = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemCommodityNameJavaLangString = null;
        java.lang.String itemQuotedPriceCountJavaLangString = null;
        java.lang.String itemTitle = null;
        java.lang.String itemPurchaserName = null;
        java.lang.String itemTitleJavaLangString = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList.ItemsBean item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the reads keep their defaults and the concatenations below turn
                // the nulls into text: "null", "0.0", "null", "null至null", "null" and "0", while
                // the publish-time view gets null.
                if (item != null) {
                    // read item.publishTime
                    itemPublishTime = item.getPublishTime();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.purchaserName
                    itemPurchaserName = item.getPurchaserName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.quotedPriceCount
                    itemQuotedPriceCount = item.getQuotedPriceCount();
                    // read item.quantity
                    ItemsItemQuantityFloat = item.getQuantity();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.commodityName
                    itemCommodityName = item.getCommodityName();
                }


                // read item.purchaserName + ""
                ItemsItemPurchaserNameJavaLangString = (itemPurchaserName) + ("");
                // read (item.startTime) + ("至")
                java.lang.String itemStartTimeJavaLangString = (itemStartTime) + ("至");
                // read item.quotedPriceCount + ""
                itemQuotedPriceCountJavaLangString = (itemQuotedPriceCount) + ("");


                //         is java.lang.String.format("%.1f", item.quantity) 
                stringFormatJavaLangString1fItemQuantity = java.lang.String.format("%.1f", ItemsItemQuantityFloat);


                //         is item.title + ""
                itemTitleJavaLangString = (itemTitle) + ("");
                // read item.commodityName + ""
                itemCommodityNameJavaLangString = (itemCommodityName) + ("");
                // read ((item.startTime) + ("至")) + (item.endTime)
                itemStartTimeJavaLangStringItemEndTime = (itemStartTimeJavaLangString) + (itemEndTime);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when bit 0x2 or 0x4 is set; a null listener clears the handler on mboundView1.
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Puts the current item on the clickable view's tag, so a listener receiving that view
            // can read the item back through getTag().
            this.mboundView1.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommodityNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatJavaLangString1fItemQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitleJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStartTimeJavaLangStringItemEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemsItemPurchaserNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemQuotedPriceCountJavaLangString);
        }
    }
    public static ItemPurchaseLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument form inflates
        // item_purchase_layout into root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPurchaseLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_purchase_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemPurchaseLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_purchase_layout, null, false), bindingComponent);
    }
    public static ItemPurchaseLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws instead of being
        // cast into the wrong slots.
        if (!"layout/item_purchase_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurchaseLayoutBinding(bindingComponent, view);
    }}
