/*
 * Binds a Score to a record row showing its date, icon, event name and a signed score. Instances
 * come from inflate or bind. setItem, or setVariable with id 36, sets bit 0x1 in mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the object lock, then writes to the views. The score text is built in steps: after
 * the item is read, the positive test adds bit 0x8 or 0x4 to the local copy of the flags, and only
 * the string that bit selects is built. Changes inside the Score are not observed.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;

public class ItemScoreRecordLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final TextView mDateView;
    private final ImageView mIconView;
    private final TextView mScoreView;
    private final TextView mTitleView;
    private Score mItem;
    /**
     * Starts with every bit set so that the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ItemScoreRecordLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots from the layout's binding tags. The indexes follow those tags, not the
        // order of the fields.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mDateView = (TextView) bindings[4];
        this.mDateView.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScoreView = (TextView) bindings[3];
        this.mScoreView.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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
                // Only id 36 is accepted. A value of another type throws ClassCastException, and
                // any other id returns false.
                case 36 :
                    setItem((Score) variable);
                    break;
                default :
                    variableSet = false;
            }
                return variableSet;
    }

    public void setItem(Score Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Score getItem() {
        return mItem;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the constructor passes 0), so this never reports a
        // change.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setItem that arrives mid-pass sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean itemScore0 = false;
        Score item = mItem;
        java.lang.String itemEventName = null;
        java.lang.String itemScoreDate = null;
        int ItemImgRes = 0;
        int ItemScore = 0;
        java.lang.String positiveScoreText = null;
        java.lang.String plainScoreText = null;
        java.lang.String itemScore0ScoreText = null;

        // With a null item the score stays 0, the text becomes "0", and a null date string is
        // passed to TimeUtil.setShowDate.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.eventName
                    itemEventName = item.getEventName();
                    // read item.scoreDate
                    itemScoreDate = item.getScoreDate();
                    // read item.imgRes
                    ItemImgRes = item.imgRes;
                    // read item.score
                    ItemScore = item.getScore();
                }


                // read item.score > 0
                itemScore0 = (ItemScore) > (0);
            // Bits 0x4 and 0x8 are set only on the local copy, never in mDirtyFlags. They decide
            // which of the two texts below is built in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemScore0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read "+" + item.score
                positiveScoreText = "+" + ItemScore;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read "" + item.score
                plainScoreText = "" + ItemScore;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.score > 0 ? "+" + item.score : "" + item.score
                itemScore0ScoreText = ((itemScore0) ? (positiveScoreText) : (plainScoreText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw date string goes to TimeUtil.setShowDate, which decides how it is shown in
            // mDateView.
            com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil.setShowDate(this.mDateView, itemScoreDate);
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setSrc(this.mIconView, ItemImgRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mScoreView, itemScore0ScoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, itemEventName);
        }
    }
    public static ItemScoreRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemScoreRecordLayoutBinding)DataBindingUtil.<ItemScoreRecordLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_record_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreRecordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreRecordLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_record_layout, null, false), bindingComponent);
    }
    public static ItemScoreRecordLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreRecordLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as coming from
        // item_score_record_layout, before mapBindings casts its children.
        if (!"layout/item_score_record_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreRecordLayoutBinding(bindingComponent, view);
    }
}
