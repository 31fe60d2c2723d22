/*
 * Binds the suggest layout to a SuggestFragment: the fragment's setOnClickByTask method becomes
 * the click listener of the inner LinearLayout. The SuperRecyclerView is only looked up by id and
 * exposed as a field, with no bound expression. setFragment sets bit 0x1 and requests a rebind.
 * executeBindings clears the pending bits under the lock and reattaches the listener when bit 0x1
 * or the full-refresh bit 0x2 is set.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.SuggestFragment;

public class FragmentSuggestLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    public final com.malinskiy.superrecyclerview.SuperRecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private SuggestFragment mFragment;
    private OnClickListenerImpl mFragmentSetOnClickByTaskAndroidViewViewOnClickListener;

    static {
        // recyclerView has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable (id 19) belongs here; any other id returns false.
        switch (variableId) {
            case 19: {
                setFragment((SuggestFragment) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and is included in the single 0x3 mask below.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    public void setFragment(SuggestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Marks only the fragment bit and leaves a pending full refresh in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public SuggestFragment getFragment() {
        return mFragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear in one locked step, so a setFragment call during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.farm.task.SuggestFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentSetOnClickByTaskAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment leaves the listener null, which removes any earlier click listener
            // from mboundView1.
            if (fragment != null) {
                // read fragment::setOnClickByTask
                fragmentSetOnClickByTaskAndroidViewViewOnClickListener = (((mFragmentSetOnClickByTaskAndroidViewViewOnClickListener == null) ? (mFragmentSetOnClickByTaskAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentSetOnClickByTaskAndroidViewViewOnClickListener).setValue(fragment));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only this row is clickable through the binding; the recycler view gets nothing from
            // it.
            mboundView1.setOnClickListener(fragmentSetOnClickByTaskAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SuggestFragment value;

        /**
         * Returns null for null so the caller can pass the result directly as "no listener".
         */
        public OnClickListenerImpl setValue(SuggestFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; value is non-null because setValue is only called with a
            // non-null fragment.
            value.setOnClickByTask(arg0);
        }
    }

    public FragmentSuggestLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, the clickable row, and recyclerView at the id-mapped slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Not cleared with setTag(null), since this view is found by id rather than by a binding
        // tag.
        this.recyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[2];
        setRootTag(root);
        // Schedules the first bind so the listener is attached once a fragment is set.
        invalidateAll();
    }

    public static FragmentSuggestLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, which attaches it to root only when
        // attachToRoot is true.
        return (FragmentSuggestLayoutBinding) android.databinding.DataBindingUtil.<FragmentSuggestLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_suggest_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentSuggestLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then checks the tag through bind.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.fragment_suggest_layout, null, false), bindingComponent);
    }

    public static FragmentSuggestLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't this layout's root tag with a RuntimeException.
        if (!"layout/fragment_suggest_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSuggestLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
