/*
 * Binds the purchase-detail screen to an IndentPurchaseDetailActivity by copying fields of the
 * activity's tradeOrderRecord, orderRecord and status observables into ten bound views. When the
 * activity is set or one of those observables changes, a bit is ORed into mDirtyFlags and a rebind
 * is requested. executeBindings later takes and clears those bits and refreshes only the view
 * groups whose inputs changed. Each pass re-registers the three observables under local ids 0, 1
 * and 2, which is how onFieldChange maps a later change back to its bit. Instances come from the
 * static inflate and bind methods, which check the root view's tag before constructing.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.purchase.IndentPurchaseDetailActivity;

import tc.android.util.UTCDateTimeFormat;

public class ActivityIndentPurchaseDetailBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and recyclerView ids to binding slots 12 and 13, so mapBindings finds these
     * two views by id while the other slots are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.Button mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * These two views are public and are never written by executeBindings, so the activity
     * configures them directly.
     */
    public final com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private IndentPurchaseDetailActivity mActivity;

    // runtime
    @Override
    protected void executeBindings() {
        // The dirty bits are snapshotted and cleared under the lock, so a change that arrives
        // while this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null, 0, 0.0 or false, so a null activity or a null
        // observable value leaves texts null, the price at 0.0 and the status at 0, which falls
        // through to the last status text.
        IndentPurchaseDetailActivity activity = mActivity;
        ObservableField<TradeOrderRecordList.ItemsBean> activityTradeOrderRecord = null;
        TradeOrderRecordList.ItemsBean activityTradeOrderRecordGet = null;
        ObservableField<TradeOrderRecordByID> activityOrderRecord = null;
        TradeOrderRecordByID activityOrderRecordGet = null;
        ObservableInt activityStatus = null;
        int activityStatusGet = 0;
        String activityTradeOrderRecordGetOrderCode = null;
        double activityTradeOrderRecordGetTotalPrice = 0.0;
        String activityTradeOrderRecordGetPuchaserUserName = null;
        String activityTradeOrderRecordGetOrderTime = null;
        String activityTradeOrderRecordGetStrCommodityName = null;
        String activityTradeOrderRecordGetPurchaserName = null;
        String stringValueOfActivityTradeOrderRecordGetTotalPrice = null;
        String parsedActivityTradeOrderRecordGetOrderTime = null;
        String activityOrderRecordGetRemark = null;
        String activityOrderRecordGetPuchaserUserPhone = null;
        String stringValueOfActivityOrderRecordGetPuchaserUserPhone = null;
        boolean statusInt1Boolean = false;
        boolean statusInt2Boolean = false;
        boolean statusInt4Boolean = false;
        int statusInt4Visibility = 0;
        String statusInt4Text = null;
        String statusInt2Text = null;
        String statusText = null;

        // 0x1f covers bits 0 to 4, and each group mask is one observable's bit plus 0x8 (activity
        // replaced) and 0x10 (invalidateAll); for example 0x19 = 0x1 | 0x8 | 0x10 for
        // tradeOrderRecord.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    activityTradeOrderRecord = activity.tradeOrderRecord;
                }
                // Registers a listener on the current field under local id 0, so its later changes
                // reach onFieldChange case 0 and set bit 0x1.
                updateRegistration(0, activityTradeOrderRecord);
                if (activityTradeOrderRecord != null) {
                    activityTradeOrderRecordGet = activityTradeOrderRecord.get();
                }
                if (activityTradeOrderRecordGet != null) {
                    activityTradeOrderRecordGetOrderCode = activityTradeOrderRecordGet.getOrderCode();
                    activityTradeOrderRecordGetTotalPrice = activityTradeOrderRecordGet.getTotalPrice();
                    activityTradeOrderRecordGetPuchaserUserName = activityTradeOrderRecordGet.getPuchaserUserName();
                    activityTradeOrderRecordGetOrderTime = activityTradeOrderRecordGet.getOrderTime();
                    activityTradeOrderRecordGetStrCommodityName = activityTradeOrderRecordGet.getStrCommodityName();
                    activityTradeOrderRecordGetPurchaserName = activityTradeOrderRecordGet.getPurchaserName();
                }
                // When the record is null the price stays 0.0, so the view shows "0.0" rather than
                // nothing.
                stringValueOfActivityTradeOrderRecordGetTotalPrice = activityTradeOrderRecordGetTotalPrice + "";
                // Only the date part of the order time is shown, using the pattern yyyy-MM-dd.
                parsedActivityTradeOrderRecordGetOrderTime = UTCDateTimeFormat.parse(activityTradeOrderRecordGetOrderTime, "yyyy-MM-dd");
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    activityOrderRecord = activity.orderRecord;
                }
                updateRegistration(1, activityOrderRecord);
                if (activityOrderRecord != null) {
                    activityOrderRecordGet = activityOrderRecord.get();
                }
                if (activityOrderRecordGet != null) {
                    activityOrderRecordGetRemark = activityOrderRecordGet.getRemark();
                    activityOrderRecordGetPuchaserUserPhone = activityOrderRecordGet.getPuchaserUserPhone();
                }
                // String concatenation turns a null phone, or a null orderRecord, into the text
                // "null".
                stringValueOfActivityOrderRecordGetPuchaserUserPhone = activityOrderRecordGetPuchaserUserPhone + "";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    activityStatus = activity.status;
                }
                updateRegistration(2, activityStatus);
                if (activityStatus != null) {
                    activityStatusGet = activityStatus.get();
                }
                // The status text is a nested choice: 1, else 2, else 4, else the last text. Bits
                // 0x1000 and 0x800 record whether the status == 1 test already decided it, so the
                // == 2 and == 4 tests and their texts are evaluated only when needed.
                statusInt1Boolean = activityStatusGet == 1;
                statusInt4Boolean = activityStatusGet == 4;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (statusInt1Boolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (statusInt4Boolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (statusInt4Boolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The button mboundView11 is visible only for status 4 and is GONE otherwise, so
                // it takes no space.
                statusInt4Visibility = statusInt4Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // status text: 1 confirmed, 2 completed, 4 unconfirmed, anything else cancelled
        if ((dirtyFlags & 0x800L) != 0) {
            // Bit 0x800 is set only by the status branch above, when status is not 1, so this
            // re-reads the same status observable and repeats its registration in slot 2.
            if (activity != null) {
                activityStatus = activity.status;
            }
            updateRegistration(2, activityStatus);
            if (activityStatus != null) {
                activityStatusGet = activityStatus.get();
            }
            // A status other than 2 sets 0x20, which triggers the status-4 test below; a status of
            // 2 sets 0x40, and the chain stops at the completed text.
            statusInt2Boolean = activityStatusGet == 2;
            if ((dirtyFlags & 0x800L) != 0) {
                if (statusInt2Boolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            statusInt4Boolean = activityStatusGet == 4;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (statusInt4Boolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (statusInt4Boolean) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: status 4 sets 0x800 and then 0x20, statusInt4Text takes the first text, and
            // that text passes unchanged through statusInt2Text into statusText. Status 7 ends
            // here with the second text.
            statusInt4Text = statusInt4Boolean ? "未确认" : "已取消";
        }
        if ((dirtyFlags & 0x800L) != 0) {
            statusInt2Text = statusInt2Boolean ? "已完成" : statusInt4Text;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // For status 1 only 0x1000 was set, so statusInt2Text stays null but is not used.
            statusText = statusInt1Boolean ? "已确认" : statusInt2Text;
        }

        // The view writes use the same masks as the reads above, so a change in one observable
        // touches only its own views.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, activityOrderRecordGetRemark);
            TextViewBindingAdapter.setText(this.mboundView9, stringValueOfActivityOrderRecordGetPuchaserUserPhone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView11.setVisibility(statusInt4Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, statusText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, activityTradeOrderRecordGetOrderCode);
            TextViewBindingAdapter.setText(this.mboundView4, activityTradeOrderRecordGetStrCommodityName);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfActivityTradeOrderRecordGetTotalPrice);
            TextViewBindingAdapter.setText(this.mboundView6, activityTradeOrderRecordGetPurchaserName);
            TextViewBindingAdapter.setText(this.mboundView7, parsedActivityTradeOrderRecordGetOrderTime);
            TextViewBindingAdapter.setText(this.mboundView8, activityTradeOrderRecordGetPuchaserUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.tradeOrderRecord
        flag 1 (0x2L): activity.orderRecord
        flag 2 (0x4L): activity.status
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L): activity.status
        flag 6 (0x40L): activity.status
        flag 7 (0x80L): activity.status
        flag 8 (0x100L): activity.status
        flag 9 (0x200L): activity.status
        flag 10 (0x400L): activity.status
        flag 11 (0x800L): activity.status
        flag 12 (0x1000L): activity.status
    flag mapping end*/

    public IndentPurchaseDetailActivity getActivity() {
        return mActivity;
    }

    /**
     * Bit 0x8 makes all three groups re-read their observables from the new activity.
     * notifyPropertyChanged(5) uses the same id that setVariable accepts, and requestRebind
     * schedules executeBindings rather than running it here.
     */
    public void setActivity(IndentPurchaseDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone lies inside every group mask, so the
                // next pass recomputes every view whatever bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 5 returns false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setActivity((IndentPurchaseDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTradeOrderRecord((android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean>) object, fieldId);
            case 1 :
                return onChangeActivityOrderRecord((android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID>) object, fieldId);
            case 2 :
                return onChangeActivityStatus((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTradeOrderRecord(android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList.ItemsBean> ActivityTradeOrderRecord, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change an ObservableField reports when it is set,
            // marks bit 0x1; any other property id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityOrderRecord(android.databinding.ObservableField<com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID> ActivityOrderRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern for the status ObservableInt: marking 0x4 redoes only the status
     * text and the button visibility.
     */
    private boolean onChangeActivityStatus(android.databinding.ObservableInt ActivityStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public static ActivityIndentPurchaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIndentPurchaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIndentPurchaseDetailBinding)DataBindingUtil.inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_indent_purchase_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityIndentPurchaseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIndentPurchaseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_indent_purchase_detail, null, false), bindingComponent);
    }
    public static ActivityIndentPurchaseDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIndentPurchaseDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a RuntimeException
        // that names the tag it found.
        if (!"layout/activity_indent_purchase_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndentPurchaseDetailBinding(bindingComponent, view);
    }
    public ActivityIndentPurchaseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, matching local ids 0 to 2 used by
        // updateRegistration, and 14 is the slot count for bindings[0] to bindings[13].
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once it is captured. recyclerView and toolbar, located
        // by id, keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        // setRootTag ties the root to this binding. invalidateAll then queues the first full pass,
        // so the views are filled only when that pass runs, not during construction.
        setRootTag(root);
        invalidateAll();
    }
}
