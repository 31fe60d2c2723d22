/*
 * Binds the location screen layout and exposes its toolbar, map view, search box and area text for
 * the caller to drive directly; no view value is set from a binding variable. The only variable is
 * an OnClickListener, accepted through setVariable id 44 and stored by setOnClickListener, and
 * executeBindings only clears the dirty bits. Instances are built through the inflate and bind
 * methods, which check the root view's tag first.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityLocationLayoutBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the four public views' ids to binding slots 2 to 5, so mapBindings locates them by
        // id, while slots 0 and 1 are the tagged root and inner layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bmapview, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
        sViewsWithIds.put(R.id.textViewArea, 5);
    }
    // views
    public final com.baidu.mapapi.map.TextureMapView bmapview;
    public final android.widget.EditText editTextSearch;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView textViewArea;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private View.OnClickListener mOnClickListener;

    // runtime
    @Override
    protected void executeBindings() {
        // No binding reads a variable, so a pass only takes and clears the dirty bits, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the sole flag, so after invalidateAll one pass stays pending until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 44 is the only id accepted; any other id returns false.
            case 44 :
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor gets zero observable slots, so nothing is ever registered and no
        // field change can arrive here.
        return false;
    }

    public static ActivityLocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Both inflate paths end in a binding tied to activity_location_layout, directly or
        // through bind.
        return (ActivityLocationLayoutBinding)DataBindingUtil.inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_location_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityLocationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_location_layout, null, false), bindingComponent);
    }
    public static ActivityLocationLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails here with a RuntimeException that names the tag
        // it found.
        if (!"layout/activity_location_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationLayoutBinding(bindingComponent, view);
    }
    public ActivityLocationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, and six binding slots for bindings[0] to bindings[5].
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bmapview = (com.baidu.mapapi.map.TextureMapView) bindings[3];
        this.editTextSearch = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two layouts found by tag have their tags cleared, while the four id-located views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewArea = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Queues the first pass; because executeBindings writes nothing, this only sets and then
        // clears the single flag.
        invalidateAll();
    }
}
