/*
 * Gives typed access to the views of the add-fruit activity layout. It maps the inflated view tree
 * once, keeps the toolbar, text fields, spinners and photo list as final fields, and clears the
 * tags on four LinearLayouts that have no IDs. The static inflate and bind factories either
 * inflate the layout or wrap an existing view, and bind first checks that the root carries this
 * layout's marker tag. No layout variables are declared, so setVariable accepts nothing and
 * executeBindings only clears the dirty flags; no view is written to on rebind.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ActivityAddFruitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array: slots 0 to 3 are the untagged
     * LinearLayouts and 4 to 20 the named views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerViewPhoto;
    public final Spinner spinnerPublishStatus;
    public final Spinner spinnerQAStatus;
    public final EditText textDeliveryAddr;
    public final MaterialEditText textDescription;
    public final TextView textFruit;
    public final EditText textLogistics;
    public final TextView textNo;
    public final EditText textPacking;
    public final TextView textPublishTime;
    public final EditText textQuantity;
    public final EditText textStandard;
    public final EditText textSupplyRegion;
    public final TextView textSupplyTime;
    public final EditText textUnitPrice;
    public final TextView textView20;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    /**
     * Starts at -1, all bits set, so a fresh binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textFruit, 5);
        sViewsWithIds.put(R.id.textStandard, 6);
        sViewsWithIds.put(R.id.textPacking, 7);
        sViewsWithIds.put(R.id.textUnitPrice, 8);
        sViewsWithIds.put(R.id.textView20, 9);
        sViewsWithIds.put(R.id.textQuantity, 10);
        sViewsWithIds.put(R.id.textSupplyTime, 11);
        sViewsWithIds.put(R.id.textSupplyRegion, 12);
        sViewsWithIds.put(R.id.textDeliveryAddr, 13);
        sViewsWithIds.put(R.id.textLogistics, 14);
        sViewsWithIds.put(R.id.textDescription, 15);
        sViewsWithIds.put(R.id.recyclerViewPhoto, 16);
        sViewsWithIds.put(R.id.textNo, 17);
        sViewsWithIds.put(R.id.spinnerQAStatus, 18);
        sViewsWithIds.put(R.id.textPublishTime, 19);
        sViewsWithIds.put(R.id.spinnerPublishStatus, 20);
    }

    public ActivityAddFruitBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // 21 slots: 4 layouts plus 17 named views numbered 4 to 20; each cast below reads the
        // index assigned in sViewsWithIds, so the two must stay in step.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, ActivityAddFruitBinding.sIncludes, ActivityAddFruitBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // These views were found through their binding tags; clearing them leaves each tag free
        // for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewPhoto = (RecyclerView) bindings[16];
        this.spinnerPublishStatus = (Spinner) bindings[20];
        this.spinnerQAStatus = (Spinner) bindings[18];
        this.textDeliveryAddr = (EditText) bindings[13];
        this.textDescription = (MaterialEditText) bindings[15];
        this.textFruit = (TextView) bindings[5];
        this.textLogistics = (EditText) bindings[14];
        this.textNo = (TextView) bindings[17];
        this.textPacking = (EditText) bindings[7];
        this.textPublishTime = (TextView) bindings[19];
        this.textQuantity = (EditText) bindings[10];
        this.textStandard = (EditText) bindings[6];
        this.textSupplyRegion = (EditText) bindings[12];
        this.textSupplyTime = (TextView) bindings[11];
        this.textUnitPrice = (EditText) bindings[8];
        this.textView20 = (TextView) bindings[9];
        this.toolbar = (Toolbar) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can later return it for
        // that view.
        this.setRootTag(root);
        // Requests the first executeBindings pass.
        this.invalidateAll();
    }

    public static ActivityAddFruitBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivityAddFruitBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddFruitBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddFruitBinding>inflate(inflater, R.layout.activity_add_fruit, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddFruitBinding inflate(final LayoutInflater inflater) {
        return ActivityAddFruitBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddFruitBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_add_fruit, null, false), bindingComponent);
    }

    public static ActivityAddFruitBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddFruitBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails here with a RuntimeException naming
        // the tag found, which may be null.
        if (!"layout/activity_add_fruit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddFruitBinding(bindingComponent, view);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flag bits with the single value 1; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist, so every id returns false and nothing is stored.
        final boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the same lock hasPendingBindings uses, so it reports false
            // afterwards; no view is updated.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
