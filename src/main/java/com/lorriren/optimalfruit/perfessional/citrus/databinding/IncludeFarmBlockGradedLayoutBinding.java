/*
 * Binds include_farm_block_graded_layout to a Garden and a click listener. A TextView shows the
 * garden's report-assessment score, and the outer LinearLayout carries the garden as its tag and
 * the supplied listener. The garden is observed through observable slot 0, so a change it reports
 * sets the same dirty bit that setGarden sets. executeBindings reads and clears mDirtyFlags under
 * the lock and then updates only the views whose source bits are set: mask 0x5 (garden or initial)
 * for the text and tag, and mask 0x6 (listener or initial) for the listener. A score of 0 shows a
 * fixed placeholder string instead of the number.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;

public class IncludeFarmBlockGradedLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView6 is found by id, at slot 2; the other views come from binding tags.
        sViewsWithIds.put(R.id.textView6, 2);
    }

    public final TextView textView5;
    public final TextView textView6;
    public final LinearLayout textViewReport;

    /**
     * Bit 0x1 marks the garden, 0x2 the listener and 0x4 the initial full bind; 0x8 and 0x10 are
     * set only in the local copy during executeBindings. The starting value of -1 makes a bind
     * appear pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeFarmBlockGradedLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which the garden registration uses.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.textView5 = ((TextView) bindings[1]);
        this.textView5.setTag(null);
        this.textView6 = ((TextView) bindings[2]);
        // The root LinearLayout sits at slot 0; it receives both the garden tag and the click
        // listener.
        this.textViewReport = ((LinearLayout) bindings[0]);
        this.textViewReport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial bit is part of both the 0x5 and 0x6 masks, so this alone makes the next
            // pass refresh every bound view.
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

    /**
     * Returns true for ids 21 and 44 only; any other id is ignored and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 21: id of the "garden" binding variable
            case 21:
                setGarden((Garden) variable);
                break;
            // 44: id of the "onClickListener" binding variable
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass rewires the listener without recomputing the
            // score text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    private Garden mGarden;

    public void setGarden(Garden Garden) {
        // Registers the garden in observable slot 0 so that later change callbacks for it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Garden);
        this.mGarden = Garden;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public Garden getGarden() {
        return mGarden;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeGarden((Garden) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGarden(Garden Garden, int fieldId) {
        // Only the all-properties id marks the garden dirty; a change reported for any single
        // property id returns false, so no rebind follows.
        switch (fieldId) {
            // 0: any property of the garden changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null garden leaves the score at 0, so the placeholder is shown exactly as it is for a
        // real score of 0.
        int scoreInteger = 0;
        boolean scoreReportAssessComScore = false;
        java.lang.String scoreText = null;
        java.lang.String scoreReportAssessText = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        Garden garden = mGarden;

        if ((dirtyFlags & 0x5L) != 0) {

            if (garden != null) {
                // read garden.ScoreReportAssess
                scoreInteger = garden.getScoreReportAssess();
            }

            // read garden.ScoreReportAssess == 0
            scoreReportAssessComScore = (scoreInteger) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (scoreReportAssessComScore) {
                    // These branch bits live only in the local copy; 0x8 gates the number-to-text
                    // conversion below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a score of 85 gives the text "85"; a score of 0 skips this step and leaves
            // scoreText null, which is never shown.
            scoreText = String.valueOf(scoreInteger);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read garden.ScoreReportAssess == 0 ? "暂无" : garden.ScoreReportAssess
            scoreReportAssessText = (scoreReportAssessComScore) ? ("暂无") : (scoreText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, scoreReportAssessText);
            // Storing the garden as the view's tag lets the click listener read it back from the
            // clicked view through getTag.
            this.textViewReport.setTag(garden);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a listener change or the initial bind; a null listener clears the click
            // handler.
            this.textViewReport.setOnClickListener(onClickListener);
        }
    }

    public static IncludeFarmBlockGradedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockGradedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeFarmBlockGradedLayoutBinding>inflate(inflater, R.layout.include_farm_block_graded_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeFarmBlockGradedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockGradedLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_farm_block_graded_layout, null, false), bindingComponent);
    }

    public static IncludeFarmBlockGradedLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockGradedLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag, including a missing tag, throws
        // before a binding is built.
        if (!"layout/include_farm_block_graded_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeFarmBlockGradedLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): garden
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): garden.ScoreReportAssess == 0 is false
        flag 4 (0x10L): garden.ScoreReportAssess == 0 is true
    flag mapping end*/
}
