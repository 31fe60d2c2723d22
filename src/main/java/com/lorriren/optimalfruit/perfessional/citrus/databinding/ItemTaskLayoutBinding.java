/*
 * Fills one task row from a Task and a click listener. Each setter stores its value, sets a dirty
 * bit under the object lock and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views tied to the bits that were set. The text views are found through
 * the id table below, and the static inflate and bind methods build a binding from a layout or an
 * existing view.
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
 * Binding for item_task_layout. One task row (item, 36): name, kind, content and end date; the row, tagged with the task, takes the click listener (44).
 */
public class ItemTaskLayoutBinding extends ViewDataBinding {
    /**
     * This row has no include layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, so this
        // table fills slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewName, 1);
        sViewsWithIds.put(R.id.textViewType, 2);
        sViewsWithIds.put(R.id.textViewContent, 3);
        sViewsWithIds.put(R.id.textViewTime, 4);
    }

    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewType;
    @NonNull
    public final android.widget.TextView textViewContent;
    @NonNull
    public final android.widget.TextView textViewTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * May be null, in which case the texts are cleared and the date view is hidden.
     */
    @Nullable
    private com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task mItem;
    @Nullable
    private View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count, the root plus four text views; each id in the table above lands
        // at its mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; executeBindings later puts the bound Task there.
        this.mboundView0.setTag(null);
        this.textViewName = (android.widget.TextView) bindings[1];
        this.textViewType = (android.widget.TextView) bindings[2];
        this.textViewContent = (android.widget.TextView) bindings[3];
        this.textViewTime = (android.widget.TextView) bindings[4];
        // Tags the root with this binding so DataBindingUtil can return it for the view later.
        setRootTag(root);
        // Forces the first pass to bind every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, because 0x4 already falls inside both
            // masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 36 and 44 are the ids of the item and onClickListener variables. A wrong type under a
        // known id fails the cast with ClassCastException. An unknown id returns false so the
        // caller knows nothing was set.
        switch (variableId) {
            case 36:
                setItem((com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task) variable);
                return true;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task Item) {
        // The field is written outside the lock and only the dirty bit is guarded; there is no
        // equality check, so setting the same task again still rebinds the row.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Sets only bit 0x2, so a new listener re-attaches the click handler without re-reading
        // any task field.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task item = mItem;
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 means the item changed or a full rebind is due. Example: after only setItem the
        // flags are 0x1, so this block runs and the listener block (0x6) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            String name = null;
            String content = null;
            String kind = null;
            String endTime = null;
            // With a null task all four strings stay null, which blanks the texts.
            if (item != null) {
                name = item.getTaskName();
                content = item.getTaskContent();
                // Picks one of three fixed labels: TYPE_ROUNDS gives the first, TYPE_SUGGEST the
                // second, and any other type id falls through to the third.
                kind = item.getTypeID() == com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task.TYPE_ROUNDS ? "巡园" : item.getTypeID() == com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task.TYPE_SUGGEST ? "农事建议" : "农事调查";
                endTime = item.getEndTime();
            }
            // Set whenever the item bits are, so the tag always matches the texts on screen.
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType, kind);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewContent, content);
            com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil.setShowDate(this.textViewTime, endTime);
            // With no end time the view is GONE rather than left blank, which also frees its space
            // in the row.
            this.textViewTime.setVisibility(endTime == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any previous one.
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, because it is a binding layout, returns a
        // binding of this class.
        return DataBindingUtil.<ItemTaskLayoutBinding>inflate(inflater, R.layout.item_task_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, false), so the caller has to attach the root view
        // itself.
        return bind(inflater.inflate(R.layout.item_task_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root marker; a null or foreign tag
        // throws.
        if (!"layout/item_task_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskLayoutBinding(bindingComponent, view);
    }
}
