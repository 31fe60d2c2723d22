/*
 * Forwards a garden and a click listener to the included block-entity binding, since this row
 * binds no expressions of its own. Each setter sets a dirty bit and requests a rebind.
 * executeBindings passes only the changed values to the child and then runs the child's pending
 * work in the same pass. invalidateAll and hasPendingBindings also reach the child, so the two
 * bindings stay in step.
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
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;

/**
 * Binding for item_farm_block_layout: one farm block row of the farm tab. The row holds the
 * included layout_farm_block_entity (slot 1), which gets the row's garden (21) and click
 * listener (44).
 */
public class ItemFarmBlockLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // One include on the root view (index 0): layout_farm_block_entity is placed in bindings
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_farm_block_entity"}, new int[]{1}, new int[]{R.layout.layout_farm_block_entity});
    }

    @NonNull
    public final LayoutFarmBlockEntityBinding entity;
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private Garden mGarden;
    @Nullable
    private View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 garden, 0x2 onClickListener, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemFarmBlockLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the included child binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.entity = (LayoutFarmBlockEntityBinding) bindings[1];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.entity);
        setRootTag(root);
        // Starts from a full rebind so the first pass pushes both values, even nulls, into the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the whole row is redrawn and not just this level.
        entity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this mask is non-zero or the child still has unapplied changes.
        return entity.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 21 sets the garden and 44 the listener; any other id returns false, and a wrong value
        // type throws ClassCastException.
        switch (variableId) {
            case 21:
                setGarden((Garden) variable);
                return true;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGarden(@Nullable Garden Garden) {
        // Null is accepted and is passed to the child as is.
        this.mGarden = Garden;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public Garden getGarden() {
        return mGarden;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Null is accepted and is passed to the child as is.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a setter call made during the pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 covers a garden change or a full rebind; the child's setter marks its own dirty
            // bit.
            this.entity.setGarden(mGarden);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers a listener change or a full rebind.
            this.entity.setOnClickListener(mOnClickListener);
        }
        // Runs even when neither value changed, because the child may have pending bits of its
        // own; it then binds now instead of waiting for its own frame.
        executeBindingsOn(entity);
    }

    @NonNull
    public static ItemFarmBlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFarmBlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_farm_block_layout, attaches it only when attachToRoot is
        // true, and returns this binding.
        return DataBindingUtil.<ItemFarmBlockLayoutBinding>inflate(inflater, R.layout.item_farm_block_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFarmBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFarmBlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_farm_block_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFarmBlockLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFarmBlockLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's exact tag throws a RuntimeException that
        // names the tag it found.
        if (!"layout/item_farm_block_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFarmBlockLayoutBinding(bindingComponent, view);
    }
}
