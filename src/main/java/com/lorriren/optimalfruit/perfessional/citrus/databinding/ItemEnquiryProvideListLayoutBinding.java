/*
 * Binds one enquiry-price row. setItem supplies an ItemsBean, which becomes four TextView strings:
 * the unit price to two decimals, the purchaser name, a three-way status label, and an
 * inquiry-time-to-deadline period. It also becomes a click listener and a tag on the row's
 * LinearLayout. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes a copy of those bits, clears them, and writes the
 * views only when the item bit or the full-invalidate bit is set. The static inflate and bind
 * methods create instances, checking the root view's layout tag first.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import tc.android.util.UTCDateTimeFormat;

@SuppressWarnings("unchecked")
public class ItemEnquiryProvideListLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout listItem;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean mItem;
    /**
     * A single listener instance, created lazily on the first bind with a non-null item and reused
     * afterwards; setValue points it at the current item each pass.
     */
    private OnClickListenerImpl mItemClickListener;
    private View.OnClickListener mOnClickListener;
    /**
     * Bit 0x1 marks a new item and 0x4 a full invalidation. Bits 0x8 to 0x40 are only set on the
     * local copy in executeBindings to choose the status label. Starting at -1 keeps every bit set
     * until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemEnquiryProvideListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the five views of the layout by index: index 0 is the row itself and indexes 1
        // to 4 are the text fields written in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listItem = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout marker tags frees each view's tag; the row's tag is later used to
        // carry the current item.
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every view update in executeBindings tests
                // mask 0x5, which includes bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from setItem or invalidateAll, means executeBindings has
            // not yet run for the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 36 routes to setItem and id 44 to setOnClickListener; any other id returns false as
        // unhandled.
        switch (variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean) variable);
                return true;
            case 44 :
                setOnClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean Item) {
        // Only the dirty bit is written under the lock; the rebind request makes the row show the
        // new item's values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean getItem() {
        return mItem;
    }
    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by a later setItem starts a new pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean item = mItem;
        double mItemUnitPrice = 0;
        java.lang.String mItemPurchaserName = null;
        int mItemInquiryStatus = 0;
        java.lang.String mItemInquiryDeadLine = null;
        java.lang.String mItemInquiryTime = null;
        boolean mItemInquiryStatus0Int0 = false;
        android.view.View.OnClickListener mItemClickListenerValueMItemJavaLangObjectNull = null;
        java.lang.String java_lang_String_format_mItemUnitPrice_field = null;
        java.lang.String mItemPurchaserNameJavaLangString = null;
        java.lang.String mItemInquiryStatus1Text = null;
        java.lang.String mItemInquiryStatusText = null;
        java.lang.String mItemInquiryPeriodText = null;

        // With a null item the locals keep their defaults. The price then shows 0.00 where the
        // locale uses a dot, and the name shows the text null from StringBuilder. Status 0 selects
        // the first label, and the listener stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item::willStartEnquiryDetailActivity
                    mItemClickListenerValueMItemJavaLangObjectNull = ((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(item);
                    // read item.unitPrice
                    mItemUnitPrice = item.getUnitPrice();
                    // read item.purchaserName
                    mItemPurchaserName = item.getPurchaserName();
                    // read item.inquiryStatus
                    mItemInquiryStatus = item.getInquiryStatus();
                    // read item.inquiryDeadLine
                    mItemInquiryDeadLine = item.getInquiryDeadLine();
                    // read item.inquiryTime
                    mItemInquiryTime = item.getInquiryTime();
                }
                // read String.format("%.2f", item.unitPrice)
                java_lang_String_format_mItemUnitPrice_field = java.lang.String.format("%.2f", mItemUnitPrice);
                // read item.purchaserName + ""
                mItemPurchaserNameJavaLangString = new StringBuilder().append(mItemPurchaserName).append("").toString();
                // read item.inquiryStatus == 0
                mItemInquiryStatus0Int0 = (mItemInquiryStatus) == (0);
                // Both dates go through UTCDateTimeFormat.parse with pattern yyyy-MM-dd before
                // being joined into the period text, start date first.
                java.lang.String mItemInquiryDeadLineText = UTCDateTimeFormat.parse(mItemInquiryDeadLine, "yyyy-MM-dd");
                java.lang.String mItemInquiryTimeText = UTCDateTimeFormat.parse(mItemInquiryTime, "yyyy-MM-dd");
                // Status 0 sets 0x10 and any other value sets 0x8; only 0x8 leads to computing the
                // second-or-third label below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(mItemInquiryStatus0Int0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read parse(item.inquiryTime) + "至"
                java.lang.String mItemInquiryTimeTextFrom = new StringBuilder().append(mItemInquiryTimeText).append("至").toString();
                // read parse(item.inquiryTime) + "至" + parse(item.inquiryDeadLine)
                mItemInquiryPeriodText = new StringBuilder().append(mItemInquiryTimeTextFrom).append(mItemInquiryDeadLineText).toString();
        }
        // Entered only when status is not 0. For example, status 1 sets 0x40 and picks the second
        // label, while status 2 or -1 sets 0x20 and picks the third. So any value other than 0 and
        // 1 reads as the third label.
        if ((dirtyFlags & 0x8L) != 0) {
                // read item.inquiryStatus == 1
                boolean mItemInquiryStatus1 = (mItemInquiryStatus) == (1);
                if((dirtyFlags & 0x8L) != 0) {
                    if(mItemInquiryStatus1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read ((item.inquiryStatus) == (1)) ? "已接受" : "已拒绝"
                mItemInquiryStatus1Text = ((boolean) (mItemInquiryStatus1)) ? "已接受" : "已拒绝";
        }
        // Status 0 shows the first label directly, so mItemInquiryStatus1Text being null in that
        // case is never displayed.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ((item.inquiryStatus) == (0)) ? "待答复" : ((item.inquiryStatus) == (1)) ? "已接受" : "已拒绝"
                mItemInquiryStatusText = ((boolean) (mItemInquiryStatus0Int0)) ? "待答复" : mItemInquiryStatus1Text;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener from setValue leaves the row without a handler. The item placed in
            // the row's tag lets code that holds the view reach the bound bean.
            this.listItem.setOnClickListener(mItemClickListenerValueMItemJavaLangObjectNull);
            this.listItem.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java_lang_String_format_mItemUnitPrice_field);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemPurchaserNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemInquiryStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemInquiryPeriodText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bean whose willStartEnquiryDetailActivity runs on click; it is reassigned on every
         * bind with a non-null item.
         */
        private com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean value;
        public OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean value) {
            this.value = value;
            // Returning null for a null item gives the row no listener, so onClick is never
            // reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view to the bean's own handler.
            this.value.willStartEnquiryDetailActivity(arg0);
        }
    }

    /**
     * Uses the default binding component. The four-argument overload inflates
     * item_enquiry_provide_list_layout through DataBindingUtil, attaching it to root when
     * requested.
     */
    public static ItemEnquiryProvideListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEnquiryProvideListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemEnquiryProvideListLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_provide_list_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemEnquiryProvideListLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEnquiryProvideListLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_enquiry_provide_list_layout, null, false), bindingComponent);
    }
    public static ItemEnquiryProvideListLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEnquiryProvideListLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string. Otherwise the view did not come
        // from this layout, and a RuntimeException reports the tag found.
        if (!"layout/item_enquiry_provide_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnquiryProvideListLayoutBinding(bindingComponent, view);
    }
}
