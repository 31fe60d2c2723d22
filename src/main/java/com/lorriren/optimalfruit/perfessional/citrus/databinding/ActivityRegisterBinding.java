/*
 * Connects the register screen's layout to a RegisterActivity so that the register and login
 * buttons forward their clicks to it. The static inflate and bind factories all end in the
 * constructor. The constructor maps the layout's views into fields and schedules a first bind
 * through invalidateAll. Setting the activity marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the same lock and attaches one
 * reusable listener per button, or clears both when the activity is null.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.RegisterActivity;

public class ActivityRegisterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here, because the
     * root and the two buttons are found by their layout tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.spinnerCrop, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.regCode, 7);
        sViewsWithIds.put(R.id.buttonCode, 8);
        sViewsWithIds.put(R.id.confirmPassword, 9);
        sViewsWithIds.put(R.id.company, 10);
    }

    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full refresh; all reads and writes
     * hold the lock on this. The value starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public final Button buttonCode;

    /**
     * 所屬公司
     */
    public final EditText company;

    public final EditText confirmPassword;

    private final LinearLayout rootLayout;

    private final Button registerButton;

    private final Button loginButton;

    public final EditText name;

    public final EditText nickName;

    public final EditText regCode;

    public final Spinner spinnerCrop;

    public final Toolbar toolbar;

    private RegisterActivity mRegisterActivity;

    /**
     * The two listener objects are created once and then repointed through setValue on each
     * rebind, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mLoginClickListener;

    private OnClickListenerImpl1 mRegisterClickListener;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots, indices 0 to 10, which covers the three tagged views plus the
        // eight id-mapped views from sViewsWithIds.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonCode = (Button) bindings[8];
        this.company = (EditText) bindings[10];
        this.confirmPassword = (EditText) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared once the tagged view has been captured, so its binding marker is not
        // left on the view.
        this.rootLayout.setTag(null);
        this.registerButton = (Button) bindings[1];
        this.registerButton.setTag(null);
        this.loginButton = (Button) bindings[2];
        this.loginButton.setTag(null);
        this.name = (EditText) bindings[4];
        this.nickName = (EditText) bindings[6];
        this.regCode = (EditText) bindings[7];
        this.spinnerCrop = (Spinner) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. It still passes the 0x3 mask in
                // executeBindings, so both button listeners are rebuilt.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and it must carry a RegisterActivity, otherwise the cast throws.
        // Any other id leaves the binding untouched and returns false.
        switch (variableId) {
            case 3 :
                setRegisterActivity((RegisterActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRegisterActivity(RegisterActivity RegisterActivity) {
        this.mRegisterActivity = RegisterActivity;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full refresh (0x2) stays set
            // until executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public RegisterActivity getRegisterActivity() {
        return mRegisterActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed in one locked step. A setter that runs after
            // this point sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl loginClickListenerAndroidViewViewOnClickListenerNull = null;
        com.lorriren.optimalfruit.perfessional.citrus.RegisterActivity registerActivity = mRegisterActivity;
        OnClickListenerImpl1 loginClickListenerAndroidViewViewOnClickListenerNull1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the activity is null, both local listeners stay null, and the later
                // setOnClickListener calls remove the buttons' click handling.
                if (registerActivity != null) {
                    // read RegisterActivity::setOnClickByLogin
                    if (mLoginClickListener == null) {
                        mLoginClickListener = new OnClickListenerImpl();
                    }
                    loginClickListenerAndroidViewViewOnClickListenerNull = mLoginClickListener.setValue(registerActivity);
            // read RegisterActivity::setOnClickByRegister
            if (mRegisterClickListener == null) {
                mRegisterClickListener = new OnClickListenerImpl1();
            }
            loginClickListenerAndroidViewViewOnClickListenerNull1 = mRegisterClickListener.setValue(registerActivity);
                }
        }
        // The same 0x3 mask as above means that either a new activity (0x1) or a full refresh
        // (0x2) reapplies both listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.registerButton.setOnClickListener(loginClickListenerAndroidViewViewOnClickListenerNull1);
            this.loginButton.setOnClickListener(loginClickListenerAndroidViewViewOnClickListenerNull);
        }
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that did not come from the register layout, and so lacks this exact tag, is
        // rejected with a RuntimeException before any field mapping.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterActivity value;
        /**
         * The method returns this only for a non-null activity, so a button is given this listener
         * only when onClick has a target to call.
         */
        public OnClickListenerImpl1 setValue(RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByRegister(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterActivity value;
        public OnClickListenerImpl setValue(RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLogin(arg0); 
        }
    }
}
