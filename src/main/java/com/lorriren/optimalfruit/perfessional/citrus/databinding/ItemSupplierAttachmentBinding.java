/*
 * Shows one AttachmentEntity in a row made of a thumbnail, a delete button and a clickable
 * surrounding layout. The static inflate and bind methods build the binding, and the caller
 * supplies the entity through setItem. setItem marks bit 0x1 and invalidateAll marks bit 0x2, and
 * each asks for a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only what they cover. Clicks on the layout and the button go to static
 * SupplierApplyActivity methods with the clicked view, which carries the current item as its tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

public class ItemSupplierAttachmentBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageButton imageButton;
    private final android.widget.RelativeLayout attachLayout;
    private final android.widget.ImageView thumbView;
    /**
     * Bound entity; when null, both tags and the content description become null and loadImg gets
     * a null thumb.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity mItem;
    // listeners
    private OnClickListenerImpl mDeleteAttachOnClickListener;
    /**
     * Lazily created on the first full rebind and kept, so repeated full rebinds reuse one
     * listener per view.
     */
    private OnClickListenerImpl1 mShowAttachOnClickListener;

    public ItemSupplierAttachmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps three views to indexes 0 to 2; the layout order must match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageButton = (android.widget.ImageButton) bindings[2];
        // Cleared because the tag slot is reused afterwards to carry the bound item.
        this.imageButton.setTag(null);
        this.attachLayout = (android.widget.RelativeLayout) bindings[0];
        this.attachLayout.setTag(null);
        this.thumbView = (android.widget.ImageView) bindings[1];
        this.thumbView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets the listeners and the item values
        // together.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it; an earlier 0x1 is still honored because the item checks use
     * mask 0x3, which includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a rebind request and its
     * execution.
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
     * Accepts only id 36 and casts its value unchecked, so a value that is not an AttachmentEntity
     * throws ClassCastException; any other id returns false.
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
            // Bit 0x1 touches only the tags, the thumbnail and the description on the next pass,
            // not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity getItem() {
        return mItem;
    }

    /**
     * There are no observed fields, because 0 local field ids were passed to the super
     * constructor, so nothing reports changes here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity item = mItem;
        java.lang.String itemThumb = null;
        OnClickListenerImpl deleteAttachListener = null;
        java.lang.String itemFileName = null;
        OnClickListenerImpl1 showAttachListener = null;

        // Example: a full rebind gives 0x2, and 0x2 & 0x3 is nonzero, so the item values are
        // reread even though no setItem call happened.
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
        // Tags are set even for a null item, which removes an entity left by an earlier binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageButton.setTag(item);
            this.attachLayout.setTag(item);
            // With no item, loadImg gets a null thumb and decides what the image view shows.
            com.lorriren.optimalfruit.perfessional.citrus.utils.ImageTools.loadImg(this.thumbView, itemThumb);
            // The description is applied only on a build SDK level of 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.thumbView.setContentDescription(itemFileName);
            }
        }
        // Listeners are reattached only on a full rebind (bit 0x2); setItem alone never reaches
        // here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton.setOnClickListener(deleteAttachListener);
            this.attachLayout.setOnClickListener(showAttachListener);
        }
    }
    /**
     * Sends the clicked layout to SupplierApplyActivity.willShowAttach.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        @Override
        public void onClick(android.view.View arg0) {
            com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity.willShowAttach(arg0);
        }
    }
    /**
     * Sends the clicked button to SupplierApplyActivity.willDeleteAttach.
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
     * Variants without a component use DataBindingUtil's default component.
     */
    public static ItemSupplierAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSupplierAttachmentBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_attachment, root, attachToRoot, bindingComponent);
    }
    public static ItemSupplierAttachmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierAttachmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so it has no parent layout params, and bind then
        // verifies its tag.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_supplier_attachment, null, false), bindingComponent);
    }
    public static ItemSupplierAttachmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierAttachmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that lacks this exact layout tag, including a null tag, throws RuntimeException
        // before any view mapping happens.
        if (!"layout/item_supplier_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplierAttachmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
