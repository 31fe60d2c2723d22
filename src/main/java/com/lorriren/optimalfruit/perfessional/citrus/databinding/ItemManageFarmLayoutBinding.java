/*
 * Binds one farm entry (ParkGraphList.ItemsBean) and a click listener to a card layout showing the
 * organisation name, crop name, a tiled diagram and a round background image. setItem marks bit
 * 0x1 and setOnClickListener marks bit 0x4, each followed by a rebind request; invalidateAll,
 * called from the constructor, sets bit 0x8 for a full pass. executeBindings snapshots and clears
 * the bits, updates the listeners when 0x4 or 0x8 is set and the item-driven views when 0x1 or 0x8
 * is set. The diagram model is handed to static helpers on ManageFarmActivity, and the inflate and
 * bind factories create instances after checking the root tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList;

public class ItemManageFarmLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layoutDiagram is found by resource id, in slot 7; the other seven views are found
        // by tag and have that tag cleared in the constructor.
        sViewsWithIds.put(R.id.layout_diagram, 7);
    }
    // views
    public final android.widget.TextView deleteFarm;
    public final com.qozix.tileview.TileView diagram;
    public final android.widget.ImageView imageViewBg;
    public final android.support.v7.widget.CardView item;
    public final com.lorriren.optimalfruit.perfessional.citrus.deprecated.DiagramLinearLayout layoutDiagram;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView textView1;
    // variables
    private ParkGraphList.ItemsBean mItem;
    private View mView;
    private android.view.View.OnClickListener mOnClickListener;

    public ItemManageFarmLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the 8 views into slots 0 to 7, with bindings[0] being the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.deleteFarm = (android.widget.TextView) bindings[3];
        this.deleteFarm.setTag(null);
        this.diagram = (com.qozix.tileview.TileView) bindings[5];
        this.diagram.setTag(null);
        this.imageViewBg = (android.widget.ImageView) bindings[4];
        this.imageViewBg.setTag(null);
        this.item = (android.support.v7.widget.CardView) bindings[1];
        this.item.setTag(null);
        this.layoutDiagram = (com.lorriren.optimalfruit.perfessional.citrus.deprecated.DiagramLinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[2];
        this.textView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass needs only bit 0x8, because both masks tested in executeBindings
                // (0x9 and 0xc) include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than these three return false without touching any state.
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList.ItemsBean) variable);
                break;
            case 57 :
                setView((View) variable);
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ParkGraphList.ItemsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public ParkGraphList.ItemsBean getItem() {
        return mItem;
    }
    /**
     * Stores the view without a dirty bit, so this call causes no rebind.
     */
    public void setView(View View) {
        this.mView = View;
    }
    public View getView() {
        return mView;
    }
    /**
     * Changing the listener marks only bit 0x4, so the next pass rewires the two clickable views
     * without recomputing the texts and diagram.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList.ItemsBean item = mItem;
        java.lang.String itemOrgName = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String itemCropName = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.LayoutDiagram itemDiagram = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves both names and the diagram null. Those nulls are still passed
                // on to the text views and to the ManageFarmActivity helpers.
                if (item != null) {
                    // read item.orgName
                    itemOrgName = item.getOrgName();
                    // read item.diagram
                    itemDiagram = item.diagram;
                    // read item.cropName
                    itemCropName = item.getCropName();
                }
        }

        // Mask 0xc matches a new listener (0x4) or a full pass (0x8). A new item alone (0x1)
        // leaves the listeners as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            this.deleteFarm.setOnClickListener(onClickListener);
            this.item.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The item goes into the tags of deleteFarm and the card, the two views that share
            // onClickListener, so whichever one is clicked carries its entry.
            this.deleteFarm.setTag(item);
            // The diagram model is passed as-is to static helpers of ManageFarmActivity, which
            // decide how the tile view and the round image are drawn.
            com.lorriren.optimalfruit.perfessional.citrus.farm.manage.ManageFarmActivity.setGardenGraph(this.diagram, itemDiagram);
            com.lorriren.optimalfruit.perfessional.citrus.farm.manage.ManageFarmActivity.setRoundImage(this.imageViewBg, itemDiagram);
            this.item.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCropName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, itemOrgName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemManageFarmLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageFarmLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemManageFarmLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_manage_farm_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemManageFarmLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageFarmLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag-checked bind.
        return bind(inflater.inflate(R.layout.item_manage_farm_layout, null, false), bindingComponent);
    }
    public static ItemManageFarmLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageFarmLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException that
        // shows the tag found.
        if (!"layout/item_manage_farm_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemManageFarmLayoutBinding(bindingComponent, view);
    }
}
