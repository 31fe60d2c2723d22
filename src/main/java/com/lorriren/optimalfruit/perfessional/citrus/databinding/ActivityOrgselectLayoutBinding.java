/*
 * Binds the org-select layout to an OrgSelectActivity, wiring only the submit text view's click to
 * the activity's confirm handler. The constructor maps the layout's views into fields and calls
 * invalidateAll, and setActivity sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock. When the activity bit or the full-invalidation bit 0x2 is
 * set, it attaches a reused listener that holds the activity, or null when there is no activity.
 * The static inflate and bind factories verify the root's tag before constructing.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityOrgselectLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by view id; slots 0 and 1 are the root and the submit view, whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.relative, 4);
        sViewsWithIds.put(R.id.txtcount, 5);
    }
    // views
    @NonNull
    public final android.widget.ListView list;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relative;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView txtcount;
    // variables
    @Nullable
    private com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity mActivity;
    /**
     * Created on first use and kept, so later rebinds only swap the activity it holds.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityOrgselectLayoutBinding.OnClickListenerImpl mActivityOnClickByConfirmAndroidViewViewSetValue;
    /**
     * Bit 0x1 marks an activity change and bit 0x2 a full invalidation; all bits start set until
     * the constructor's invalidateAll overwrites them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrgselectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 6 is the highest slot, 5, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.list = (android.widget.ListView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relative = (android.widget.RelativeLayout) bindings[4];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvSubmit = (android.widget.TextView) bindings[1];
        this.tvSubmit.setTag(null);
        this.txtcount = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask in executeBindings, so the submit listener is
                // applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it is routed to setActivity; any other id returns false,
     * and a value of the wrong type throws a ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setActivity((com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null activity is accepted; on the next pass the submit view's listener is cleared.
     */
    public void setActivity(@Nullable com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity getActivity() {
        return mActivity;
    }

    /**
     * Nothing observable is tracked, because the super constructor was given 0 fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a setActivity that arrives after this
        // point leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity activity = mActivity;
        com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityOrgselectLayoutBinding.OnClickListenerImpl activityOnClickByConfirmAndroidViewViewSetValue = null;

        // After setActivity the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is rebuilt;
        // with a null activity the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // activity::setOnClickByConfirm(android.view.View)
                    activityOnClickByConfirmAndroidViewViewSetValue = (((mActivityOnClickByConfirmAndroidViewViewSetValue == null) ? (mActivityOnClickByConfirmAndroidViewViewSetValue = new com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityOrgselectLayoutBinding.OnClickListenerImpl()) : mActivityOnClickByConfirmAndroidViewViewSetValue).setValue(activity));
                }
        }
        // Runs on the same condition, so tvSubmit receives either the listener or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSubmit.setOnClickListener(activityOnClickByConfirmAndroidViewViewSetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity value;
        /**
         * Returns null when given null, so no listener is attached; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the activity's confirm handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByConfirm(arg0); 
        }
    }

    @NonNull
    public static ActivityOrgselectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrgselectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrgselectLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_orgselect_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrgselectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and sends the view through the tag check in bind.
     */
    @NonNull
    public static ActivityOrgselectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_orgselect_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrgselectLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the actual tag when it differs from the layout marker;
     * otherwise it constructs the binding.
     */
    @NonNull
    public static ActivityOrgselectLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_orgselect_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrgselectLayoutBinding(bindingComponent, view);
    }
}
