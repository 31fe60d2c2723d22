/*
 * Binds one photo cell of a rounds task: an image button that opens the photo, and a delete icon
 * shown only while the item is unfinished and has a picture URL. setItem raises a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and works out
 * the click listener and the delete visibility from the item. It applies both, and also sets the
 * item as the delete icon's tag. One reusable OnClickListenerImpl per binding is pointed at each
 * new item and forwards clicks to that item's openPhotoView.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemRoundsTaskPhotoLayout2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView delete;
    public final android.widget.ImageButton image;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto mItem;
    /**
     * Created on the first bind with a non-null item and reused afterwards, so rebinding does not
     * allocate a new listener.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayout2Binding.OnClickListenerImpl mOpenPhotoListener;
    private android.view.View mView;
    /**
     * Bit 0x1 means the item changed and 0x4 means a full refresh. Bits 0x20/0x40
     * (unfinished/finished) and 0x8/0x10 (visible/hidden) are only set on the local copy. Starting
     * at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemRoundsTaskPhotoLayout2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views: 0 is the root, 1 the image button and 2 the delete
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.delete = (android.widget.ImageView) bindings[2];
        this.delete.setTag(null);
        this.image = (android.widget.ImageButton) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which is part of the 0x5 mask that guards every view
            // update.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto) variable);
                break;
            case 57 :
                setView((android.view.View) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto getItem() {
        return mItem;
    }
    public void setView(android.view.View View) {
        // Only stores the view: no dirty bit is raised, and executeBindings does not read it.
        this.mView = View;
    }
    public android.view.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent setItem either lands
            // in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemOpenPhotoViewListener = null;
        java.lang.String itemGetPicURL = null;
        com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayout2Binding.OnClickListenerImpl oOpenPhotoListener = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto item = mItem;
        boolean itemIsFinishOrPicURLNull = false;
        int deleteVisibility = 0;
        boolean itemGetPicURLNull = false;
        boolean itemIsFinish = false;

        // Mask 0x5 means the item changed or a full refresh was requested. A null item leaves the
        // listener null and isFinish false.
        if ((dirtyFlags & 0x5L) != 0) {
                if(item != null) {
                        if(mOpenPhotoListener == null) {
                                // read item::openPhotoView
                                oOpenPhotoListener = (mOpenPhotoListener = new OnClickListenerImpl());
                        }
                        else {
                                // read item::openPhotoView
                                oOpenPhotoListener = mOpenPhotoListener;
                        }
                        // setValue returns null for a null item, so the image button then gets no
                        // click listener instead of one with no target.
                        itemOpenPhotoViewListener = oOpenPhotoListener.setValue(item);
                        // read item.isFinish
                        itemIsFinish = item.isFinish;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        if(itemIsFinish) {
                                    dirtyFlags |= 0x40L;
                        }
                        else {
                                    dirtyFlags |= 0x20L;
                        }
                }
        }
        // The picture URL is read only on the unfinished branch. For a finished item the OR below
        // is already true, so the URL is never requested.
        if ((dirtyFlags & 0x20L) != 0) {
                if(item != null) {
                        itemGetPicURL = item.getPicURL();
                }
                // read item.getPicURL() == null
                itemGetPicURLNull = (itemGetPicURL) == (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read (item.isFinish) || (item.getPicURL() == null)
                if(itemIsFinish) {
                        itemIsFinishOrPicURLNull = true;
                }
                else {
                        itemIsFinishOrPicURLNull = itemGetPicURLNull;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        if(itemIsFinishOrPicURLNull) {
                                    dirtyFlags |= 0x10L;
                        }
                        else {
                                    dirtyFlags |= 0x8L;
                        }
                }
                // hide the delete button for finished items or items without a picture
                deleteVisibility = ((itemIsFinishOrPicURLNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item is kept as the delete icon's tag, so code holding only that view can find
            // the item it belongs to.
            this.delete.setTag(item);
            this.delete.setVisibility(deleteVisibility);
            this.image.setOnClickListener(itemOpenPhotoViewListener);
            // Receives the image and the item, which may be null, on every item change or full
            // refresh.
            com.lorriren.optimalfruit.perfessional.citrus.farm.task.rounds.RoundsTaskActivity.setPathPhoto(this.image, item);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target; it is replaced on each bind by setValue.
         */
        private com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto value;
        public OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsPhoto value) {
            this.value = value;
            // Returns itself only when it has a target, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current item.
            this.value.openPhotoView(arg0);
        }
    }
    public static ItemRoundsTaskPhotoLayout2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsTaskPhotoLayout2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRoundsTaskPhotoLayout2Binding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout2, root, attachToRoot, bindingComponent);
    }
    public static ItemRoundsTaskPhotoLayout2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsTaskPhotoLayout2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_task_photo_layout2, null, false), bindingComponent);
    }
    public static ItemRoundsTaskPhotoLayout2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsTaskPhotoLayout2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException before any cast.
        if (!"layout/item_rounds_task_photo_layout2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoundsTaskPhotoLayout2Binding(bindingComponent, view);
    }
}
