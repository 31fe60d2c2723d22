/*
 * Binds the fragment_image_recognition layout, exposing a CameraView, a description TextView and
 * three buttons as typed fields. One variable, a View.OnClickListener, drives the only binding.
 * setOnClickListener stores the listener, sets dirty bit 0x1, notifies observers and requests a
 * rebind, and executeBindings then installs that listener on all three buttons. Construction maps
 * the tree, clears the binding tags and calls invalidateAll. Its 0x2 bit lets the first
 * executeBindings pass assign the buttons too, with a null listener if none has been set yet. The
 * static inflate helpers build instances, and bind checks the root tag before constructing.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.cameraview.CameraView;
import com.lorriren.optimalfruit.perfessional.citrus.R;

public class FragmentImageRecognitionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the camera (slot 4) and the description text (slot 5) are found by id. Slots 0 to 3 are
     * the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.textViewDesc, 5);
    }
    public final Button buttonPhoto;
    public final Button buttonRecord;
    public final Button buttonTakPicture;
    public final CameraView camera;
    private final LinearLayout mboundView0;
    public final TextView textViewDesc;
    private android.view.View.OnClickListener mOnClickListener;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentImageRecognitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 through 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonPhoto = (Button) bindings[1];
        this.buttonPhoto.setTag(null);
        this.buttonRecord = (Button) bindings[3];
        this.buttonRecord.setTag(null);
        this.buttonTakPicture = (Button) bindings[2];
        this.buttonTakPicture.setTag(null);
        this.camera = (CameraView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDesc = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the full-invalidation bit. It falls inside the 0x3 mask in
                    // executeBindings, so a full rebind reapplies the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 44 routes to setOnClickListener, and a value of another type throws
        // ClassCastException. Unknown ids return false.
        switch (variableId) {
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // ORing keeps bits already pending, so an invalidation and a listener change merge into
        // one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the listener changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(44);
        // Defers the button update to executeBindings instead of setting the listeners
        // immediately.
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags snapshot, so a listener set in between is still
        // applied here, and its own bit causes one more pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask covers 0x1 (listener changed) and 0x2 (invalidated). For example, construction
        // followed by setOnClickListener leaves flags 0x3, and the listener is applied once to all
        // three buttons. With neither bit set, the buttons keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonPhoto.setOnClickListener(onClickListener);
            this.buttonRecord.setOnClickListener(onClickListener);
            this.buttonTakPicture.setOnClickListener(onClickListener);
        }
    }
    public static FragmentImageRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentImageRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on the layout resource producing this binding type.
        return (FragmentImageRecognitionBinding)DataBindingUtil.<FragmentImageRecognitionBinding>inflate(inflater, R.layout.fragment_image_recognition, root, attachToRoot, bindingComponent);
    }
    public static FragmentImageRecognitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentImageRecognitionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then lets bind validate the root tag.
        return bind(inflater.inflate(R.layout.fragment_image_recognition, null, false), bindingComponent);
    }
    public static FragmentImageRecognitionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentImageRecognitionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null, fails with a RuntimeException
        // instead of being mapped into the wrong slots.
        if (!"layout/fragment_image_recognition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImageRecognitionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
