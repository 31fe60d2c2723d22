/*
 * Binds one AttachmentEntity to a row that shows a thumbnail image and a delete button inside a
 * clickable layout. Callers inflate or bind a view through the static factories and then call
 * setItem. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * views. Both click listeners hand the clicked view to static methods of SupplierApplyActivity,
 * and both clickable views get the current item as their tag, so the item travels with the view
 * the handler receives.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

public class ItemSupplierAppliyAttachmentBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageButton imageButton;
    private final android.widget.RelativeLayout attachLayout;
    private final android.widget.ImageView thumbView;
    /**
     * Current item; it may be null, and then the tags, thumbnail and content description are all
     * bound with null.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity mItem;
    // listeners
    private OnClickListenerImpl mDeleteAttachOnClickListener;
    /**
     * Both listener fields are created lazily on the first full rebind and then reused, so later
     * full rebinds allocate nothing new.
     */
    private OnClickListenerImpl1 mShowAttachOnClickListener;

    public ItemSupplierAppliyAttachmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects the three mapped views of the layout into an array indexed 0 to 2; the casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageButton = (android.widget.ImageButton) bindings[2];
        // Tags are cleared after mapping because the same tag slot later holds the bound item.
        this.imageButton.setTag(null);
        this.attachLayout = (android.widget.RelativeLayout) bindings[0];
        this.attachLayout.setTag(null);
        this.thumbView = (android.widget.ImageView) bindings[1];
        this.thumbView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies both the listeners and the
        // item-derived values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in; a pending 0x1 is not lost because every
     * item check uses mask 0x3, which also matches 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, meaning a rebind was requested but has not yet
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 is handled; the value is cast unchecked, so an object that is not an
     * AttachmentEntity throws ClassCastException, while any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes only item-derived values; the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity getItem() {
        return mItem;
    }

    /**
     * No observable fields are registered, since the super constructor got 0 local field ids, so
     * field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that races this pass sets a
        // fresh bit and causes another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity item = mItem;
        java.lang.String itemThumb = null;
        OnClickListenerImpl deleteAttachListener = null;
        java.lang.String itemFileName = null;
        OnClickListenerImpl1 showAttachListener = null;

        // Example: after setItem alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and this block
        // runs, while 0x1 & 0x2 is zero and the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.fileName
                itemFileName = item.getFileName();
                // read item.thumb
                itemThumb = item.getThumb();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // listeners are created once and reused
                deleteAttachListener = ((mDeleteAttachOnClickListener == null) ? (mDeleteAttachOnClickListener = new OnClickListenerImpl()) : mDeleteAttachOnClickListener);

                showAttachListener = ((mShowAttachOnClickListener == null) ? (mShowAttachOnClickListener = new OnClickListenerImpl1()) : mShowAttachOnClickListener);
        }
        // The tags are written even when item is null, which clears an item left by an earlier
        // binding of the same view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageButton.setTag(item);
            this.attachLayout.setTag(item);
            // loadImg receives null when there is no item, so how an empty thumbnail looks is up
            // to that method.
            com.lorriren.optimalfruit.perfessional.citrus.utils.ImageTools.loadImg(this.thumbView, itemThumb);
            // The content description is written only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.thumbView.setContentDescription(itemFileName);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton.setOnClickListener(deleteAttachListener);
            this.attachLayout.setOnClickListener(showAttachListener);
        }
    }
    /**
     * Row click: hands the clicked layout to SupplierApplyActivity.willShowAttach.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity.willShowAttach(arg0);
        }
    }
    /**
     * Button click: hands the button to SupplierApplyActivity.willDeleteAttach.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity.willDeleteAttach(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component parameter pass DataBindingUtil's default component.
     */
    public static ItemSupplierAppliyAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierAppliyAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSupplierAppliyAttachmentBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_appliy_attachment, root, attachToRoot, bindingComponent);
    }
    public static ItemSupplierAppliyAttachmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierAppliyAttachmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through
        // bind and its tag check.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_appliy_attachment, null, false), bindingComponent);
    }
    public static ItemSupplierAppliyAttachmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierAppliyAttachmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws RuntimeException before any views are mapped.
        if (!"layout/item_supplier_appliy_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplierAppliyAttachmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
