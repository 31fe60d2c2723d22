/*
 * Binds the enquiry detail layout to an EnquiryDetailActivity. It finds the layout's views once,
 * then fills them from two observable fields on that activity: commodityInfo and inquiryInfo. Work
 * is queued in three ways: a new activity through setActivity or setVariable, a set() on either
 * observed field through onFieldChange, or invalidateAll. Each of these only ORs a bit into
 * mDirtyFlags and asks the framework for a rebind. executeBindings later takes and clears those
 * bits under the object lock, recomputes only the view groups whose mask they hit, and writes
 * those groups to their views. The static inflate and bind methods create an instance over this
 * layout.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

public class ActivityEnquiryDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * No other layouts are included here, so mapBindings receives null for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expressions to its slot in the bindings array. Slots
     * 19 to 23 follow the tagged bound views, which occupy slots 0 to 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorriren.optimalfruit.perfessional.citrus.R.id.toolbar, 19);
        sViewsWithIds.put(com.lorriren.optimalfruit.perfessional.citrus.R.id.radioGroup, 20);
        sViewsWithIds.put(com.lorriren.optimalfruit.perfessional.citrus.R.id.radioButton1, 21);
        sViewsWithIds.put(com.lorriren.optimalfruit.perfessional.citrus.R.id.radioButton2, 22);
        sViewsWithIds.put(com.lorriren.optimalfruit.perfessional.citrus.R.id.editText, 23);
    }

    /**
     * The toolbar, radio group, both radio buttons and this edit text are exposed by id only;
     * executeBindings never writes to them.
     */
    public final com.rengwuxian.materialedittext.MaterialEditText editText;

    /**
     * Views driven by binding expressions, numbered by their slot in the bindings array; the
     * constructor clears their tags.
     */
    private final android.widget.LinearLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.TextView mboundView10;

    private final android.widget.TextView mboundView11;

    private final android.widget.TextView mboundView12;

    private final android.widget.TextView mboundView13;

    private final android.widget.LinearLayout mboundView14;

    private final android.widget.RadioButton mboundView15;

    private final android.widget.RadioButton mboundView16;

    private final android.widget.TextView mboundView17;

    private final android.widget.LinearLayout mboundView18;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    private final android.widget.LinearLayout mboundView5;

    private final android.widget.TextView mboundView6;

    private final android.widget.TextView mboundView7;

    private final android.widget.TextView mboundView8;

    private final android.widget.TextView mboundView9;

    public final android.widget.RadioButton radioButton1;

    public final android.widget.RadioButton radioButton2;

    public final android.widget.RadioGroup radioGroup;

    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The single layout variable. It may be null, in which case every derived value in
     * executeBindings falls back to null, zero or false.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity mActivity;

    /**
     * Bit set of pending work: 0x1 means commodityInfo changed, 0x2 inquiryInfo changed, 0x4
     * activity replaced, 0x8 full invalidation. It starts with all bits set, and the constructor's
     * invalidateAll call overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnquiryDetailBinding(android.databinding.DataBindingComponent bindingComponent,
                                        android.view.View root) {
        // The 2 is the number of observable fields tracked by this binding, matching local field
        // ids 0 and 1 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 24 slots: tagged bound views by their tag number, and
        // id-only views by the slot given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.editText = (com.rengwuxian.materialedittext.MaterialEditText) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Id-only views were found by id rather than by tag, so their tags are left as they are.
        this.radioButton1 = (android.widget.RadioButton) bindings[21];
        this.radioButton2 = (android.widget.RadioButton) bindings[22];
        this.radioGroup = (android.widget.RadioGroup) bindings[20];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[19];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules a first full pass, so the views show the default state even before setActivity
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 alone matches both the 0xd and 0xe masks in
            // executeBindings, so every view group is recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including one set by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 5 is the id of the "activity" variable
        if (5 == variableId) {
            setActivity((com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity Activity) {
        // Bit 0x4 lies in both masks, 0xd and 0xe, so replacing the activity refreshes the
        // commodity and inquiry views alike. notifyPropertyChanged(5) then tells any listener on
        // this binding.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the object last registered with updateRegistration(0, ...), which is
        // activity.commodityInfo; local field 1 is activity.inquiryInfo. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeCommodityInfo((android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX>) object, fieldId);
            case 1:
                return onChangeInquiryInfo((android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommodityInfo(android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX> CommodityInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole value, marks bit 0x1. Returning true makes
            // the framework schedule a rebind; other property ids on the field are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInquiryInfo(android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean> InquiryInfo, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeCommodityInfo, but the bit is 0x2, which only the inquiry mask
            // 0xe includes. Commodity views are therefore left alone by an inquiry change.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mActivity is read once and every value below comes from this local copy, so a concurrent
        // setActivity only affects the next pass.
        com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity activity = mActivity;
        // All derived values start at null, zero or false. A group whose mask is not hit keeps
        // these defaults, but it is also not written to its views below.
        android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX> activityCommodityInfo = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX activityCommodityInfoGet = null;
        double activityCommodityInfoGetUnitPrice = 0.0;
        double activityCommodityInfoGetQuantity = 0.0;
        java.lang.String activityCommodityInfoGetPath = null;
        java.lang.String activityCommodityInfoGetName = null;
        java.lang.String activityCommodityInfoGetUnitPriceFormat = null;
        java.lang.String activityCommodityInfoGetQuantityText = null;
        android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean> activityInquiryInfo = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean activityInquiryInfoGet = null;
        java.lang.String activityInquiryInfoGetInquiryTime = null;
        java.lang.String activityInquiryInfoGetReceiverAddr = null;
        java.lang.String activityInquiryInfoGetInquiryRemark = null;
        int activityInquiryInfoGetInquiryStatus = 0;
        java.lang.String activityInquiryInfoGetInquiryDeadLine = null;
        double activityInquiryInfoGetQuantity = 0.0;
        java.lang.String activityInquiryInfoGetPurchaserName = null;
        java.lang.String activityInquiryInfoGetSupplierAnswer = null;
        java.lang.String activityInquiryInfoGetArrivalTime = null;
        double activityInquiryInfoGetUnitPrice = 0.0;
        java.lang.String activityInquiryInfoGetInquiryTimeParsed = null;
        java.lang.String activityInquiryInfoGetReceiverAddrText = null;
        java.lang.String activityInquiryInfoGetInquiryRemarkText = null;
        java.lang.String activityInquiryInfoGetQuantityText = null;
        java.lang.String activityInquiryInfoGetPurchaserNameText = null;
        java.lang.String activityInquiryInfoGetSupplierAnswerText = null;
        java.lang.String activityInquiryInfoGetArrivalTimeParsed = null;
        java.lang.String activityInquiryInfoGetInquiryPeriodText = null;
        java.lang.String activityInquiryInfoGetUnitPriceText = null;
        boolean activityInquiryInfoGetInquiryStatusIs0 = false;
        boolean activityInquiryInfoGetInquiryStatusIs1 = false;
        boolean activityInquiryInfoGetInquiryStatusIs2 = false;
        int activityInquiryInfoGetInquiryStatusIs0ViewGoneViewVisible = 0;
        int activityInquiryInfoGetInquiryStatusIs0ViewVisibleViewGone = 0;

        // 0xf is the union of all four change bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a commodityInfo change, a new activity and full invalidation, but not an
            // inquiryInfo change.
            if ((dirtyFlags & 0xdL) != 0) {
                // read activity.commodityInfo
                activityCommodityInfo = (activity != null) ? activity.commodityInfo : null;
                // Re-registering on every pass moves the listener onto the current field object,
                // so later set() calls on it come back through onFieldChange as local field 0.
                updateRegistration(0, activityCommodityInfo);
                // read activity.commodityInfo.get()
                activityCommodityInfoGet = (activityCommodityInfo != null) ? activityCommodityInfo.get() : null;

                // read activity.commodityInfo.get().unitPrice
                activityCommodityInfoGetUnitPrice = (activityCommodityInfoGet != null) ? activityCommodityInfoGet.getUnitPrice() : 0;
                // read String.format("%.2f", activity.commodityInfo.get().unitPrice)
                activityCommodityInfoGetUnitPriceFormat = java.lang.String.format("%.2f", activityCommodityInfoGetUnitPrice);
                // read activity.commodityInfo.get().quantity
                activityCommodityInfoGetQuantity = (activityCommodityInfoGet != null) ? activityCommodityInfoGet.getQuantity() : 0;
                // read (activity.commodityInfo.get().quantity) + ("")
                activityCommodityInfoGetQuantityText = (activityCommodityInfoGetQuantity) + ("");
                // read activity.commodityInfo.get().path
                activityCommodityInfoGetPath = (activityCommodityInfoGet != null) ? activityCommodityInfoGet.getPath() : null;
                // read activity.commodityInfo.get().commodityName
                activityCommodityInfoGetName = (activityCommodityInfoGet != null) ? activityCommodityInfoGet.getCommodityName() : null;
            }
            // 0xe covers an inquiryInfo change, a new activity and full invalidation, but not a
            // commodityInfo change.
            if ((dirtyFlags & 0xeL) != 0) {

                // read activity.inquiryInfo
                activityInquiryInfo = (activity != null) ? activity.inquiryInfo : null;
                // Registers the inquiry field as local field 1, the counterpart of the commodity
                // registration above.
                updateRegistration(1, activityInquiryInfo);
                // read activity.inquiryInfo.get()
                activityInquiryInfoGet = (activityInquiryInfo != null) ? activityInquiryInfo.get() : null;

                // When there is no inquiry item, every raw value stays null or zero. Status 0 in
                // that case selects the same visibility as a real status of 0.
                if (activityInquiryInfoGet != null) {
                    activityInquiryInfoGetInquiryTime = activityInquiryInfoGet.getInquiryTime();
                    activityInquiryInfoGetReceiverAddr = activityInquiryInfoGet.getReceiverAddr();
                    activityInquiryInfoGetInquiryRemark = activityInquiryInfoGet.getInquiryRemark();
                    activityInquiryInfoGetInquiryStatus = activityInquiryInfoGet.getInquiryStatus();
                    activityInquiryInfoGetInquiryDeadLine = activityInquiryInfoGet.getInquiryDeadLine();
                    activityInquiryInfoGetQuantity = activityInquiryInfoGet.getQuantity();
                    activityInquiryInfoGetPurchaserName = activityInquiryInfoGet.getPurchaserName();
                    activityInquiryInfoGetSupplierAnswer = activityInquiryInfoGet.getSupplierAnswer();
                    activityInquiryInfoGetArrivalTime = activityInquiryInfoGet.getArrivalTime();
                    activityInquiryInfoGetUnitPrice = activityInquiryInfoGet.getUnitPrice();
                }

                // The date strings are reformatted with the pattern yyyy-MM-dd. The call is made
                // even when the raw string is null, so UTCDateTimeFormat.parse decides what is
                // shown then.
                activityInquiryInfoGetInquiryTimeParsed = tc.android.util.UTCDateTimeFormat.parse(activityInquiryInfoGetInquiryTime, "yyyy-MM-dd");
                // read (activity.inquiryInfo.get().receiverAddr) + ("")
                activityInquiryInfoGetReceiverAddrText = (activityInquiryInfoGetReceiverAddr) + ("");
                // read (activity.inquiryInfo.get().inquiryRemark) + ("")
                activityInquiryInfoGetInquiryRemarkText = (activityInquiryInfoGetInquiryRemark) + ("");
                // read activity.inquiryInfo.get().inquiryStatus == 0 / 1 / 2
                activityInquiryInfoGetInquiryStatusIs0 = (activityInquiryInfoGetInquiryStatus) == (0);
                // Only statuses 1 and 2 check a radio button. Status 0, or any other number,
                // leaves both unchecked.
                activityInquiryInfoGetInquiryStatusIs1 = (activityInquiryInfoGetInquiryStatus) == (1);
                activityInquiryInfoGetInquiryStatusIs2 = (activityInquiryInfoGetInquiryStatus) == (2);
                java.lang.String activityInquiryInfoGetInquiryDeadLineParsed = tc.android.util.UTCDateTimeFormat.parse(activityInquiryInfoGetInquiryDeadLine, "yyyy-MM-dd");
                // read (activity.inquiryInfo.get().quantity) + ("千克")
                activityInquiryInfoGetQuantityText = (activityInquiryInfoGetQuantity) + ("千克");
                // read (activity.inquiryInfo.get().purchaserName) + ("")
                activityInquiryInfoGetPurchaserNameText = (activityInquiryInfoGetPurchaserName) + ("");
                // read (activity.inquiryInfo.get().supplierAnswer) + ("")
                activityInquiryInfoGetSupplierAnswerText = (activityInquiryInfoGetSupplierAnswer) + ("");
                activityInquiryInfoGetArrivalTimeParsed = tc.android.util.UTCDateTimeFormat.parse(activityInquiryInfoGetArrivalTime, "yyyy-MM-dd");
                // read String.format("%.2f", activity.inquiryInfo.get().unitPrice)
                java.lang.String activityInquiryInfoGetUnitPriceFormat = java.lang.String.format("%.2f", activityInquiryInfoGetUnitPrice);

                // Each status test records its outcome as extra bits in the local dirtyFlags copy
                // only. Status 0 sets 0x80 and 0x200; any other status sets 0x40 and 0x100.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (activityInquiryInfoGetInquiryStatusIs0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Status 1 adds 0x20 and anything else adds 0x10; in the next test, status 2 adds
                // 0x800 and anything else adds 0x400.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (activityInquiryInfoGetInquiryStatusIs1) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (activityInquiryInfoGetInquiryStatusIs2) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // Status 0 hides the group in slot 14 and shows the group in slot 18. Any other
                // status does the reverse, so exactly one of the two groups is visible.
                activityInquiryInfoGetInquiryStatusIs0ViewGoneViewVisible = activityInquiryInfoGetInquiryStatusIs0 ? android.view.View.GONE : android.view.View.VISIBLE;
                activityInquiryInfoGetInquiryStatusIs0ViewVisibleViewGone = activityInquiryInfoGetInquiryStatusIs0 ? android.view.View.VISIBLE : android.view.View.GONE;

                // read inquiryTime + "至" + inquiryDeadLine
                activityInquiryInfoGetInquiryPeriodText = (activityInquiryInfoGetInquiryTimeParsed) + ("至") + (activityInquiryInfoGetInquiryDeadLineParsed);
                // read String.format("%.2f", activity.inquiryInfo.get().unitPrice) + "元" + "/千克"
                activityInquiryInfoGetUnitPriceText = (activityInquiryInfoGetUnitPriceFormat) + ("元") + ("/千克");
            }
        }
        // Uses the same mask as the computing block, so commodity views are written only in passes
        // that recomputed their values. An inquiry-only change leaves them showing their last
        // content.
        if ((dirtyFlags & 0xdL) != 0) {
            // The image path is null when there is no commodity; what is shown then depends on
            // ImageUtil.setShowImage.
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setShowImage(this.mboundView1, activityCommodityInfoGetPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityCommodityInfoGetName);
            // A missing commodity shows quantity "0.0" and price "0.00". For example, unitPrice
            // 3.456 is formatted by %.2f as "3.46" in the default locale, and quantity 12.5
            // becomes "12.5" through string concatenation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityCommodityInfoGetQuantityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityCommodityInfoGetUnitPriceFormat);
        }
        // Example with status 2, quantity 3.0 and unitPrice 2.5: slot 8 shows "2.50元/千克" and slot
        // 9 shows "3.0千克". Slot 16 is checked, slot 15 is unchecked, slot 14 is visible and slot
        // 18 is gone.
        if ((dirtyFlags & 0xeL) != 0) {
            // Text built with + "" shows the word null when the item or that value is null,
            // because Java string concatenation renders null that way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, activityInquiryInfoGetReceiverAddrText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, activityInquiryInfoGetInquiryTimeParsed);
            // The period is the two parsed dates joined by 至, with the inquiry time first and the
            // deadline second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, activityInquiryInfoGetInquiryPeriodText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, activityInquiryInfoGetInquiryRemarkText);
            this.mboundView14.setVisibility(activityInquiryInfoGetInquiryStatusIs0ViewGoneViewVisible);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, activityInquiryInfoGetInquiryStatusIs1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, activityInquiryInfoGetInquiryStatusIs2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, activityInquiryInfoGetSupplierAnswerText);
            this.mboundView18.setVisibility(activityInquiryInfoGetInquiryStatusIs0ViewVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityInquiryInfoGetPurchaserNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, activityInquiryInfoGetArrivalTimeParsed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityInquiryInfoGetUnitPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, activityInquiryInfoGetQuantityText);
        }
    }

    /**
     * Inflates into an optional parent through DataBindingUtil with the default component.
     * attachToRoot has the usual LayoutInflater meaning.
     */
    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding)android.databinding.DataBindingUtil.<ActivityEnquiryDetailBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry_detail, root, attachToRoot, bindingComponent);
    }
    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root tag check
     * applies here too.
     */
    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_enquiry_detail, null, false), bindingComponent);
    }
    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/activity_enquiry_detail_0, which marks this layout's
        // root; any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_enquiry_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding(bindingComponent, view);
    }
}
