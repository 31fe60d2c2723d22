/*
 * Binds a Photo.Pic to a row by writing its date into textView21. imageView11 and recyclerView are
 * exposed for callers, but nothing here fills them. The item is not observed: super gets 0 slots
 * and onFieldChange returns false, so the date refreshes only through setItem or invalidateAll.
 * Bit 0x1 marks a new item and 0x2 a full refresh, and both fall inside the single 0x3 mask.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.Photo;

public class ItemCropPhotoListDetailsLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps imageView11 to slot 2 and recyclerView to slot 3, so mapBindings finds them by id.
     * Unlike the tagged views, their tags are left as they are.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final ImageView imageView11;
    public final RecyclerViewWithScrollView recyclerView;
    public final TextView textView21;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    private Photo.Pic mItem;

    public ItemCropPhotoListDetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 slots are root, textView21 (found by tag) and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.imageView11 = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerViewWithScrollView) bindings[3];
        this.textView21 = (TextView) bindings[1];
        this.textView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which lies inside 0x3, so the next pass rewrites the date.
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
        // Only id 36 (the item) is accepted. Every other id, including a listener id, returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setItem((Photo.Pic) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Photo.Pic item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Photo.Pic getItem() {
        return mItem;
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
        String date = null;
        final Photo.Pic item = mItem;

        // A null item leaves date null, and the text is set from that null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.date
                date = item.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView21, date);
        }
    }

    public static ItemCropPhotoListDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCropPhotoListDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCropPhotoListDetailsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_crop_photo_list_details_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemCropPhotoListDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCropPhotoListDetailsLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_crop_photo_list_details_layout, null, false), bindingComponent);
    }

    public static ItemCropPhotoListDetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCropPhotoListDetailsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, or a RuntimeException that names the tag
        // found is thrown before any binding is created.
        if (!"layout/item_crop_photo_list_details_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCropPhotoListDetailsLayoutBinding(bindingComponent, view);
    }
}
