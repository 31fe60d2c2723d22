/*
 * Exposes the views of the activity_qc layout as fields so screen code can fill them by hand: a
 * toolbar, a fruit spinner, four photo RecyclerViews and fifteen TextViews, plus five container
 * LinearLayouts kept private. The binding declares no variables and registers no observables. As a
 * result, setVariable rejects every id and executeBindings only clears the dirty flags. Instances
 * come from inflate or bind, and bind accepts only a root tagged layout/activity_qc_0.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Nothing in this class writes to the views after construction; all content is set by the code
 * that holds the binding.
 */
public class ActivityQcBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 5 to 25 are the indices the
        // constructor reads back for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textFruit, 6);
        sViewsWithIds.put(R.id.spinnerFruit, 7);
        sViewsWithIds.put(R.id.textTerritory, 8);
        sViewsWithIds.put(R.id.textStandard, 9);
        sViewsWithIds.put(R.id.textSupply, 10);
        sViewsWithIds.put(R.id.recyclerViewGardenPhoto, 11);
        sViewsWithIds.put(R.id.recyclerViewProductionPhoto, 12);
        sViewsWithIds.put(R.id.recyclerViewPackagePhoto, 13);
        sViewsWithIds.put(R.id.recyclerViewProductPhoto, 14);
        sViewsWithIds.put(R.id.textOriginAddress, 15);
        sViewsWithIds.put(R.id.textLinkman, 16);
        sViewsWithIds.put(R.id.textContactPhone, 17);
        sViewsWithIds.put(R.id.textQCOrganization, 18);
        sViewsWithIds.put(R.id.textQCOrganization1, 19);
        sViewsWithIds.put(R.id.textQCOrganizationAddress, 20);
        sViewsWithIds.put(R.id.textAddressee, 21);
        sViewsWithIds.put(R.id.textAddresseePhone, 22);
        sViewsWithIds.put(R.id.textQCMode, 23);
        sViewsWithIds.put(R.id.textExpressCompany, 24);
        sViewsWithIds.put(R.id.textExpressNo, 25);
    }

    /**
     * Public so callers can attach adapters and set text directly.
     */
    public final RecyclerView recyclerViewGardenPhoto;
    public final RecyclerView recyclerViewPackagePhoto;
    public final RecyclerView recyclerViewProductPhoto;
    public final RecyclerView recyclerViewProductionPhoto;
    public final Spinner spinnerFruit;
    public final TextView textAddressee;
    public final TextView textAddresseePhone;
    public final TextView textContactPhone;
    public final TextView textExpressCompany;
    public final TextView textExpressNo;
    public final TextView textFruit;
    public final TextView textLinkman;
    public final TextView textOriginAddress;
    public final TextView textQCMode;
    public final TextView textQCOrganization;
    public final TextView textQCOrganization1;
    public final TextView textQCOrganizationAddress;
    public final TextView textStandard;
    public final TextView textSupply;
    public final TextView textTerritory;
    public final Toolbar toolbar;
    /**
     * Slots 0 to 4 have no entry in sViewsWithIds; mapBindings finds them through the tags that
     * the constructor then clears.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists; marking it makes hasPendingBindings return true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is reported as not set.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only takes and clears the flags: there are no expressions to evaluate, and clearing the
        // flags makes hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll reduces the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActivityQcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Fills 26 slots: 0 to 4 found by tag and 5 to 25 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on each tag-located container once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The id-mapped views keep whatever tag they have; only the tag-located containers above
        // are cleared.
        this.recyclerViewGardenPhoto = (RecyclerView) bindings[11];
        this.recyclerViewPackagePhoto = (RecyclerView) bindings[13];
        this.recyclerViewProductPhoto = (RecyclerView) bindings[14];
        this.recyclerViewProductionPhoto = (RecyclerView) bindings[12];
        this.spinnerFruit = (Spinner) bindings[7];
        this.textAddressee = (TextView) bindings[21];
        this.textAddresseePhone = (TextView) bindings[22];
        this.textContactPhone = (TextView) bindings[17];
        this.textExpressCompany = (TextView) bindings[24];
        this.textExpressNo = (TextView) bindings[25];
        this.textFruit = (TextView) bindings[6];
        this.textLinkman = (TextView) bindings[16];
        this.textOriginAddress = (TextView) bindings[15];
        this.textQCMode = (TextView) bindings[23];
        this.textQCOrganization = (TextView) bindings[18];
        this.textQCOrganization1 = (TextView) bindings[19];
        this.textQCOrganizationAddress = (TextView) bindings[20];
        this.textStandard = (TextView) bindings[9];
        this.textSupply = (TextView) bindings[10];
        this.textTerritory = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Schedules one pass that only clears the flags, since there is nothing to bind.
        invalidateAll();
    }

    @NonNull
    public static ActivityQcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_qc through DataBindingUtil, optionally attaching it to root.
        return (ActivityQcBinding)DataBindingUtil.<ActivityQcBinding>inflate(inflater, R.layout.activity_qc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQcBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_qc, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not layout/activity_qc_0, including a null tag, makes bind throw a
        // RuntimeException that names the tag found.
        if (!"layout/activity_qc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQcBinding(bindingComponent, view);
    }
}
