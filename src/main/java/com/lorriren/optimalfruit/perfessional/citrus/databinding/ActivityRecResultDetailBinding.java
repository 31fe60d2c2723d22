/*
 * Fills three TextViews from an ImageRecognition item passed in through setItem or setVariable. On
 * the next executeBindings pass, getClassName, getDescription and getSolution each feed one view.
 * The item is kept as a plain reference and no observable slot is registered, so changes made
 * inside an item that is already set appear only after setItem is called again or after
 * invalidateAll. The toolbar and the Banner are mapped and exposed, but executeBindings never
 * writes to them.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.youth.banner.Banner;

/**
 * Binding for one recognition result: its class name, description and solution under a banner of the class's pictures.
 */
public class ActivityRecResultDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and banner take slots 4 and 5, because slots 0 to 3 hold the root and the
        // three expression-bound TextViews. This gives the array size of 6 used in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final Banner banner;
    public final Toolbar toolbar;
    /**
     * The most recent item, read only by executeBindings.
     */
    private ImageRecognition mItem;

    /**
     * Dirty bits: 0x1 means item changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecResultDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observable slots, so nothing inside item is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Clears the marker tags on the root and on the three bound TextViews after mapping.
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.banner = (Banner) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full pass rewrites
            // all three texts.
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
        // 36 selects item. Any other id is reported as not handled.
        if (36 == variableId) {
            setItem((ImageRecognition) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ImageRecognition Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit. Either bit alone passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that property 36 changed. requestRebind then
        // schedules the pass that writes the texts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public ImageRecognition getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a setItem made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageRecognition item = mItem;
        String itemClassName = null;
        String itemDescription = null;
        String itemSolution = null;

        // A null item leaves every text null, which clears the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.className
                itemClassName = item.getClassName();
                // read item.description
                itemDescription = item.getDescription();
                // read item.solution
                itemSolution = item.getSolution();
            }
        }
        // This uses the same mask as the read above, so the three views are always written
        // together. A pass with no bits set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemClassName);
            TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            TextViewBindingAdapter.setText(this.mboundView3, itemSolution);
        }
    }

    @NonNull
    public static ActivityRecResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecResultDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rec_result_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent returns the layout root itself, which bind then checks by tag.
        return bind(inflater.inflate(R.layout.activity_rec_result_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecResultDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecResultDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is bound. Any other tag, a null tag included, throws
        // RuntimeException.
        if ("layout/activity_rec_result_detail_0".equals(view.getTag())) {
            return new ActivityRecResultDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
