/*
 * Connects the views of the activity_purchase_detail layout to a PurchaseDetailActivity and fills
 * ten TextViews from the ItemsBean held in that activity's observable item field. Each of three
 * events sets one bit in mDirtyFlags and schedules a rebind: setting the activity, a change
 * reported by the observed item, or invalidateAll. executeBindings later takes and clears those
 * bits under the object's lock. It then re-reads activity.item, re-registers that field for change
 * callbacks, and writes formatted strings into the views. Callers get an instance through inflate
 * or bind, and bind checks the root view's tag before building the binding.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.PurchaseDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList;

/**
 * Only the toolbar is public; the activity variable and its item field are the single source of
 * the text shown in the other views.
 */
public class ActivityPurchaseDetailBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.toolbar to slot 13 of the bindings array, which the constructor reads back as the
     * toolbar field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public final Toolbar toolbar;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array; the TextViews at
     * slots 2 to 8 and 10 to 12 receive item text in executeBindings.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Activity whose item field supplies the data; while it is null, executeBindings builds every
     * text from default values.
     */
    private PurchaseDetailActivity mActivity;

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 instead of OR-ing, so earlier pending bits are dropped; 0x4
        // alone still falls inside the 0x7 mask that executeBindings tests, so every view is
        // rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings for the pending flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and true again after any
        // setter or observed-field change.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the activity variable; any other id is left untouched and reported as false. A
        // value of the wrong type makes the cast throw ClassCastException.
        switch(variableId) {
        
            // activity variable
            case 5 :
                setActivity((PurchaseDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    /**
     * Stores the activity even when null, marks flag 0x2, notifies property 5 and schedules a
     * rebind; the new activity's item is read and observed only when executeBindings runs.
     */
    public void setActivity(@Nullable PurchaseDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public PurchaseDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered under a local slot reports a
        // change; slot 0 is activity.item, registered in executeBindings, and any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityItem((ObservableField<TradePurchasePlanList.ItemsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityItem(ObservableField<TradePurchasePlanList.ItemsBean> ActivityItem, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true so the base class schedules a rebind; any
        // other field id returns false and leaves the flags unchanged.
        switch (fieldId) {
            // any property of the observed item
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or 0f, so a missing activity or item falls through to the
        // default text built below.
        java.lang.String activityItemDescriptionMboundView10 = null;
        android.databinding.ObservableField<TradePurchasePlanList.ItemsBean> activityItem = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.purchase.PurchaseDetailActivity activity = mActivity;
        java.lang.String activityItemStartTime = null;
        java.lang.String activityItemPurchaserCode = null;
        java.lang.String activityItemDescriptionCommunicatejavaLangString = null;
        java.lang.String activityItemReceiverAddrCommunicatejavaLangString = null;
        java.lang.String activityItemQuantityFormatTextViewQuantity = null;
        java.lang.String activityItemStartTimeEndTime = null;
        java.lang.String activityItemPurchaserNameCommunicatejavaLangString = null;
        java.lang.String activityItemQuotedPriceCountCommunicatejavaLangString = null;
        java.lang.String activityItemTitleMboundView4 = null;
        int activityItemQuotedPriceCount = 0;
        com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList.ItemsBean activityItemGet = null;
        float activityItemQuantity = 0f;
        java.lang.String activityItemEndTime = null;
        java.lang.String activityItemPurchaserNameMboundView6 = null;
        java.lang.String activityItemTitleCommunicatejavaLangString = null;
        java.lang.String activityItemCommodityNameMboundView2 = null;
        java.lang.String activityItemReceiverAddr = null;
        java.lang.String activityItemCommodityNameCommunicatejavaLangString = null;
        java.lang.String activityItemPublishTimeMboundView7 = null;
        java.lang.String activityItemDescription = null;
        java.lang.String activityItemCommodityName = null;
        java.lang.String activityItemPurchaserName = null;
        java.lang.String activityItemTitle = null;
        java.lang.String activityItemPublishTime = null;
        java.lang.String activityItemPurchaserCodeCommunicatejavaLangString = null;
        java.lang.String activityItemReceiverAddrMboundView11 = null;
        java.lang.String activityItemPurchaserCodeMboundView12 = null;
        java.lang.String activityItemQuantityMboundView3 = null;
        java.lang.String activityItemStartTimeMboundView5EndTime = null;
        java.lang.String activityItemQuotedPriceCountMboundView8 = null;

        // The mask 0x7 covers all three flags, so an activity change, an item change or
        // invalidateAll each recompute every text together.
        if ((dirtyFlags & 0x7L) != 0) {
            if (activity != null) {
                // read activity.item
                activityItem = activity.item;
            }
            // Points observation slot 0 at the current item field, or clears it when activityItem
            // is null, so edits to a previous activity's item no longer mark this binding dirty.
            updateRegistration(0, activityItem);


            // get() returns the ItemsBean currently held by the observable field; an empty field
            // leaves activityItemGet null.
            if (activityItem != null) {
                // read activity.item.get()
                activityItemGet = activityItem.get();
            }


            // When the item is null every getter is skipped. Appending an empty string then turns
            // each null property into the text "null", and a missing quantity of 0f formats as
            // 0.0. For example, quantity 12.34f shows as 12.3, with the default locale's decimal
            // separator. Start and end times "08:00" and "18:00" join as "08:00 -- 18:00", or
            // "null -- null" when absent. publishTime gets no concatenation and stays null.
            if (activityItemGet != null) {
                // read activity.item.get().description
                activityItemDescription = activityItemGet.getDescription();
                // read activity.item.get().startTime
                activityItemStartTime = activityItemGet.getStartTime();
                // read activity.item.get().purchaserCode
                activityItemPurchaserCode = activityItemGet.getPurchaserCode();
                // read activity.item.get().purchaserName
                activityItemPurchaserName = activityItemGet.getPurchaserName();
                // read activity.item.get().receiverAddr
                activityItemReceiverAddr = activityItemGet.getReceiverAddr();
                // read activity.item.get().quotedPriceCount
                activityItemQuotedPriceCount = activityItemGet.getQuotedPriceCount();
                // read activity.item.get().endTime
                activityItemEndTime = activityItemGet.getEndTime();
                // read activity.item.get().quantity
                activityItemQuantity = activityItemGet.getQuantity();
                // read activity.item.get().title
                activityItemTitle = activityItemGet.getTitle();
                // read activity.item.get().publishTime
                activityItemPublishTime = activityItemGet.getPublishTime();
                // read activity.item.get().commodityName
                activityItemCommodityName = activityItemGet.getCommodityName();
            }


                // read activity.item.get().description + ""
                activityItemDescriptionCommunicatejavaLangString = activityItemDescription + "";
                // read (activity.item.get().purchaserCode) + ("")
                activityItemPurchaserCodeCommunicatejavaLangString = (activityItemPurchaserCode) + ("");
                // read activity.item.get().purchaserName + ""
                activityItemPurchaserNameCommunicatejavaLangString = activityItemPurchaserName + "";
                // read activity.item.get().receiverAddr + ""
                activityItemReceiverAddrCommunicatejavaLangString = activityItemReceiverAddr + "";
                // read activity.item.get().quotedPriceCount + ""
                activityItemQuotedPriceCountCommunicatejavaLangString = activityItemQuotedPriceCount + "";
                // read (activity.item.get().startTime + " -- ") + (activity.item.get().endTime)
                activityItemStartTimeEndTime = (activityItemStartTime + " -- ") + (activityItemEndTime);
                // read String.format("%.1f", activity.item.get().quantity)
                activityItemQuantityFormatTextViewQuantity = String.format("%.1f", activityItemQuantity);
                // read (activity.item.get().title) + ("")
                activityItemTitleCommunicatejavaLangString = (activityItemTitle) + ("");
                // read (activity.item.get().commodityName) + ("")
                activityItemCommodityNameCommunicatejavaLangString = (activityItemCommodityName) + ("");
        }
        // Copies each computed string into the variable for its target view; the same 0x7 mask
        // means this runs exactly when the computation above did.
        if ((dirtyFlags & 0x7L) != 0) {

                // read activity.item.get().description + ""
                activityItemDescriptionMboundView10 = activityItemDescriptionCommunicatejavaLangString;
                // read activity.item.get().receiverAddr + ""
                activityItemReceiverAddrMboundView11 = activityItemReceiverAddrCommunicatejavaLangString;
                // read (activity.item.get().purchaserCode) + ("")
                activityItemPurchaserCodeMboundView12 = (activityItemPurchaserCodeCommunicatejavaLangString);
                // read (activity.item.get().commodityName) + ("")
                activityItemCommodityNameMboundView2 = (activityItemCommodityNameCommunicatejavaLangString);
                // read String.format("%.1f", activity.item.get().quantity)
                activityItemQuantityMboundView3 = (activityItemQuantityFormatTextViewQuantity);
                // read (activity.item.get().title) + ("")
                activityItemTitleMboundView4 = (activityItemTitleCommunicatejavaLangString);
                // read (activity.item.get().startTime + " -- ") + (activity.item.get().endTime)
                activityItemStartTimeMboundView5EndTime = (activityItemStartTimeEndTime);
                // read activity.item.get().purchaserName + ""
                activityItemPurchaserNameMboundView6 = (activityItemPurchaserNameCommunicatejavaLangString);
                // read activity.item.get().publishTime
                activityItemPublishTimeMboundView7 = (activityItemPublishTime);
                // read activity.item.get().quotedPriceCount + ""
                activityItemQuotedPriceCountMboundView8 = (activityItemQuotedPriceCountCommunicatejavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Slot 10 shows the description, 11 the receiver address and 12 the purchaser code.
            // Slots 2 to 8 show, in order, the commodity name, quantity, title, time range,
            // purchaser name, publish time and quoted price count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, activityItemDescriptionMboundView10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, activityItemReceiverAddrMboundView11);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, activityItemPurchaserCodeMboundView12);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityItemCommodityNameMboundView2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityItemQuantityMboundView3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityItemTitleMboundView4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityItemStartTimeMboundView5EndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityItemPurchaserNameMboundView6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, activityItemPublishTimeMboundView7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityItemQuotedPriceCountMboundView8);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x4. Bit meanings are listed in the mapping
     * below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityPurchaseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can register, used only by the
        // activity.item slot 0.
        super(bindingComponent, root, 1);
        // Collects 14 views from the root: slot 13 through sViewsWithIds and slots 0 to 12 through
        // the tags that the lines below clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's binding tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (Toolbar) bindings[13];
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Sets flag 0x4 and schedules the first full bind; the activity is still null at that
        // point, so the first pass writes default text until setActivity is called.
        invalidateAll();
    }

    @NonNull
    public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds the binding for the new root;
        // attachToRoot decides whether the inflated tree is added to root.
        return (ActivityPurchaseDetailBinding)DataBindingUtil.<ActivityPurchaseDetailBinding>inflate(inflater, R.layout.activity_purchase_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly.
        return bind(inflater.inflate(R.layout.activity_purchase_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchaseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_purchase_detail_0 is accepted; any other view,
        // including one with a null tag, makes bind throw a RuntimeException that names the tag
        // found.
        if (!"layout/activity_purchase_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseDetailBinding(bindingComponent, view);
    }
}
