/*
 * Attaches an untyped item and a click listener to the one clickable line of an arrivals row; no
 * text or image is bound. Each setter sets a dirty bit and requests a rebind. executeBindings then
 * reapplies the listener when it changed and stores the item as the line's tag when the item
 * changed. The factories all end in bind, which checks the root tag first.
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
 * Row of the arrivals list. The row holds its item as tag and passes clicks to the listener.
 */
public class ItemIndentArrivalLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found by their binding tags, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.LinearLayout listItem;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Untyped: the binding only passes it on as a view tag and never reads from it.
     */
    private Object mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemIndentArrivalLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the clickable line.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listItem = (android.widget.LinearLayout) bindings[1];
        // Clearing the mapping tag frees listItem's tag to carry the item.
        this.listItem.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass set the tag and the listener even if both are
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since 0x4 already passes both tests in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // The cast to Object accepts any value, including null; only the listener cast for id
            // 44 can throw ClassCastException.
            setItem((Object) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Object Item) {
        // Null is accepted and clears listItem's tag on the next pass.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Null is accepted and removes the click handler on the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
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
        Object item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a listener change (0x2) or a full rebind (0x4).
            this.listItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for an item change (0x1) or a full rebind; a listener can read the item back
            // from getTag() on the clicked view.
            this.listItem.setTag(item);
        }
    }

    @NonNull
    public static ItemIndentArrivalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentArrivalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_indent_arrival_layout, attaches it only when attachToRoot
        // is true, and returns this binding.
        return DataBindingUtil.<ItemIndentArrivalLayoutBinding>inflate(inflater, R.layout.item_indent_arrival_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIndentArrivalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentArrivalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_indent_arrival_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIndentArrivalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIndentArrivalLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's exact tag throws a RuntimeException that
        // names the tag it found.
        if (!"layout/item_indent_arrival_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndentArrivalLayoutBinding(bindingComponent, view);
    }
}
