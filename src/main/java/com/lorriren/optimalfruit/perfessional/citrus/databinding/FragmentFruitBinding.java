/*
 * Binds an inflated fragment_fruit tree and exposes its Spinner spinner and SuperRecyclerView
 * recyclerView as final fields. Views come either from the static inflate overloads, which inflate
 * and bind together, or from bind, which demands the expected layout tag before calling the
 * constructor. Inside the constructor mapBindings fills a slot array by id, the fields are cast
 * from it, and invalidateAll schedules a pass. With no variables or observed fields,
 * executeBindings only resets the dirty flag.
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
 * Binding for fragment_fruit: the publish-status filter and the list of FruitFragment.
 */
public class FragmentFruitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed id to its slot: spinner to 1 and recyclerView to 2, while slot 0 is the top
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final android.widget.LinearLayout mboundView0;
    public final com.malinskiy.superrecyclerview.SuperRecyclerView recyclerView;
    public final android.widget.Spinner spinner;

    /**
     * Dirty bits: 0x1 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFruitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots for the top view, spinner and recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[1];
        this.recyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is told of zero observed fields, so there is no change to react to
        // and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the same lock as invalidateAll keeps a concurrent
            // invalidate from slipping in between the read and the reset.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentFruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFruitBinding>inflate(inflater, R.layout.fragment_fruit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, then binds through the
        // tag-checking bind.
        return bind(inflater.inflate(R.layout.fragment_fruit, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFruitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFruitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views of another layout, and views with no tag, by throwing RuntimeException.
        if (!"layout/fragment_fruit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFruitBinding(bindingComponent, view);
    }
}
