/*
 * Binds the activity_yg_img_news_show layout, which has no data variables, so its job is to locate
 * the toolbar, the photo view pager, the bottom bar and the two text views and expose them as
 * fields. It keeps the same dirty-flag cycle as the other bindings, but executeBindings only takes
 * and clears the flag because no view depends on data. Instances come from inflate or bind, and
 * bind rejects a root whose tag is not "layout/activity_yg_img_news_show_0".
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ViewPagerWithPhotoView;

public class ActivityYgImgNewsShowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five ids map to binding indexes 1–5; index 0 is the tagged root, so mapBindings is given
     * an array size of 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewPager1, 2);
        sViewsWithIds.put(R.id.r_image_album_bottom, 3);
        sViewsWithIds.put(R.id.tvImgNewsContent, 4);
        sViewsWithIds.put(R.id.txt_image_album_current_index, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rImageAlbumBottom;
    public final Toolbar toolbar;
    public final TextView tvImgNewsContent;
    public final TextView txtImageAlbumCurrentIndex;
    public final ViewPagerWithPhotoView viewPager1;

    public ActivityYgImgNewsShowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: nothing here is registered, so onFieldChange has no case to
        // handle and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the id-mapped views are stored as they are.
        mboundView0.setTag(null);
        rImageAlbumBottom = (RelativeLayout) bindings[3];
        toolbar = (Toolbar) bindings[1];
        tvImgNewsContent = (TextView) bindings[4];
        txtImageAlbumCurrentIndex = (TextView) bindings[5];
        viewPager1 = (ViewPagerWithPhotoView) bindings[2];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, returning false without storing anything.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it makes hasPendingBindings report false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates activity_yg_img_news_show and binds its views.
     */
    public static ActivityYgImgNewsShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_yg_img_news_show and binds its views.
     */
    public static ActivityYgImgNewsShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityYgImgNewsShowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yg_img_news_show, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates activity_yg_img_news_show and binds its views.
     */
    public static ActivityYgImgNewsShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_yg_img_news_show and binds its views.
     */
    public static ActivityYgImgNewsShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach still passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_yg_img_news_show, null, false), bindingComponent);
    }

    /**
     * Binds data binding with all views in the supplied layout hierarchy
     */
    public static ActivityYgImgNewsShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds data binding with all views in the supplied layout hierarchy
     */
    public static ActivityYgImgNewsShowBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_yg_img_news_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYgImgNewsShowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
