/*
 * Binds the views of fragment_task_undone_list_layout to a TaskUnDoneFragment so that a click on
 * the inner LinearLayout is passed to the fragment's setOnClickByTask. The constructor maps four
 * views from the inflated tree, then invalidateAll sets the initial-bind bit and requests a
 * rebind. setFragment sets the fragment bit and also requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and attaches or removes the click
 * listener. Every static inflate and bind overload ends in the constructor, and bind rejects any
 * root that lacks this layout's tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class FragmentTaskUndoneListLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; slot 2 holds the recycler view and slot 3 holds the count text.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.superRecyclerViewTaskUnDone, 2);
        sViewsWithIds.put(R.id.text_done_count, 3);
    }

    public final com.malinskiy.superrecyclerview.SuperRecyclerView superRecyclerViewTaskUnDone;
    public final TextView textDoneCount;
    private final LinearLayout mboundView0;
    /**
     * Clickable row at slot 1; it is the only view whose state executeBindings changes.
     */
    private final LinearLayout mboundView1;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment mFragment;
    /**
     * Kept across rebinds so each pass reuses one listener object and only changes the fragment it
     * points to.
     */
    private FragmentTaskUndoneListLayoutBinding.OnClickListenerImpl mFragmentSetOnClickByTaskAndroidViewViewOnClickListener;
    
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full initial bind; starting at -1
     * (all bits set) makes hasPendingBindings report true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskUndoneListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a four-slot array: slots 0 and 1 come from binding tags in the layout, and slots 2
        // and 3 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.superRecyclerViewTaskUnDone = ((com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[2]);
        this.textDoneCount = ((TextView) bindings[3]);
        setRootTag(root);
        // Forces a first pass that runs even if no fragment is ever supplied, leaving the row with
        // no click listener in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits, which is enough because executeBindings
            // checks the combined mask 0x3 before every update.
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

    /**
     * Only id 19 is accepted and routed to setFragment; any other id changes nothing and returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 19: id of the "fragment" binding variable
            case 19:
                setFragment((com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // OR keeps an initial-bind bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentSetOnClickByTaskAndroidViewViewOnClickListener = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment fragment = mFragment;

        // 0x3 covers both the fragment bit and the initial bit; with a null fragment the local
        // listener stays null, and the call below then clears any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // Creates the cached listener on first use; setValue then points it at the current
                // fragment and returns the listener itself, because the fragment here is non-null.
                fragmentSetOnClickByTaskAndroidViewViewOnClickListener = (((mFragmentSetOnClickByTaskAndroidViewViewOnClickListener == null) ? (mFragmentSetOnClickByTaskAndroidViewViewOnClickListener = new FragmentTaskUndoneListLayoutBinding.OnClickListenerImpl()) : mFragmentSetOnClickByTaskAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(fragmentSetOnClickByTaskAndroidViewViewOnClickListener);
        }
    }

    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_task_undone_list_layout, root, attachToRoot, bindingComponent);
    }

    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root must still pass the tag check in
        // bind.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_task_undone_list_layout, null, false), bindingComponent);
    }

    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, including one with no tag at all, throws before a
        // binding is built.
        if (!"layout/fragment_task_undone_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Fragment that receives click events; replaced on every rebind that has a fragment.
         */
        private com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment value;


        public FragmentTaskUndoneListLayoutBinding.OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskUnDoneFragment value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment.
            this.value.setOnClickByTask(arg0);
        }
    }
}
