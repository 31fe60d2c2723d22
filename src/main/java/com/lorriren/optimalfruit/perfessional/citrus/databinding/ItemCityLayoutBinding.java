/*
 * Binds a city list item: a City.ItemsBean's data name goes into the single TextView, and a click
 * listener is attached to that same view. Setters record which input changed as a bit in
 * mDirtyFlags (0x1 item, 0x2 listener, 0x4 everything) and ask for a rebind. executeBindings later
 * reads and clears those bits and updates only the views the set bits cover. Static inflate and
 * bind methods build the object, and bind rejects any view whose tag is not this layout's marker.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.model.City;

public class ItemCityLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private City.ItemsBean mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4, so the
     * first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ItemCityLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are collected from the tagged layout: index 0 is the root LinearLayout and
        // index 1 is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker once the view is captured; executeBindings
        // later reuses the TextView's tag for the item.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 36 and 44 are the only variables this layout takes; any other id returns false so
        // the caller knows it was ignored.
        if (36 == variableId) {
            setItem((City.ItemsBean) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable City.ItemsBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public City.ItemsBean getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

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
        synchronized (this) {
            // Reading and zeroing under the same lock means a setter running during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemDataName = null;
        City.ItemsBean item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 covers an item change or a full refresh. For example, calling setItem right after
        // construction leaves 0x4 | 0x1 = 0x5, so this block runs and the listener block runs too,
        // since 0x5 & 0x6 = 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the text null, which clears the TextView.
                if (item != null) {
                    // read item.dataName
                    itemDataName = item.getDataName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item is kept as the TextView's tag, so a listener on this view can read the
            // clicked item from it.
            this.mboundView1.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
        }
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the marker tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_city_layout,null ,false), bindingComponent);
    }
    @NonNull
    public static ItemCityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag can be bound; otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/item_city_layout_0".equals(view.getTag())) {
            return new ItemCityLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
