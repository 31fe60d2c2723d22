/*
 * Binds the market pager layout, exposing its toolbar, tab RadioGroup, two RadioButtons and
 * ViewPager. Its one variable, isShowTab, is set through setVariable with id 34 or through
 * setIsShowTab, which raises dirty bit 0x1 and requests a rebind. executeBindings turns the value
 * into a visibility for the RadioGroup: true makes the tab bar visible, and false or null makes it
 * GONE. The pager and buttons are left to the code that holds the binding.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for the market's pager screen: a toolbar, a two-button tab bar and a ViewPager. The
 * isShowTab variable shows or hides the tab bar.
 */
public class ActivityMarketMainLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 2 to 5; slot 1 is the RadioGroup, reached through its tag
        // because it carries the visibility expression.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rb_other, 3);
        sViewsWithIds.put(R.id.rb_we, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    private final LinearLayout mboundView0;
    public final RadioGroup radioGroup;
    public final RadioButton rbOther;
    public final RadioButton rbWe;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private Boolean mIsShowTab;

    /**
     * Dirty bits: 0x1 means isShowTab changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarketMainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 the root, 1 the RadioGroup, 2 to 5 the views in the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup = (RadioGroup) bindings[1];
        // The RadioGroup and root have their binding tags cleared; views found only by id keep
        // theirs.
        this.radioGroup.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.rbOther = (RadioButton) bindings[3];
        this.rbWe = (RadioButton) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // Bit 0x2 makes the first pass apply a visibility. With no value set yet, this hides the
        // tab bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; executeBindings tests both bits, so the value is still
            // applied.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 34 selects isShowTab. Any other id is reported as not handled.
        if (34 == variableId) {
            // A non-Boolean value for this id fails the cast with ClassCastException.
            setIsShowTab((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowTab(@Nullable Boolean IsShowTab) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.mIsShowTab = IsShowTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that id 34 changed, then schedules the pass that applies the new value.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public Boolean getIsShowTab() {
        return mIsShowTab;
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
            // Reading and clearing under one lock means a setter that runs later triggers a fresh
            // pass rather than being lost.
            mDirtyFlags = 0L;
        }
        Boolean isShowTabBoxObj = mIsShowTab;
        // Starts at 0, which equals View.VISIBLE, but it is only used under the same mask test
        // that assigns it below.
        int isShowTabVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read isShowTab ? View.VISIBLE : View.GONE; a null value counts as false.
            boolean isShowTab = android.databinding.DynamicUtil.safeUnbox(isShowTabBoxObj);
            // Examples: setIsShowTab(true) leaves the flags at 0x1, giving VISIBLE; right after
            // the constructor the flags are 0x2 and the value is null, giving GONE.
            isShowTabVisibility = isShowTab ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.radioGroup.setVisibility(isShowTabVisibility);
        }
    }

    @NonNull
    public static ActivityMarketMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarketMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMarketMainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_market_main_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMarketMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarketMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_market_main_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMarketMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarketMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and index 0 is accepted; otherwise a
        // RuntimeException reports the tag found.
        if ("layout/activity_market_main_layout_0".equals(view.getTag())) {
            return new ActivityMarketMainLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
