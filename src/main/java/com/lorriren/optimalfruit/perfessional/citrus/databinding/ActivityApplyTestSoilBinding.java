/*
 * Inflates or binds the activity_apply_test_soil layout and exposes its seven views that have ids
 * as final fields for the activity to use directly. The static table gives each view id a slot in
 * the array that mapBindings fills, and the constructor casts each slot to its widget type. The
 * layout declares no variables, so a rebind only clears the dirty flag and never touches a view.
 * Every inflate overload ends in DataBindingUtil or in bind, and the default component is used
 * when none is passed.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for activity_apply_test_soil. 申请测土: the block, contact, phone and remark of the application, 提交申请, and the questions and answers about soil testing (item_test_soil_answer_list).
 */
public class ActivityApplyTestSoilBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, which has no entry here, so the ids take slots 1 to 7.
        // A view added to the layout needs its own slot and a higher count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewGarden, 2);
        sViewsWithIds.put(R.id.editTextContact, 3);
        sViewsWithIds.put(R.id.editTextPhone, 4);
        sViewsWithIds.put(R.id.editTextRemark, 5);
        sViewsWithIds.put(R.id.textViewSubmit, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView textViewGarden;
    @NonNull
    public final android.widget.EditText editTextContact;
    @NonNull
    public final android.widget.EditText editTextPhone;
    @NonNull
    public final android.widget.EditText editTextRemark;
    @NonNull
    public final android.widget.TextView textViewSubmit;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * Dirty bits: 0x1 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyTestSoilBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 is one more than the highest slot (7). A smaller count would leave no room
        // for the recyclerView slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once the views are mapped. setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.textViewGarden = (android.widget.TextView) bindings[2];
        this.editTextContact = (android.widget.EditText) bindings[3];
        this.editTextPhone = (android.widget.EditText) bindings[4];
        this.editTextRemark = (android.widget.EditText) bindings[5];
        this.textViewSubmit = (android.widget.TextView) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        // Sets the full-rebind flag and schedules a pass, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed because 0x1 is the only bit this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still due. Once executeBindings has cleared the
            // flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted. Returning false tells the caller that the variable does not
        // belong to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock, so a call to invalidateAll from
            // another thread is either seen here or left set for the next pass. The value read is
            // not used, because no view depends on a variable.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityApplyTestSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyTestSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the app's mapper.
        // attachToRoot decides whether the result is added to root.
        return DataBindingUtil.<ActivityApplyTestSoilBinding>inflate(inflater, R.layout.activity_apply_test_soil, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyTestSoilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyTestSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container. The
        // result then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_apply_test_soil, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyTestSoilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyTestSoilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag at all, throws a RuntimeException instead of
        // being wrapped as this layout.
        if (!"layout/activity_apply_test_soil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyTestSoilBinding(bindingComponent, view);
    }
}
