/*
 * Binds the weather list layout to its views and pushes a single variable, the refresh listener,
 * onto the SwipeRefreshLayout. The constructor takes the root LinearLayout, swipeRefresh, toolbar
 * and rc from the array that mapBindings fills, then calls invalidateAll so a first pass runs.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and applies only what they mark.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityWeatherLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array; toolbar
     * 2 and rc 3 follow the tagged root at 0 and swipeRefresh at 1, so mapBindings is given four
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final RecyclerView rc;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    private String mItems;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rc, 3);
    }

    public ActivityWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views get their layout tag cleared once they have been mapped, so the marker does
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.rc = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Sets the full-invalidate bit, so the first binding pass applies the listener even if
        // none was ever set, passing null in that case.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for the whole binding; it replaces the all-ones value that the field
            // initializer gave.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means that a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 2 or 37, so the caller learns that this binding did
        // not take the variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        } else if (37 == variableId) {
            setItems((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized (this) {
            // The field is written before the bit is set, so the pass that sees bit 0x1 also reads
            // the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    public void setItems(String Items) {
        this.mItems = Items;
    }

    public String getItems() {
        return mItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor gets 0 local fields, so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit that the next pass applies, instead of the bit being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = mOnRefreshListener;

        // Mask 0x5 is the listener bit 0x1 plus the invalidate bit 0x4; after only
        // setOnRefreshListener, dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the listener is
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.swipeRefresh.setOnRefreshListener(onRefreshListener);
        }
    }

    public static ActivityWeatherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityWeatherLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_weather_layout, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityWeatherLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_weather_layout, null, false), bindingComponent);
    }

    public static ActivityWeatherLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view with any other tag or no tag throws
        // RuntimeException before any cast is tried.
        if (!"layout/activity_weather_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeatherLayoutBinding(bindingComponent, view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
