/*
 * Wraps an inflated activity_indent_returns_detail view tree in a ViewDataBinding that holds only
 * its root LinearLayout. Every static inflate or bind method ends in the constructor once the
 * root's layout tag has been checked. The constructor maps the views, clears the root's tag and
 * schedules a first rebind. The binding has no variables and no observed fields, so a rebind does
 * nothing but clear the dirty flags.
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
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for activity_indent_returns_detail. Only DataBinderMapper names this layout, so the binding keeps the root view
 * alone and has no variables.
 */
public class ActivityIndentReturnsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityIndentReturnsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills one slot from the tagged views under root; with no includes and no id
        // map, slot 0 is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag was only needed to find and check this view, so it is cleared before
        // setRootTag stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any narrower bits that were
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 left before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids belong to this layout, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityIndentReturnsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndentReturnsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIndentReturnsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_indent_returns_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndentReturnsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndentReturnsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned binding's root is
        // detached; bind then checks that root's tag.
        return bind(inflater.inflate(R.layout.activity_indent_returns_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIndentReturnsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndentReturnsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and index 0 is accepted; any other tag, null
        // included, throws below with that tag in the message.
        if ("layout/activity_indent_returns_detail_0".equals(view.getTag())) {
            return new ActivityIndentReturnsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
