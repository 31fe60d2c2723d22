/*
 * Binds the activity_enquiry_fruit_detail layout to an EnquiryFruitDetailActivity: its
 * commodityInfo item fills the photo and text views, and its attaches list drives the attachment
 * RecyclerView and whether the attachment section shows. Setting the activity, a change to either
 * observable, or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits, recomputes only the strings each bit group needs, and pushes
 * them to the views. The activity must be set for anything but defaults to appear, and both
 * observables are re-registered on each pass so that a replaced object is the one watched.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryFruitDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

import tc.android.util.UTCDateTimeFormat;

/**
 * Holds the views of one inflated detail screen, plus the activity whose fields feed them.
 */
public class ActivityEnquiryFruitDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 20);
    }

    public final RecyclerView recyclerViewPhoto;
    public final Toolbar toolbar;
    /**
     * Sole data source for every bound value; until setActivity is called the views get the
     * defaults computed in executeBindings.
     */
    private EnquiryFruitDetailActivity mActivity;
    private final LinearLayout rootLayout;
    private final ImageView photoImage;
    private final TextView publishDateSecondText;
    private final LinearLayout dateLayout;
    private final TextView publishDateText;
    private final TextView supplyRegionText;
    private final TextView deliveryAddrText;
    private final TextView logisticsModeText;
    private final TextView descriptionText;
    private final LinearLayout attachesLayout;
    private final TextView nameText;
    private final TextView quantityText;
    private final TextView unitPriceText;
    private final LinearLayout unitPriceLayout;
    private final TextView titleText;
    private final TextView specificationsText;
    private final TextView packingText;
    private final TextView unitPriceDetailText;
    private final TextView quantityUnitText;
    /**
     * Bit 0x1 means the commodityInfo field changed, 0x2 the attaches list changed, 0x4 the
     * activity was replaced, 0x8 a full refresh. The starting value of -1 is overwritten by the
     * constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnquiryFruitDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observables this binding can watch: local id 0 for commodityInfo
        // and local id 1 for attaches, matching onFieldChange.
        super(bindingComponent, root, 2);
        // There are 21 slots, one per view in the layout; indexes 0 to 19 are the bound views read
        // below, and 20 is the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, so the view's tag is free for other use
        // once binding is done.
        this.rootLayout.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);
        this.quantityUnitText = (TextView) bindings[10];
        this.quantityUnitText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[11];
        this.dateLayout.setTag(null);
        this.publishDateText = (TextView) bindings[12];
        this.publishDateText.setTag(null);
        this.supplyRegionText = (TextView) bindings[13];
        this.supplyRegionText.setTag(null);
        this.deliveryAddrText = (TextView) bindings[14];
        this.deliveryAddrText.setTag(null);
        this.logisticsModeText = (TextView) bindings[15];
        this.logisticsModeText.setTag(null);
        this.descriptionText = (TextView) bindings[16];
        this.descriptionText.setTag(null);
        this.attachesLayout = (LinearLayout) bindings[17];
        this.attachesLayout.setTag(null);
        this.publishDateSecondText = (TextView) bindings[19];
        this.publishDateSecondText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        this.unitPriceText = (TextView) bindings[4];
        this.unitPriceText.setTag(null);
        this.unitPriceLayout = (LinearLayout) bindings[5];
        this.unitPriceLayout.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.specificationsText = (TextView) bindings[7];
        this.specificationsText.setTag(null);
        this.packingText = (TextView) bindings[8];
        this.packingText.setTag(null);
        this.unitPriceDetailText = (TextView) bindings[9];
        this.unitPriceDetailText.setTag(null);
        this.recyclerViewPhoto = (RecyclerView) bindings[18];
        this.recyclerViewPhoto.setTag(null);
        // The toolbar has no setTag(null) call because it was reached through sViewsWithIds rather
        // than as a bound view.
        this.toolbar = (Toolbar) bindings[20];
        setRootTag(root);
        // This schedules the first binding pass, so the views are filled even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit lies inside both the 0xd and 0xe masks used in executeBindings, so a
            // full invalidation rebinds the commodity views and the attachment views alike.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added between passes by a listener, counts as pending.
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
            // Variable id 5 is the same id that setActivity passes to notifyPropertyChanged. Any
            // other id leaves variableSet false, which tells the caller the variable does not
            // belong to this layout.
            case 5:
                setActivity((EnquiryFruitDetailActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable EnquiryFruitDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The 0x4 bit is covered by both masks in executeBindings, because a new activity can
            // change both commodityInfo and attaches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // The call only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public EnquiryFruitDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is commodityInfo and
        // 1 is attaches. An unknown id returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0:
                return onChangeActivityCommodityInfo((ObservableField<TradeCommodityInfoList.ItemsBeanX>) object, fieldId);
            case 1:
                return onChangeActivityAttaches((ObservableList<AttachmentEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityCommodityInfo(ObservableField<TradeCommodityInfoList.ItemsBeanX> ActivityCommodityInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole object, marks the commodity views dirty; any
            // other property id returns false and is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityAttaches(ObservableList<AttachmentEntity> ActivityAttaches, int fieldId) {
        switch (fieldId) {
            // As with commodityInfo, only fieldId 0 counts here. A true return lets the base class
            // schedule a rebind with bit 0x2 set.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs therefore sets fresh bits and is rebound on the next pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding
        java.lang.String activityCommodityInfoSupplyRegionJavaLangObjectNullString = null;
        double activityCommodityInfoUnitPrice = 0.0;
        java.lang.String activityCommodityInfoUnitPriceJavaLangString = null;
        java.lang.String activityCommodityInfoPublishTime = null;
        java.lang.String activityCommodityInfoLogisticsMode = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryFruitDetailActivity activity = mActivity;
        Class<ItemEnquiryFruitDetailAttachmentBinding> activityBindingClass = null;
        double activityCommodityInfoQuantity = 0.0;
        java.lang.String activityCommodityInfoPath = null;
        java.lang.String activityCommodityInfoCommodityName = null;
        java.lang.String activityCommodityInfoUnitPriceDetailJavaLangObjectNullString = null;
        java.lang.String activityCommodityInfoDescription = null;
        ObservableField<TradeCommodityInfoList.ItemsBeanX> activityCommodityInfo = null;
        java.lang.String activityCommodityInfoLogisticsModeJavaLangObjectNullString = null;
        double activityCommodityInfoUnitPriceForDetail = 0.0;
        java.lang.String activityCommodityInfoDeliveryAddr = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList.ItemsBeanX activityCommodityInfoGetItem = null;
        java.lang.String activityCommodityInfoSpecifications = null;
        java.lang.String activityCommodityInfoSupplyRegion = null;
        java.lang.String activityCommodityInfoDescriptionJavaLangObjectNullString = null;
        java.lang.String activityCommodityInfoQuantityJavaLangObjectNullString = null;
        double activityCommodityInfoQuantityForDetail = 0.0;
        java.lang.String activityCommodityInfoPacking = null;
        ObservableList<AttachmentEntity> activityAttaches = null;
        int activityAttachesSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        java.lang.String castingParseActivityCommodityInfoPublishTimeYyyyMmDd = null;
        java.lang.String activityCommodityInfoQuantityForDetailJavaLangObjectNullString = null;
        int activityAttachesSize = 0;

        // The 0xf mask covers every defined bit, so nothing below is computed when no change is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xe mask means the attaches list changed (0x2), the activity was set (0x4), or a
            // full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (activity != null) {
                    // read activity.bindingClass
                    activityBindingClass = activity.bindingClass;
                    // read activity.attaches
                    activityAttaches = activity.attaches;
                }
                // Registering under local id 1 makes later changes to this list call
                // onFieldChange. Re-registering on each pass moves the listener when the activity
                // supplies a different list.
                updateRegistration(1, activityAttaches);


                if (activityAttaches != null) {
                    // read activity.attaches.size()
                    activityAttachesSize = activityAttaches.size();
                }


                // read activity.attaches.size() > 0
                boolean activityAttachesSizeGreaterThan0 = (activityAttachesSize) > (0) ? true : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (activityAttachesSizeGreaterThan0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read activity.attaches.size() > 0 ? View.VISIBLE : View.GONE
                activityAttachesSizeGreaterThan0ViewVISIBLEViewGONE = activityAttachesSizeGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // The 0xd mask means the commodityInfo field changed (0x1), the activity was set
            // (0x4), or a full refresh (0x8). A change to attaches alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.commodityInfo
                    activityCommodityInfo = activity.commodityInfo;
                }
                // This watches the ObservableField itself, so a set() on it reports back through
                // local id 0 and sets bit 0x1.
                updateRegistration(0, activityCommodityInfo);


                if (activityCommodityInfo != null) {
                    // read activity.commodityInfo.get()
                    activityCommodityInfoGetItem = activityCommodityInfo.get();
                }


                // When the field holds no item, the strings stay null and the numbers stay 0.0.
                // The formatting below then yields "0.00" for prices and "0.0" for quantities.
                if (activityCommodityInfoGetItem != null) {
                    // read activity.commodityInfo.get().supplyRegion
                    activityCommodityInfoSupplyRegion = activityCommodityInfoGetItem.getSupplyRegion();
                    // read activity.commodityInfo.get().unitPrice
                    activityCommodityInfoUnitPrice = activityCommodityInfoGetItem.getUnitPrice();
                    // read activity.commodityInfo.get().publishTime
                    activityCommodityInfoPublishTime = activityCommodityInfoGetItem.getPublishTime();
                    // read activity.commodityInfo.get().logisticsMode
                    activityCommodityInfoLogisticsMode = activityCommodityInfoGetItem.getLogisticsMode();
                    // read activity.commodityInfo.get().quantity
                    activityCommodityInfoQuantity = activityCommodityInfoGetItem.getQuantity();
                    // read activity.commodityInfo.get().path
                    activityCommodityInfoPath = activityCommodityInfoGetItem.getPath();
                    // read activity.commodityInfo.get().commodityName
                    activityCommodityInfoCommodityName = activityCommodityInfoGetItem.getCommodityName();
                    // read activity.commodityInfo.get().description
                    activityCommodityInfoDescription = activityCommodityInfoGetItem.getDescription();
                    // read activity.commodityInfo.get().unitPrice
                    activityCommodityInfoUnitPriceForDetail = activityCommodityInfoGetItem.getUnitPrice();
                    // read activity.commodityInfo.get().deliveryAddr
                    activityCommodityInfoDeliveryAddr = activityCommodityInfoGetItem.getDeliveryAddr();
                    // read activity.commodityInfo.get().specifications
                    activityCommodityInfoSpecifications = activityCommodityInfoGetItem.getSpecifications();
                    // read activity.commodityInfo.get().quantity
                    activityCommodityInfoQuantityForDetail = activityCommodityInfoGetItem.getQuantity();
                    // read activity.commodityInfo.get().packing
                    activityCommodityInfoPacking = activityCommodityInfoGetItem.getPacking();
                }


                // Concatenating with an empty string turns a null value into the text "null"
                // rather than failing. The same applies to the logistics mode, description and
                // delivery address below.
                activityCommodityInfoSupplyRegionJavaLangObjectNullString = (activityCommodityInfoSupplyRegion) + ("");

                // For example, a unit price of 12.5 becomes "12.50". String.format uses the
                // default locale, so the decimal separator can differ between devices.
                activityCommodityInfoUnitPriceJavaLangString = String.format("%.2f", activityCommodityInfoUnitPrice);

                // publishTime is passed to UTCDateTimeFormat.parse with a yyyy-MM-dd pattern, and
                // the result feeds both date text views.
                castingParseActivityCommodityInfoPublishTimeYyyyMmDd = UTCDateTimeFormat.parse(activityCommodityInfoPublishTime, "yyyy-MM-dd");

                activityCommodityInfoLogisticsModeJavaLangObjectNullString = (activityCommodityInfoLogisticsMode) + ("");

                // A double concatenates in Java's default form, so a quantity of 3 shows as "3.0",
                // not "3".
                activityCommodityInfoQuantityJavaLangObjectNullString = (activityCommodityInfoQuantity) + ("");

                activityCommodityInfoDescriptionJavaLangObjectNullString = (activityCommodityInfoDescription) + ("");

                activityCommodityInfoUnitPriceDetailJavaLangObjectNullString = String.format("%.2f", activityCommodityInfoUnitPriceForDetail);

                activityCommodityInfoDeliveryAddr = (activityCommodityInfoDeliveryAddr) + ("");

                // The detail quantity gets a kilogram suffix; for example, 3.0 becomes "3.0千克".
                activityCommodityInfoQuantityForDetailJavaLangObjectNullString = (activityCommodityInfoQuantityForDetail) + ("千克");

                // This suffix and the next are applied in order to the two-decimal price. For
                // example, 12.5 goes from "12.50" to "12.50元" and then to "12.50元/千克".
                activityCommodityInfoUnitPriceDetailJavaLangObjectNullString = (activityCommodityInfoUnitPriceDetailJavaLangObjectNullString) + ("元");

                activityCommodityInfoUnitPriceDetailJavaLangObjectNullString = (activityCommodityInfoUnitPriceDetailJavaLangObjectNullString) + ("/千克");
            }
        }

        // Views are written outside the computation block. They still get the values computed
        // above, because both blocks test the same 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {

            // ImageUtil.setShowImage loads the photo from the item's path, which is null when
            // there is no item.
            ImageUtil.setShowImage(this.photoImage, activityCommodityInfoPath);
            TextViewBindingAdapter.setText(this.quantityUnitText, activityCommodityInfoQuantityForDetailJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.publishDateText, castingParseActivityCommodityInfoPublishTimeYyyyMmDd);
            TextViewBindingAdapter.setText(this.supplyRegionText, activityCommodityInfoSupplyRegionJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.deliveryAddrText, activityCommodityInfoDeliveryAddr);
            TextViewBindingAdapter.setText(this.logisticsModeText, activityCommodityInfoLogisticsModeJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.descriptionText, activityCommodityInfoDescriptionJavaLangObjectNullString);
            // The same parsed date goes to both publishDateText and publishDateSecondText, so they
            // always match.
            TextViewBindingAdapter.setText(this.publishDateSecondText, castingParseActivityCommodityInfoPublishTimeYyyyMmDd);
            TextViewBindingAdapter.setText(this.nameText, activityCommodityInfoCommodityName);
            TextViewBindingAdapter.setText(this.quantityText, activityCommodityInfoQuantityJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.unitPriceText, activityCommodityInfoUnitPriceJavaLangString);
            // The commodity name fills both nameText and titleText.
            TextViewBindingAdapter.setText(this.titleText, activityCommodityInfoCommodityName);
            TextViewBindingAdapter.setText(this.specificationsText, activityCommodityInfoSpecifications);
            TextViewBindingAdapter.setText(this.packingText, activityCommodityInfoPacking);
            TextViewBindingAdapter.setText(this.unitPriceDetailText, activityCommodityInfoUnitPriceDetailJavaLangObjectNullString);
        }
        // The attachment views update only when attaches or the activity changed, or on a full
        // refresh.
        if ((dirtyFlags & 0xeL) != 0) {

            // The section shows only for a non-empty list. A null list leaves the size at 0, so
            // the section is GONE.
            this.attachesLayout.setVisibility(activityAttachesSizeGreaterThan0ViewVISIBLEViewGONE);
            // The adapter for the photo list is rebuilt from the current list and from the item
            // binding class held by the activity.
            BindingViewAdapter.setAdapter(this.recyclerViewPhoto, activityAttaches, BindingViewAdapter.creator(activityBindingClass));
        }
    }

    @NonNull
    public static ActivityEnquiryFruitDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityEnquiryFruitDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding class through the
        // given component.
        return ((ActivityEnquiryFruitDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enquiry_fruit_detail, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityEnquiryFruitDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityEnquiryFruitDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This variant inflates with no parent and then binds the result, so the root is not
        // attached anywhere.
        return bind(inflater.inflate(R.layout.activity_enquiry_fruit_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEnquiryFruitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityEnquiryFruitDetailBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout is rejected before any
        // lookup happens.
        if (!"layout/activity_enquiry_fruit_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnquiryFruitDetailBinding(bindingComponent, view);
    }
}
