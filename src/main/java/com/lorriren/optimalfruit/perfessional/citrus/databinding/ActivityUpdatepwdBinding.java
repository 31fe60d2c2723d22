/*
 * Exposes the password change screen's toolbar and its three EditText fields: the old password,
 * the new one and its confirmation. The constructor fills these fields from one mapBindings call,
 * using the id-to-slot table built in the static block. The inflate and bind factories both end in
 * that constructor, and bind first checks the root's layout tag. Because the layout declares no
 * variables, the rebind cycle only sets and clears the dirty flag. Field text is read and written
 * directly through the public EditText references.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for the change password screen: old password, new password and its confirmation.
 */
public class ActivityUpdatepwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4, and the constructor's casts
        // depend on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pwdAgo, 2);
        sViewsWithIds.put(R.id.pwd, 3);
        sViewsWithIds.put(R.id.confirmPassword, 4);
    }

    /**
     * The root LinearLayout, kept private because nothing binds to it.
     */
    private final LinearLayout mboundView0;
    public final EditText confirmPassword;
    public final EditText pwd;
    public final EditText pwdAgo;
    public final Toolbar toolbar;

    /**
     * Dirty bits: 0x1 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatepwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is the root plus the four mapped ids, and it sets the length of the
        // bindings array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root that bind checked.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.pwdAgo = (EditText) bindings[2];
        this.pwd = (EditText) bindings[3];
        this.confirmPassword = (EditText) bindings[4];
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Flags a first pass as soon as the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused. The text fields are not bound to any value
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so user edits never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so no EditText content is written by a binding pass.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatepwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_updatepwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and checks the tag through bind, so the caller must add the returned
        // root to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_updatepwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdatepwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatepwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this layout tag is wrapped. Any other tag throws a
        // RuntimeException.
        if ("layout/activity_updatepwd_0".equals(view.getTag())) {
            return new ActivityUpdatepwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
