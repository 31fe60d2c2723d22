/*
 * Binds a Score to an achievement row: an icon, the event name, a score text, a completion label,
 * and a total line that shows only when the event has a positive frequency. Callers get an
 * instance from inflate or bind, then pass the Score through setItem or through setVariable with
 * id 36. Each setter, and invalidateAll, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes the derived
 * values into the views. The Score is not observed, so changes inside it appear only after another
 * setItem or invalidateAll.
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

public class ItemScoreAchLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private final TextView mScoreView;
    private final TextView mStatusView;
    private final TextView mTotalView;
    private Score mItem;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the first executeBindings pass treats all views as stale.
     */
    private long mDirtyFlags = -1L;

    public ItemScoreAchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a six-slot array from the views' binding
        // tags. The slot a view lands in is fixed by the layout's tags, not by the order of the
        // fields here, so these indexes must match the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mScoreView = (TextView) bindings[4];
        this.mScoreView.setTag(null);
        this.mStatusView = (TextView) bindings[3];
        this.mStatusView.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mTotalView = (TextView) bindings[5];
        this.mTotalView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view, then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. That is harmless
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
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
                // Only id 36 belongs to this layout. A value of another type throws
                // ClassCastException at the cast, and any other id returns false so the caller
                // knows the variable was not taken.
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
        // Notifies listeners of this binding's own property 36 before the view update is
        // scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Score getItem() {
        return mItem;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observables (it passes 0), so no field change can arrive
        // here.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock. A setItem that arrives during this pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Score item = mItem;
        java.lang.String itemEventName = null;
        int ItemImgRes = 0;
        int itemTotalScore = 0;
        java.lang.String stringFormatItemScoreSb = null;
        int ItemFrequency = 0;
        int ItemScore = 0;
        java.lang.String itemScoreSbCom = null;
        boolean ItemFrequency0 = false;
        int itemFrequencyViewVISIBLEViewGONE = 0;
        java.lang.String itemFrequencyViewGONEStatusViewAnd1 = null;

        // Either bit in 0x3 causes every view to be recomputed. With a null item all inputs keep
        // their defaults: the score reads "0 积分", the total reads "+ 0", and the total view is
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.eventName
                    itemEventName = item.getEventName();
                    // read item.imgRes
                    ItemImgRes = item.imgRes;
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.frequency
                    ItemFrequency = item.getFrequency();
                    // read item.score
                    ItemScore = item.getScore();
                }


                // read "+ " + item.totalScore
                itemScoreSbCom = new StringBuilder().append("+ ").append(itemTotalScore).toString();
                // read item.frequency > 0
                ItemFrequency0 = (ItemFrequency) > (0);
                // read item.score + \" 积分\"
                stringFormatItemScoreSb = new StringBuilder().append(ItemScore).append(" 积分").toString();
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemFrequency0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.frequency > 0 ? View.VISIBLE : View.GONE
                itemFrequencyViewVISIBLEViewGONE = ((ItemFrequency0) ? (View.VISIBLE) : (View.GONE));

                // read item.frequency > 0 ? "已完成" : "未完成"
                itemFrequencyViewGONEStatusViewAnd1 = ((ItemFrequency0) ? ("已完成") : ("未完成"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageUtil.setSrc receives resource id 0 when the item is null.
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setSrc(this.mIconView, ItemImgRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mScoreView, stringFormatItemScoreSb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, itemFrequencyViewGONEStatusViewAnd1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, itemEventName);
            this.mTotalView.setVisibility(itemFrequencyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalView, itemScoreSbCom);
        }
    }
    public static ItemScoreAchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreAchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true,
        // and returns the binding it creates for that layout.
        return (ItemScoreAchLayoutBinding)DataBindingUtil.<ItemScoreAchLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_ach_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreAchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreAchLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached. The
        // tag is then checked through bind.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_score_ach_layout, null, false), bindingComponent);
    }
    public static ItemScoreAchLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreAchLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag records which layout the view came from. A view from any other layout fails
        // here instead of having its children miscast during mapBindings.
        if (!"layout/item_score_ach_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreAchLayoutBinding(bindingComponent, view);
    }
}
