/*
 * Binds the activity_login_register layout to a LoginRegisterActivity. The toolbar is exposed by
 * id, and the root and two buttons are kept privately. The one variable is set through setVariable
 * with id 5 or through setActivity, which raises dirty bit 0x1 and requests a rebind.
 * executeBindings points a reused listener per button at the current activity, so a click on the
 * first button calls setOnClickByLogin and a click on the second calls setOnClickByRegister. A
 * null activity removes both listeners.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.LoginRegisterActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for activity_login_register: the login and register buttons wired to a
 * LoginRegisterActivity's click handlers (variable 5 activity).
 */
public class ActivityLoginRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar has an id but no expression, so it takes slot 3 through this map; slots 0 to
        // 2 come from layout tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private LoginRegisterActivity mActivity;
    private OnClickListenerImpl mActivitySetOnClickByLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivitySetOnClickByRegisterAndroidViewViewOnClickListener;

    /**
     * Dirty bits: 0x1 means the activity changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 and 2 the buttons, 3 the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their layout tags cleared after mapping; the toolbar's is left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Sets bit 0x2, so the first pass sets the buttons' listeners even before an activity is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which is harmless because executeBindings tests both
            // bits with the mask 0x3.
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
        // For id 5 a value of another type fails the cast with ClassCastException; other ids
        // return false.
        if (5 == variableId) {
            setActivity((LoginRegisterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LoginRegisterActivity Activity) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that id 5 changed, then schedules the pass that reads the new activity.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public LoginRegisterActivity getActivity() {
        return mActivity;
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
            // Taking and clearing the flags under one lock means a setter that runs later sets new
            // bits and triggers another pass rather than being lost.
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener activitySetOnClickByLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySetOnClickByRegisterAndroidViewViewOnClickListener = null;
        // Read once, so both listeners in this pass point at the same activity.
        LoginRegisterActivity activity = mActivity;

        // True for 0x1 (new activity) or 0x2 (full rebind). For example, after the constructor the
        // flags are 0x2 and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener is created on first use and then reused, with setValue pointing it
                // at this activity.
                if (activity != null) {
                    // read activity::setOnClickByLogin
                    activitySetOnClickByLoginAndroidViewViewOnClickListener = (((mActivitySetOnClickByLoginAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySetOnClickByLoginAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByRegister
                    activitySetOnClickByRegisterAndroidViewViewOnClickListener = (((mActivitySetOnClickByRegisterAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySetOnClickByRegisterAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity is null both locals stay null, so these calls remove any earlier
            // listeners.
            this.mboundView1.setOnClickListener(activitySetOnClickByLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activitySetOnClickByRegisterAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and index 0 is accepted; anything else throws
        // with the tag that was found.
        if ("layout/activity_login_register_0".equals(view.getTag())) {
            return new ActivityLoginRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Forwards a click to setOnClickByLogin on the held activity. setValue returns this listener
     * only when the activity is non-null, so its result can be installed directly. onClick relies
     * on value being non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginRegisterActivity value;
        public OnClickListenerImpl setValue(LoginRegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLogin(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl, but calls setOnClickByRegister.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginRegisterActivity value;
        public OnClickListenerImpl1 setValue(LoginRegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByRegister(arg0);
        }
    }
}
