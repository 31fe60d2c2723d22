/*
 * Binds one thumbnail cell: it loads a photo's thumbnail URL into an image view and makes the
 * image open the photo when clicked. setItem raises the item bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, sets the click listener and
 * passes the URL to ImageUtil.setShowImage. A reusable OnClickListenerImpl, created for the first
 * non-null item, is pointed at each new item and forwards clicks to that item's openPhotoView.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemRoundsTaskPhotoLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo mItem;
    /**
     * Created once and reused, so each rebind only changes its target.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayoutBinding.OnClickListenerImpl mOpenPhotoListener;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. Starting at -1 sets both, so
     * the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemRoundsTaskPhotoLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root layout and index 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which is part of the 0x3 mask used in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 (item) is accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setItem that races this pass is
        // applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayoutBinding.OnClickListenerImpl oOpenPhotoListener = null;
        com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo item = mItem;
        android.view.View.OnClickListener itemOpenPhotoViewListener = null;
        java.lang.String itemGetThumbnailURL = null;

        // Mask 0x3 means the item changed or a full refresh was requested. With a null item, the
        // listener and URL both stay null, and those nulls are still applied below, which clears
        // the click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if(item != null) {
                        if(mOpenPhotoListener == null) {
                                // read item::openPhotoView
                                oOpenPhotoListener = (mOpenPhotoListener = new OnClickListenerImpl());
                        }
                        else {
                                // read item::openPhotoView
                                oOpenPhotoListener = mOpenPhotoListener;
                        }
                        // For a non-null item, setValue returns the shared listener, now pointed
                        // at this item.
                        itemOpenPhotoViewListener = oOpenPhotoListener.setValue(item);
                    // read item.getThumbnailURL()
                    itemGetThumbnailURL = item.getThumbnailURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setOnClickListener(itemOpenPhotoViewListener);
            // Called on every item change or full refresh, even when the URL is null.
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setShowImage(this.image, itemGetThumbnailURL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target; it is replaced on each bind.
         */
        private com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo value;
        public OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo value) {
            this.value = value;
            // Returns null for a null value, so no listener is attached that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current photo.
            this.value.openPhotoView(arg0);
        }
    }
    public static ItemRoundsTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRoundsTaskPhotoLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemRoundsTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout, null, false), bindingComponent);
    }
    public static ItemRoundsTaskPhotoLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsTaskPhotoLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException before any cast.
        if (!"layout/item_rounds_task_photo_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoundsTaskPhotoLayoutBinding(bindingComponent, view);
    }
}
