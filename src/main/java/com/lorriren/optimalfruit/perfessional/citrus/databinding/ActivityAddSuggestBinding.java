/*
 * Gives typed access to the views of the add-suggest layout: the toolbar, task name field, period
 * spinner, start and end time text views, and a MaterialEditText for content, plus two
 * LinearLayouts whose tags it clears. The factories either inflate the layout or wrap an existing
 * view, after checking its marker tag. An AddSuggestActivity can be set through setVariable or
 * setActivity and read back with getActivity. executeBindings does not read it, so no view changes
 * when it is set.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.AddSuggestActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ActivityAddSuggestBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView endTime;
    public final Spinner spinnerPeriod;
    public final TextView startTime;
    public final MaterialEditText taskContent;
    public final EditText taskName;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private AddSuggestActivity mActivity;
    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 and 1 hold the untagged LinearLayouts, 2 to 7 the named views; mapBindings is
        // told there are 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.taskName, 3);
        sViewsWithIds.put(R.id.spinnerPeriod, 4);
        sViewsWithIds.put(R.id.startTime, 5);
        sViewsWithIds.put(R.id.endTime, 6);
        sViewsWithIds.put(R.id.taskContent, 7);
    }

    public ActivityAddSuggestBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Each cast below must use the same index as sViewsWithIds, or a field gets the wrong view
        // or the cast fails.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityAddSuggestBinding.sIncludes, ActivityAddSuggestBinding.sViewsWithIds);
        this.endTime = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used, leaving them for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerPeriod = (Spinner) bindings[4];
        this.startTime = (TextView) bindings[5];
        this.taskContent = (MaterialEditText) bindings[7];
        this.taskName = (EditText) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        // Registers the binding on the root, then schedules the first executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityAddSuggestBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivityAddSuggestBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddSuggestBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddSuggestBinding>inflate(inflater, R.layout.activity_add_suggest, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddSuggestBinding inflate(final LayoutInflater inflater) {
        return ActivityAddSuggestBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddSuggestBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_suggest, null, false), bindingComponent);
    }

    public static ActivityAddSuggestBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddSuggestBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Views from another layout, or with no tag, throw a RuntimeException naming the tag
        // found.
        if (!"layout/activity_add_suggest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddSuggestBinding(bindingComponent, view);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2; any nonzero value counts as pending in hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled, cast to AddSuggestActivity, so another type under it throws
        // ClassCastException; other ids return false.
        switch (variableId) {
            case 5: {
                this.setActivity((AddSuggestActivity) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setActivity(final AddSuggestActivity Activity) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mActivity = Activity;
    }

    public AddSuggestActivity getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock so hasPendingBindings turns false; no view is
            // updated.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
