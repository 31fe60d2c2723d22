/*
 * Binds the indent screen layout, which has a toolbar, a radio group with three buttons, a button
 * and a content frame, and exposes those views as final fields. The layout declares no variables
 * or observable fields. The dirty flag therefore only records that a pass is pending, and
 * executeBindings clears it without touching any view. The static inflate and bind methods are the
 * ways to obtain an instance, and bind rejects roots without the expected tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityIndentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every named view gets a fixed slot from 1 to 7; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioButton1, 3);
        sViewsWithIds.put(R.id.radioButton2, 4);
        sViewsWithIds.put(R.id.radioButton3, 5);
        sViewsWithIds.put(R.id.btn_bgy, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    public final Button btnBgy;
    public final FrameLayout content;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    // views
    private final LinearLayout mboundView0;

    public ActivityIndentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable-field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 8 is the total number of view slots, matching the highest index cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBgy = (Button) bindings[6];
        this.content = (FrameLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag reset; the named views keep whatever tags the layout gives
        // them.
        this.mboundView0.setTag(null);
        this.radioButton1 = (RadioButton) bindings[3];
        this.radioButton2 = (RadioButton) bindings[4];
        this.radioButton3 = (RadioButton) bindings[5];
        this.radioGroup = (RadioGroup) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // This replaces the all-ones start value with 0x1, the only flag this binding uses, and
        // schedules one pass.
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
            // This stays true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is never read; clearing the flag is the whole effect, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityIndentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which creates this class for the
        // inflated root.
        return (ActivityIndentBinding) DataBindingUtil.<ActivityIndentBinding>inflate(inflater, R.layout.activity_indent, root, attachToRoot, bindingComponent);
    }

    public static ActivityIndentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_indent, null, false), bindingComponent);
    }

    public static ActivityIndentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_indent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
