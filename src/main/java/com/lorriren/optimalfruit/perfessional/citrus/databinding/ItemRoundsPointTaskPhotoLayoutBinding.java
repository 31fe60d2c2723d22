/*
 * Binds one row of a rounds-point photo list. The row shows the item's position number and, on the
 * photograph view, either its photo count or a fixed prompt, depending on whether the item is
 * finished. Each setter stores its variable, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits cover. The item drives both texts and the photograph tag, while the click listener is
 * attached on its own bit. Instances come from inflate or bind, which first check the root's
 * layout tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ItemRoundsPointTaskPhotoLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has no binding tag, so it is found by its id and stored at index 3. Unlike
        // indices 0 to 2, it gets no setTag(null) in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView photograph;
    public final com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView recyclerView;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsBean mItem;
    private android.view.View.OnClickListener mOnClickListener;
    private android.view.View mView;
    /**
     * Bit 0x1 means the item changed, 0x4 means the listener changed and 0x8 means a full refresh.
     * Bits 0x10 and 0x20 are only set on the local copy in executeBindings, to record the
     * unfinished or finished branch. Starting at -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ItemRoundsPointTaskPhotoLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four views from root; indices 0 to 3 match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.photograph = (android.widget.TextView) bindings[2];
        this.photograph.setTag(null);
        this.recyclerView = (com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView) bindings[3];
        setRootTag(root);
        // Forces a first full bind once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which is part of both masks used in executeBindings
            // (0x9 and 0xc), so every view is rebound.
            mDirtyFlags = 0x8L;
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
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare, so the caller can tell the value was ignored.
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsBean) variable);
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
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

    public void setItem(com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsBean getItem() {
        return mItem;
    }
    public void setView(android.view.View View) {
        // Only stores the view: it raises no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mView = View;
    }
    public android.view.View getView() {
        return mView;
    }
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor is given 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemNumber = 0;
        java.lang.String itemNumberInt1 = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto.RoundsPoint.ItemsBean item = mItem;
        int itemPhotoCount = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String itemPhotoCountString = null;
        boolean itemIsFinish = false;
        java.lang.String photographText = null;

        // Mask 0x9 means the item changed or a full refresh was requested. With a null item,
        // isFinish stays false and number stays 0, so the row shows "1" and the prompt text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.isFinish
                itemIsFinish = item.isFinish;
                // read item.number
                itemNumber = item.getNumber();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(itemIsFinish) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(item.number + 1)
                itemNumberInt1 = java.lang.String.valueOf(itemNumber + 1);
        }
        // The photo count is read only on the finished branch. For example, photoCount 3 gives "3"
        // followed by the fixed suffix.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.photoCount
                itemPhotoCount = item.photoCount;
            }
            itemPhotoCountString = itemPhotoCount + "\u5f20";
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if(itemIsFinish) {
                        photographText = itemPhotoCountString;
                }
                else {
                        photographText = "\u70b9\u51fb\u62cd\u7167";
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNumberInt1);
            // The item is kept as photograph's tag, so a click handler, which receives the view,
            // can reach the item through it.
            this.photograph.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.photograph, photographText);
        }
        // Mask 0xc means the listener changed or a full refresh was requested, so a new listener
        // is attached without touching the texts.
        if ((dirtyFlags & 0xcL) != 0) {
            this.photograph.setOnClickListener(onClickListener);
        }
    }
    public static ItemRoundsPointTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsPointTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRoundsPointTaskPhotoLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_point_task_photo_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemRoundsPointTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsPointTaskPhotoLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_rounds_point_task_photo_layout, null, false), bindingComponent);
    }
    public static ItemRoundsPointTaskPhotoLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRoundsPointTaskPhotoLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException rather than a bad cast.
        if (!"layout/item_rounds_point_task_photo_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoundsPointTaskPhotoLayoutBinding(bindingComponent, view);
    }
}
