/*
 * Wraps the grade picker's inflated layout and exposes its toolbar, list and text view as typed
 * fields. Each inflate or bind overload ends in the constructor, which reads the views once
 * through mapBindings, tags the root with this binding and requests a bind. The dirty flag is the
 * only state that changes afterwards: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the object's lock.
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
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for the grade picker: the toolbar, the grade list and the empty-list text; no variables.
 */
public class ActivityGetGradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        // Slot 0 is kept for the root, so these ids fill slots 1 to 3 of the bindings array.
        sViewsWithIds.put(R.id.textView, 3);
    }

    public final RecyclerView recyclerView;
    public final TextView textView;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 is a full rebind. The layout has no variables.
     */
    private long mDirtyFlags = -1L;

    public ActivityGetGradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: one for the root and one for each id mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // Throws ClassCastException if the view with this id is not a TextView.
        this.textView = (TextView) bindings[3];
        setRootTag(root);
        // Sets the full-rebind bit in place of -1 and schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The lock covers only the flag; the rebind request is made after it is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityGetGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The mapper's lookup for activity_get_grade decides which class DataBindingUtil builds,
        // so this cast depends on that mapping.
        return (ActivityGetGradeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_get_grade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_get_grade, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetGradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, fails this test and throws below.
        if ("layout/activity_get_grade_0".equals(view.getTag())) {
            return new ActivityGetGradeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
