/*
 * Inflates or binds the activity_check_point_details_layout layout and exposes its toolbar, its
 * four text views and its list as final fields. The static table gives each view id a slot from 1
 * to 6, mapBindings fills an array of seven, and the constructor casts each slot. No variables are
 * declared, so a rebind does nothing to the views and only clears the dirty flag. Every inflate
 * overload ends in DataBindingUtil or in bind, and bind first checks the root tag.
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
 * Binding for activity_check_point_details_layout. A check point: its name, status and check time, and its results (item_monitor_check_point_item_layout).
 */
public class ActivityCheckPointDetailsLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order the views are cast in the constructor. Slot 0 is left for the
        // root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewName, 2);
        sViewsWithIds.put(R.id.textViewStatus, 3);
        sViewsWithIds.put(R.id.textViewTime, 4);
        sViewsWithIds.put(R.id.textViewNone, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewStatus;
    @NonNull
    public final android.widget.TextView textViewTime;
    @NonNull
    public final android.widget.TextView textViewNone;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * Dirty bits: 0x1 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckPointDetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slot 0 for the root plus the six id slots. Raising the highest slot
        // means raising this count too.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.textViewName = (android.widget.TextView) bindings[2];
        this.textViewStatus = (android.widget.TextView) bindings[3];
        this.textViewTime = (android.widget.TextView) bindings[4];
        this.textViewNone = (android.widget.TextView) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        // The constructor ends by requesting a full pass, so a new binding reports pending work
        // until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit, so it is assigned directly.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still queued. It returns false only after executeBindings
            // has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so setting a variable on this binding never has an effect.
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
            // The read and the reset happen under one lock, so an invalidation from another thread
            // is not lost. The copied flags go unused because nothing here is bound to a variable.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityCheckPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic type argument takes the place of a cast. DataBindingUtil builds the binding
        // through the app's mapper.
        return DataBindingUtil.<ActivityCheckPointDetailsLayoutBinding>inflate(inflater, R.layout.activity_check_point_details_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCheckPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then passes the view to bind.
        return bind(inflater.inflate(R.layout.activity_check_point_details_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCheckPointDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPointDetailsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, so a view of another layout is never cast into these
        // fields.
        if (!"layout/activity_check_point_details_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckPointDetailsLayoutBinding(bindingComponent, view);
    }
}
