/*
 * Binds a CropNameList.ItemsBean to a one-line row, setting the crop name text, tag and click
 * listener on the same TextView. The item is not observed: super gets 0 slots, setItem registers
 * nothing and onFieldChange always returns false. A change inside an already bound bean therefore
 * shows only after setItem is called again or invalidateAll. Dirty bits are 0x1 for the item, 0x2
 * for the listener and 0x4 for a full refresh.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropNameList;

public class ItemCropListLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // item
    private CropNameList.ItemsBean mItem;
    // onClickListener
    private View.OnClickListener mOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemCropListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The two views are both found by binding tag, so with no id map both tags are cleared
        // after they are located.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both 0x5 and 0x6, so a full refresh reapplies the text, tag and listener.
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
        // Id 36 sets the item and id 44 the listener. Other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setItem((CropNameList.ItemsBean) variable);
                break;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(CropNameList.ItemsBean Item) {
        // Only stores the bean and marks bit 0x1. Its later changes are not observed.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public CropNameList.ItemsBean getItem() {
        return mItem;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CropNameList.ItemsBean item = mItem;
        String cropName = null;
        final View.OnClickListener onClickListener = mOnClickListener;
        // Runs on a new item or a full refresh. A null item leaves cropName null, and the text is
        // set from that null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.cropName
                cropName = item.getCropName();
            }
        }
        // The listener goes on the TextView, not on the root LinearLayout, so only the text area
        // reacts to taps.
        if ((dirtyFlags & 0x6L) != 0) {
            // OnClickListener
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tag is set to the bean in the same step as the text, so a click handler that
            // receives the view could read the bean from it.
            this.mboundView1.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, cropName);
        }
    }

    public static ItemCropListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCropListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCropListLayoutBinding) DataBindingUtil.<ItemCropListLayoutBinding>inflate(inflater, R.layout.item_crop_list_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemCropListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCropListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_crop_list_layout, null, false), bindingComponent);
    }

    public static ItemCropListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCropListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag found when the view is not this layout's
        // root.
        if (!"layout/item_crop_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCropListLayoutBinding(bindingComponent, view);
    }
}
