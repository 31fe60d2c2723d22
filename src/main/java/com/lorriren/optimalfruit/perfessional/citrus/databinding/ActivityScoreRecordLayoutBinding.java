/*
 * Holds direct references to the views of the score record layout, so callers reach the toolbar
 * and the SuperRecyclerView without looking them up by id. Every static factory ends in the
 * constructor. That happens either through DataBindingUtil.inflate or through bind, which first
 * checks the root's layout tag. The constructor maps the view tree once into fixed slots. The
 * layout declares no variables, so the dirty flag only moves between set and cleared, and no view
 * is ever updated by a binding pass.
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
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Binding for the score record list: toolbar and the record list.
 */
public class ActivityScoreRecordLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the toolbar lands in slot 1 and the list in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final LinearLayout mboundView0;
    public final SuperRecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Dirty bits: 0x1 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityScoreRecordLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two ids mapped above, and it sets the length of the
        // returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view that bind checked before calling this
        // constructor.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (SuperRecyclerView) bindings[2];
        // Stores this binding on the root so that DataBindingUtil can hand back the same binding
        // for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take.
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
        // This layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no values to push into the views.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityScoreRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScoreRecordLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_score_record_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, so the tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.activity_score_record_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScoreRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreRecordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this string. Any other tag, null included, ends
        // in a RuntimeException.
        if ("layout/activity_score_record_layout_0".equals(view.getTag())) {
            return new ActivityScoreRecordLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
