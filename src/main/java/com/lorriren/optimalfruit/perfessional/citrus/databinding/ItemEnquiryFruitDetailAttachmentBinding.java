/*
 * Fills a grid cell for one commodity attachment: its thumbnail in an ImageView, its file name as
 * the image's content description, and the attachment itself as the tag of the root FrameLayout.
 * setItem records a change and requests a rebind. executeBindings then refreshes the image,
 * description and tag. The click listener is a field owned by the binding, not a variable, and is
 * attached only on a full rebind. On click the root view itself is posted on the default EventBus,
 * and a subscriber reads the attachment from that view's tag.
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
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binds one AttachmentEntity (a photo of the commodity) to a cell: the thumbnail is loaded into the
 * image, and the cell holds the item as its tag. A click posts the cell view on EventBus.
 */
public class ItemEnquiryFruitDetailAttachmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * The only variable; it is copied into a local inside executeBindings.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity mItem;

    /**
     * Dirty bits: 0x1 item, 0x2 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemEnquiryFruitDetailAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root FrameLayout is at index 0 and the ImageView at index 1, found by position,
        // since no ids are registered.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener field is declared further down, but instance initializers run before this
        // constructor body, so it is already set when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. It is the only bit that attaches the click listener.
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
        // Id 36 is the only variable, and it goes to setItem. Any other id returns false, and a
        // non-AttachmentEntity value for 36 fails the cast.
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only bit 0x1 is raised, so changing the item never reattaches the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Schedules the pass that applies the new thumbnail and tag.
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity getItem() {
        return mItem;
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
            // Reset under the lock, so an item set during this pass leaves bit 0x1 for the next
            // pass.
            mDirtyFlags = 0L;
        }
        String itemThumb = null;
        String itemFileName = null;
        com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity item = mItem;

        // 0x3 is item changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, both the thumbnail and file name stay null, and those nulls go to
            // loadImg and the content description.
            if (item != null) {
                itemThumb = item.getThumb();
                itemFileName = item.getFileName();
            }
        }
        // The click listener is the same on every bind: it only posts the view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mPickAttachListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag goes on the root FrameLayout, the same view that carries the click listener,
            // so the view posted on click is the one holding the attachment.
            this.mboundView0.setTag(item);
            com.lorriren.optimalfruit.perfessional.citrus.utils.ImageTools.loadImg(this.mboundView1, itemThumb);
            this.mboundView1.setContentDescription(itemFileName);
        }
    }

    @NonNull
    public static ItemEnquiryFruitDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnquiryFruitDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflating and optional attaching to DataBindingUtil with the caller's
        // component.
        return DataBindingUtil.<ItemEnquiryFruitDetailAttachmentBinding>inflate(inflater, R.layout.item_enquiry_fruit_detail_attachment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEnquiryFruitDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnquiryFruitDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_enquiry_fruit_detail_attachment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEnquiryFruitDetailAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnquiryFruitDetailAttachmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's marker is accepted. A second bind on the same
        // view throws, because the constructor cleared the tag.
        if (!"layout/item_enquiry_fruit_detail_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnquiryFruitDetailAttachmentBinding(bindingComponent, view);
    }

    /**
     * Posts the clicked view (its tag holds the AttachmentEntity) on the default EventBus, where
     * EnquiryFruitDetailActivity.willPickAttach receives it.
     */
    private final android.view.View.OnClickListener mPickAttachListener = new PickAttachListener();

    public static class PickAttachListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(android.view.View arg0) {
            // Posts the View object, not the attachment, so subscribers must take a View and read
            // its tag.
            org.greenrobot.eventbus.EventBus.getDefault().post(arg0);
        }
    }
}
