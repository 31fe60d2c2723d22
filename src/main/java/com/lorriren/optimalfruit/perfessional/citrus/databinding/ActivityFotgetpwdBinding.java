/*
 * Gives typed access to the views of the activity_fotgetpwd layout: the toolbar, the name,
 * nickName, regCode, confirmPassword and company EditTexts, and buttonCode. It declares no
 * variables and watches no observables, so setVariable always returns false and executeBindings
 * only clears the dirty flag. Callers read the public fields and wire the views themselves.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * All seven public views are located by id through sViewsWithIds; only the root LinearLayout comes
 * from slot 0.
 */
public class ActivityFotgetpwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 7 in the bindings array, and the constructor reads
        // the views back from those same slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.buttonCode, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.regCode, 5);
        sViewsWithIds.put(R.id.confirmPassword, 6);
        sViewsWithIds.put(R.id.company, 7);
    }

    public final Button buttonCode;
    public final EditText company;
    public final EditText confirmPassword;
    public final EditText name;
    public final EditText nickName;
    public final EditText regCode;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1, set by invalidateAll, is ever used.
     */
    private long mDirtyFlags = -1L;

    public ActivityFotgetpwdBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding watches no observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // There are eight slots: the root plus the seven views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonCode = (Button) bindings[3];
        this.company = (EditText) bindings[7];
        this.confirmPassword = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because it is the one view not found by id.
        this.rootLayout.setTag(null);
        this.name = (EditText) bindings[2];
        this.nickName = (EditText) bindings[4];
        this.regCode = (EditText) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // This still schedules a pass, which clears the flag but writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is reported as not belonging to this
        // binding.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; with no bindings, hasPendingBindings becomes
            // false once this runs.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFotgetpwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityFotgetpwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((ActivityFotgetpwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_fotgetpwd, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityFotgetpwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityFotgetpwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fotgetpwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFotgetpwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityFotgetpwdBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a mismatch throws before any views are looked up.
        if (!"layout/activity_fotgetpwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFotgetpwdBinding(bindingComponent, view);
    }
}
