/*
 * Fills one recognition result row from an ImageRecognition: the class name and a reliability
 * label built from the numeric score. The row container and the confirm button get the same click
 * listener and the same item tag, so one handler serves both and tells them apart only by the view
 * it receives. Setters mark dirty bits and request a rebind, and executeBindings reads and clears
 * them under the lock, updating only the views they name.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binds one ImageRecognition (a recognised class) to a row: class name and reliability. The row
 * (linearLayoutDetail) and the confirm button (buttonSure) hold the item as tag and pass clicks to
 * the listener.
 */
public class ItemRecResultLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.Button buttonSure;
    public final android.widget.LinearLayout linearLayoutDetail;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textViewName;
    public final android.widget.TextView textViewReliability;
    /**
     * Result last passed to setItem; when null, the row still shows a 0.0 reliability label.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemRecResultLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the root, 1 the detail row, 2 and 3 the name and reliability texts, 4 the
        // confirm button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayoutDetail = (android.widget.LinearLayout) bindings[1];
        this.linearLayoutDetail.setTag(null);
        this.textViewName = (android.widget.TextView) bindings[2];
        this.textViewName.setTag(null);
        this.textViewReliability = (android.widget.TextView) bindings[3];
        this.textViewReliability.setTag(null);
        this.buttonSure = (android.widget.Button) bindings[4];
        // Clearing the binding tags on both clickable views frees them for the item set in
        // executeBindings.
        this.buttonSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit inside both masks (0x5 and 0x6) makes the first pass set the texts, both
            // tags and both listeners.
            mDirtyFlags = 0x4L;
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
        // 36 sets the result and 44 the listener; any other id leaves the binding unchanged and
        // returns false.
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition Item) {
        // The field changes now; the views change only on the pass that requestRebind schedules.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // One listener is kept here and later set on two views.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the result is observed; replace the item to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock keep bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String className = null;
        double reliability = 0.0;
        String reliabilityText = null;
        com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the name stays null and reliability 0.0, so the row shows an empty
            // name and a 0.0 score.
            if (item != null) {
                className = item.getClassName();
                reliability = item.getReliability();
            }
            // The score is printed as given with one decimal and no scaling, then the percent
            // sign: 87.5 gives "87.5%" and 0.9 gives "0.9%". The default locale picks the decimal
            // separator.
            reliabilityText = "可信度 " + String.format("%.1f", reliability) + "%";
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views get the same listener; a null listener clears both click handlers.
            this.linearLayoutDetail.setOnClickListener(onClickListener);
            this.buttonSure.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views carry the same item, so a click on either lets the handler read the
            // result from the view's tag.
            this.linearLayoutDetail.setTag(item);
            this.buttonSure.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, className);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReliability, reliabilityText);
        }
    }

    @NonNull
    public static ItemRecResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the typed binding; attachToRoot decides
        // whether the row joins root.
        return DataBindingUtil.<ItemRecResultLayoutBinding>inflate(inflater, R.layout.item_rec_result_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked through bind.
        return bind(inflater.inflate(R.layout.item_rec_result_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecResultLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecResultLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag from any other layout is refused with a RuntimeException that reports the tag
        // found.
        if (!"layout/item_rec_result_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecResultLayoutBinding(bindingComponent, view);
    }
}
