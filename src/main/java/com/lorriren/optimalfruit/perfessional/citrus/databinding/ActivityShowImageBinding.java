/*
 * Gives typed access to the image viewer's views, a ZoomImageView and a CircleProgress under a
 * FrameLayout root. The constructor resolves them once through mapBindings, using the id-to-slot
 * table built in the static block. The inflate overloads fall back to the default binding
 * component when none is passed. Because no variables or observable fields exist, the rebind cycle
 * only sets and clears the dirty flag, and the views are driven directly through the public
 * fields.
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
import android.widget.FrameLayout;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ZoomImageView;

/**
 * Binding for the image viewer: the zoomable image and the download progress.
 */
public class ActivityShowImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay below the count of 3 passed to mapBindings, since slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogShowImage, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    /**
     * The root FrameLayout, kept privately because nothing in the layout binds to it.
     */
    private final FrameLayout mboundView0;
    public final CircleProgress progress;
    public final ZoomImageView dialogShowImage;

    /**
     * Dirty bits: 0x1 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root once the views are mapped.
        this.mboundView0.setTag(null);
        this.dialogShowImage = (ZoomImageView) bindings[1];
        this.progress = (CircleProgress) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);
        // Requests the first binding pass right away, so a newly built binding reports pending
        // work.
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
            // Any set bit, including the all-ones starting value, counts as pending work.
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
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without touching the image or progress views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShowImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path uses a null parent and no attachment, and it relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_show_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag has already been replaced, fails this check
        // and throws.
        if ("layout/activity_show_image_0".equals(view.getTag())) {
            return new ActivityShowImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
