/*
 * Binds the result footer layout, a LinearLayout holding a TextView and a Button, to one click
 * listener variable. The static inflate and bind methods create the binding, and the constructor
 * caches the three views and calls invalidateAll. Setting the listener marks a dirty bit and
 * requests a rebind, and the framework then runs executeBindings, which copies the same listener
 * onto both views. Tapping the text or the button therefore calls the same handler. The dirty
 * flags are read and written under the object's lock because setters and the rebind can run on
 * different threads.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ViewRecResultFootBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final TextView textViewTask;
    public final android.widget.Button buttonExpert;
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mOnClickListener;

    /**
     * Bit 0x1 marks a changed listener and bit 0x2 marks a full invalidation; executeBindings
     * clears both.
     */
    private long mDirtyFlags = -1L;

    public ViewRecResultFootBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views carry binding tags: index 0 is the root layout, 1 the text and 2 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonExpert = (android.widget.Button) bindings[2];
        this.buttonExpert.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTask = (android.widget.TextView) bindings[1];
        this.textViewTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; the 0x3 mask in
                // executeBindings covers both bits, so the listener is still applied.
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
        switch (variableId) {
            // OnClickListener variable id
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell this layout has no such
                // variable.
                variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // If this is called twice before the rebind, the same bit is set again and only the
            // newest listener is applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during
            // binding sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views get the current listener, which is null until setOnClickListener is called.
        if ((dirtyFlags & 0x3L) != 0) {

                this.buttonExpert.setOnClickListener(onClickListener);
                this.textViewTask.setOnClickListener(onClickListener);
        }
    }

    public static ViewRecResultFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecResultFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewRecResultFootBinding) DataBindingUtil.inflate(inflater, R.layout.view_rec_result_foot, root,
                attachToRoot, bindingComponent);
    }

    public static ViewRecResultFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecResultFootBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_rec_result_foot, null, false), bindingComponent);
    }

    public static ViewRecResultFootBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecResultFootBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view is rejected with a
        // RuntimeException.
        if (!"layout/view_rec_result_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecResultFootBinding(bindingComponent, view);
    }
}
