/*
 * Holds typed references to the views of an inflated fragment_consultation_layout tree: the top
 * LinearLayout, the LinearLayout with id search, Spinners spinner1 and spinner2, and the
 * SuperRecyclerView list. The static inflate overloads create the views and bind them, while bind
 * first checks the view's layout tag and then runs the constructor, which sorts views into slots
 * by id. No variables or observable fields exist, so no binding pass writes to the views; the
 * dirty flag that invalidateAll sets is simply cleared by executeBindings.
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
 * Binding for fragment_consultation_layout: the question list of ConsultationFragment with its
 * search entry and the crop (spinner1) and question-type (spinner2) filters.
 */
public class FragmentConsultationLayoutBinding extends ViewDataBinding {
    /**
     * Null since the layout has no include tags, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.spinner1, 2);
        sViewsWithIds.put(R.id.spinner2, 3);
        // Slots follow the ids put above: search 1, spinner1 2, spinner2 3, list 4, with slot 0
        // for the top view.
        sViewsWithIds.put(R.id.list, 4);
    }

    public final com.malinskiy.superrecyclerview.SuperRecyclerView list;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout search;
    public final android.widget.Spinner spinner1;
    public final android.widget.Spinner spinner2;

    /**
     * Dirty bits: 0x1 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentConsultationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the top view plus the four id-mapped views, matching the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the top view; if that view was the one given to bind(),
        // another bind() on it fails the tag check.
        this.mboundView0.setTag(null);
        this.search = (android.widget.LinearLayout) bindings[1];
        this.spinner1 = (android.widget.Spinner) bindings[2];
        this.spinner2 = (android.widget.Spinner) bindings[3];
        this.list = (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[4];
        setRootTag(root);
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
            // Reports true from construction until executeBindings runs, because invalidateAll
            // sets bit 0x1 and only executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables to accept.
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
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentConsultationLayoutBinding>inflate(inflater, R.layout.fragment_consultation_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_consultation_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConsultationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, since equals is called on the string literal.
        if (!"layout/fragment_consultation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConsultationLayoutBinding(bindingComponent, view);
    }
}
