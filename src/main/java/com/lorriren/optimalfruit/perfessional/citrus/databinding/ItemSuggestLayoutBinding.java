/*
 * Binds a Task to a suggestion row holding the task's name and content. Unlike the Score rows, the
 * Task is registered as an observable in local slot 0. A change notification from the Task
 * therefore marks the binding dirty through onFieldChange and onChangeItems, just as setItems or
 * setVariable with id 37 does. executeBindings snapshots and clears mDirtyFlags under the object
 * lock, then writes both texts whenever bit 0x1 or 0x2 is set.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task;

public class ItemSuggestLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final TextView mContentView;
    private final TextView mNameView;
    private Task mItems;
    private long mDirtyFlags = -1L;

    public ItemSuggestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setItems fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Fills three slots from the layout's binding tags. The indexes follow those tags, not the
        // order of the fields.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContentView = (TextView) bindings[2];
        this.mContentView.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit; 0x2 alone still passes the 0x3 mask in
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // Only id 37 belongs to this layout. A non-Task value throws ClassCastException,
                // and any other id returns false.
                case 37 :
                    setItems((Task) variable);
                    break;
                default :
                    variableSet = false;
            }
                return variableSet;
    }

    public void setItems(Task Items) {
        // Registration runs before the field is assigned. It replaces the listener held on the
        // previous Task with one on the new value, so the old Task can no longer mark this row
        // dirty.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public Task getItems() {
        return mItems;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((Task) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(Task Items, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the binding dirty and returns true,
            // which lets the library request a rebind. A notification for a specific property id
            // returns false, so no rebind follows.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a Task notification that arrives during this pass sets
            // fresh bits and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemsTaskContent = null;
        java.lang.String itemsTaskName = null;
        Task items = mItems;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Task both texts stay null and both views receive null.
                if (items != null) {
                    // read items.taskContent
                    itemsTaskContent = items.getTaskContent();
                    // read items.taskName
                    itemsTaskName = items.getTaskName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, itemsTaskContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, itemsTaskName);
        }
    }
    public static ItemSuggestLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuggestLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSuggestLayoutBinding)DataBindingUtil.<ItemSuggestLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_suggest_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemSuggestLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuggestLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply, then
        // checks the tag through bind.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_suggest_layout, null, false), bindingComponent);
    }
    public static ItemSuggestLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuggestLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must mark the view as inflated from item_suggest_layout. Any other view
        // throws here instead of failing later in mapBindings.
        if (!"layout/item_suggest_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSuggestLayoutBinding(bindingComponent, view);
    }
}
