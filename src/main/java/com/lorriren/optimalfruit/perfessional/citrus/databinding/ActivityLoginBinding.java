/*
 * Binds the activity_login layout to a LoginActivity. The binding exposes the toolbar and the name
 * and password EditTexts by id, and it keeps the root and two buttons privately. Its one variable
 * is set through setVariable with id 39 or through setLoginActivity, which raises dirty bit 0x1
 * and requests a rebind. executeBindings keeps one listener object per button, points it at the
 * current activity and installs it. A click on the first button then calls setOnClickByLogin and a
 * click on the second calls setOnClickByRegister. While the activity is null, both buttons have
 * their listeners removed.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.LoginActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for activity_login: the user name and password fields, and the login and register
 * buttons wired to a LoginActivity's click handlers (variable 39 loginActivity).
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression take slots 3 to 5 through this map;
        // slots 0 to 2 come from the layout tags on the root and the two buttons.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.password, 5);
    }

    public final EditText name;
    public final EditText password;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private LoginActivity mLoginActivity;
    private OnClickListenerImpl mLoginActivitySetOnClickByLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginActivitySetOnClickByRegisterAndroidViewViewOnClickListener;

    /**
     * Dirty bits: 0x1 means the activity changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots in all: 0 the root, 1 and 2 the buttons, 3 to 5 the views in the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their layout tags cleared once they are mapped; the views reached only
        // by id are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (EditText) bindings[4];
        this.password = (EditText) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass sets the buttons' listeners even before
        // any activity is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, dropping any 0x1, which is harmless because executeBindings
            // tests both bits with the mask 0x3.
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
        // For id 39 a value that is not a LoginActivity fails the cast with ClassCastException;
        // any other id returns false.
        if (39 == variableId) {
            setLoginActivity((LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        this.mLoginActivity = LoginActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 39 changed, then schedules the rebind that reads
        // the new value.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public LoginActivity getLoginActivity() {
        return mLoginActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs after this
            // point sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener loginActivitySetOnClickByLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginActivitySetOnClickByRegisterAndroidViewViewOnClickListener = null;
        // Copied to a local, so the whole pass works with one activity even if the setter runs
        // meanwhile.
        LoginActivity loginActivity = mLoginActivity;

        // Either bit leads here. After the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so
        // the listeners are built; after setLoginActivity they are 0x1, which gives 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created on first need and then reused, with setValue
                // pointing it at the current activity.
                if (loginActivity != null) {
                    // read loginActivity::setOnClickByLogin
                    loginActivitySetOnClickByLoginAndroidViewViewOnClickListener = (((mLoginActivitySetOnClickByLoginAndroidViewViewOnClickListener == null) ? (mLoginActivitySetOnClickByLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginActivitySetOnClickByLoginAndroidViewViewOnClickListener).setValue(loginActivity));
                    // read loginActivity::setOnClickByRegister
                    loginActivitySetOnClickByRegisterAndroidViewViewOnClickListener = (((mLoginActivitySetOnClickByRegisterAndroidViewViewOnClickListener == null) ? (mLoginActivitySetOnClickByRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginActivitySetOnClickByRegisterAndroidViewViewOnClickListener).setValue(loginActivity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both locals stay null, so these calls remove the buttons'
            // listeners.
            this.mboundView1.setOnClickListener(loginActivitySetOnClickByLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(loginActivitySetOnClickByRegisterAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag with index 0; otherwise a RuntimeException reports
        // the tag that was found.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Forwards a click to the activity it holds. setValue returns the listener itself only for a
     * non-null activity, so its result can go straight to setOnClickListener. onClick relies on
     * value being non-null when it is called.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginActivity value;
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLogin(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards the click to setOnClickByRegister.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginActivity value;
        public OnClickListenerImpl1 setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByRegister(arg0);
        }
    }
}
