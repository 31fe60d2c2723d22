/*
 * Binds one monitor check-point list row to a RoundGardenPointList.ItemsBeanXX. The static inflate
 * and bind methods build the binding over the row layout, setItems stores the item and marks it
 * dirty, and executeBindings later writes the point name, status code and a click listener onto
 * the row's views. The setters and executeBindings share the mDirtyFlags bit mask, guarded by
 * synchronized blocks: bit 1 means the item changed, and bit 2 means everything must be redrawn. A
 * single click listener object is created lazily and reused, with the current item swapped into it
 * on each rebind.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPointList;

public class ItemMonitorCheckPointLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The checkbox and recycler view have no binding tag, so they are found by resource id and
        // put in slots 5 and 6 of the bindings array; the tagged views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_point_checkbox, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final CheckBox checkPointCheckbox;
    public final LinearLayout checkPointLayout;
    @Nullable
    private RoundGardenPointList.ItemsBeanXX mItems;
    @Nullable
    private OnClickListenerImpl mItemsOnClickListener;
    @NonNull
    private final LinearLayout itemLayout;
    /**
     * Bit mask of pending work. Bit 1 is set by setItems and bit 2 by invalidateAll;
     * executeBindings reads and clears it. The -1 start value is overwritten to 2 by the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView pointNameView;
    @NonNull
    private final TextView statusView;
    @NonNull
    public final TextView moreCheckPoint;
    @NonNull
    public final RecyclerViewWithScrollView recyclerView;

    public ItemMonitorCheckPointLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns seven views in an array indexed by binding slot,
        // which the casts below rely on.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkPointCheckbox = (CheckBox) bindings[5];
        this.checkPointLayout = (LinearLayout) bindings[3];
        // Clearing the tags after mapping leaves the views' plain tags free for other use.
        this.checkPointLayout.setTag((Object) null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag((Object) null);
        this.pointNameView = (TextView) bindings[1];
        this.pointNameView.setTag((Object) null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag((Object) null);
        this.moreCheckPoint = (TextView) bindings[4];
        this.moreCheckPoint.setTag((Object) null);
        this.recyclerView = (RecyclerViewWithScrollView) bindings[6];
        this.setRootTag(root);
        // Schedules a first full bind, so a new row shows cleared text and no click listener until
        // an item is set.
        this.invalidateAll();
    }

    @NonNull
    public static ItemMonitorCheckPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMonitorCheckPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMonitorCheckPointLayoutBinding) DataBindingUtil.<ItemMonitorCheckPointLayoutBinding>inflate(inflater, R.layout.item_monitor_check_point_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMonitorCheckPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMonitorCheckPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_monitor_check_point_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMonitorCheckPointLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMonitorCheckPointLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout carries this tag; any other view, including
        // one with a null tag, is rejected with a RuntimeException.
        if (!"layout/item_monitor_check_point_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemMonitorCheckPointLayoutBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bit 1, but bit 2 alone still passes the 3 mask in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidate call until executeBindings clears the mask.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than 37, so the caller can tell the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 37:
                this.setItems((RoundGardenPointList.ItemsBeanXX) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItems(@Nullable RoundGardenPointList.ItemsBeanXX Items) {
        this.mItems = Items;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        // Requests a rebind instead of updating views directly; several setter calls before the
        // next frame lead to one executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public RoundGardenPointList.ItemsBeanXX getItems() {
        return this.mItems;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so a setItems call arriving during the
     * view updates sets a fresh bit and triggers another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String ItemsPointName = null;
        int ItemsStatus = 0;
        RoundGardenPointList.ItemsBeanXX Items = this.mItems;
        OnClickListenerImpl ItemsSetOStartCheckPointDetailsActivity = null;
        // With a null item the defaults stay: null name, status 0 and a null listener.
        if ((dirtyFlags & 3L) != 0 && Items != null) {
            ItemsPointName = Items.getPointName();
            ItemsStatus = Items.getStatus();
            OnClickListenerImpl Itemsobj = this.mItemsOnClickListener;
            if (Itemsobj == null) {
                Itemsobj = new OnClickListenerImpl();
                this.mItemsOnClickListener = Itemsobj;
            }
            ItemsSetOStartCheckPointDetailsActivity = Itemsobj.setValue(Items);
        }
        // Runs even when the item is null, so a cleared item removes the old text and click
        // listener from a reused row.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.pointNameView, ItemsPointName);
            MonitorActivity.setPointStatusCode(this.statusView, ItemsStatus);
            this.moreCheckPoint.setOnClickListener(ItemsSetOStartCheckPointDetailsActivity);
        }
    }

    /**
     * Holds the row's item and forwards clicks to its setOStartCheckPointDetailsActivity method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RoundGardenPointList.ItemsBeanXX value;

        public OnClickListenerImpl setValue(RoundGardenPointList.ItemsBeanXX value) {
            this.value = value;
            // Returning null for a null item lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.setOStartCheckPointDetailsActivity(arg0);
        }
    }
}
