/*
 * Binds one attachment tile. setItem supplies an AttachmentEntity: its thumbnail is loaded into
 * the ImageView, its file name becomes the content description, and the entity is stored as the
 * tag of both the tile and its delete button. Two stateless click listeners pass the clicked view
 * to static FruitDetailActivity methods, one for the delete ImageButton and one for the whole
 * tile. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, refreshing item values on either bit but attaching listeners only
 * on a full invalidation.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity;

@SuppressWarnings("unchecked")
public class ItemFruitDetailAttachmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton imageButton;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // variables
    private AttachmentEntity mItem;
    /**
     * Created lazily once and then kept; neither listener class holds any state.
     */
    private OnClickListenerImpl mActivityWillDeleteAttachAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityWillShowAttachAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; -1 keeps all bits set until the
     * constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemFruitDetailAttachmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps three views: index 0 is the RelativeLayout tile, 1 the ImageView and 2 the
        // ImageButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageButton = (android.widget.ImageButton) bindings[2];
        this.imageButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Triggers the first bind, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit causes listeners to be set, so a later setItem alone leaves the
                // existing listeners in place.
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
        // Only id 36 is accepted, routed to setItem; every other id returns false.
        switch (variableId) {
            case 36 :
                setItem((AttachmentEntity) variable);
                return true;
        }
        return false;
    }

    public void setItem(AttachmentEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Sets bit 0x1, so the next pass reloads the thumbnail, content description and tags, but
        // not the listeners.
        super.requestRebind();
    }
    public AttachmentEntity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemFileName = null;
        java.lang.String mItemThumb = null;
        OnClickListenerImpl mActivityWillDeleteAttachAndroidViewViewOnClickListenerValueMItemJavaLangObjectNull = null;
        OnClickListenerImpl1 mActivityWillShowAttachAndroidViewViewOnClickListenerValueMItemJavaLangObjectNull = null;
        AttachmentEntity item = mItem;

        // With a null item both strings stay null and are still passed on to the image loader and
        // the content description.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.fileName
                    mItemFileName = item.getFileName();
                    // read item.thumb
                    mItemThumb = item.getThumb();
                }
        }
        // The listeners do not depend on the item, so they are built only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                // read activity::willDeleteAttach
                mActivityWillDeleteAttachAndroidViewViewOnClickListenerValueMItemJavaLangObjectNull = (((mActivityWillDeleteAttachAndroidViewViewOnClickListener == null) ? (mActivityWillDeleteAttachAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityWillDeleteAttachAndroidViewViewOnClickListener));
                // read activity::willShowAttach
                mActivityWillShowAttachAndroidViewViewOnClickListenerValueMItemJavaLangObjectNull = (((mActivityWillShowAttachAndroidViewViewOnClickListener == null) ? (mActivityWillShowAttachAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityWillShowAttachAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton.setOnClickListener(mActivityWillDeleteAttachAndroidViewViewOnClickListenerValueMItemJavaLangObjectNull);
            this.mboundView0.setOnClickListener(mActivityWillShowAttachAndroidViewViewOnClickListenerValueMItemJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The handlers receive only the clicked view, so the item stored in both tags is what
            // links a click to its attachment.
            this.imageButton.setTag(item);
            this.mboundView0.setTag(item);
            com.lorriren.optimalfruit.perfessional.citrus.utils.ImageTools.loadImg(this.mboundView1, mItemThumb);
            // setContentDescription is called only when the reported build SDK level is 4 or
            // higher.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(mItemFileName);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) { 
            // A static call: the listener holds no reference to an activity instance.
            FruitDetailActivity.willShowAttach(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) { 
            // The delete handler receives the ImageButton, whose tag holds the bound item.
            FruitDetailActivity.willDeleteAttach(arg0);
        }
    }

    public static ItemFruitDetailAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_fruit_detail_attachment through DataBindingUtil, attaching it to root when
     * attachToRoot is true.
     */
    public static ItemFruitDetailAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFruitDetailAttachmentBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_fruit_detail_attachment, root, attachToRoot, bindingComponent);
    }
    public static ItemFruitDetailAttachmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFruitDetailAttachmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_fruit_detail_attachment, null, false), bindingComponent);
    }
    public static ItemFruitDetailAttachmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFruitDetailAttachmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/item_fruit_detail_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFruitDetailAttachmentBinding(bindingComponent, view);
    }
}
