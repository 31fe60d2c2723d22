/*
 * Connects the report details layout to a Report so that its arc progress view shows the report's
 * score. The inflate and bind factories create the binding. The constructor maps the seven views
 * into fields and calls invalidateAll, which sets a full-refresh bit and requests a rebind.
 * setReport marks its own bit. executeBindings snapshots and clears the bits, reads the score and
 * passes it to ReportDetailsActivity.setArc_progress.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report;

public class ActivityReportDetailsLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Only the toolbar and the two text views are found by id, in slots 4 to 6. Slots 0 to 3 are
     * the tagged views that the constructor captures and untags.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textViewContent, 6);
    }

    public final ArcProgress arcProgress;
    public final TextView textView1;
    public final TextView textViewContent;
    public final Toolbar toolbar;

    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    private final RelativeLayout headerLayout;

    private Report mReport;

    /**
     * Bit 0x1 means the report changed and 0x2 means a full refresh; both are guarded by the lock
     * on this. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportDetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The 7 slots, 0 to 6, hold the four tagged views and the three id-mapped ones.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        arcProgress = (ArcProgress) bindings[2];
        arcProgress.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);

        headerLayout = (RelativeLayout) bindings[3];
        headerLayout.setTag(null);

        textView1 = (TextView) bindings[5];
        textViewContent = (TextView) bindings[6];
        toolbar = (Toolbar) bindings[4];

        setRootTag(root);

        // This schedules the first executeBindings, so the arc is drawn, with score 0 if no report
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only id 49 with a Report is accepted; other ids return false and change nothing.
        boolean variableSet = false;
        switch (variableId) {
            case 49 :
                setReport((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    public void setReport(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report Report) {
        this.mReport = Report;
        synchronized(this) {
            // ORing keeps any pending full-refresh bit. Either bit alone passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report getReport() {
        return mReport;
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
        // The score defaults to 0, so a null report still drives the arc, to 0, instead of leaving
        // its old value in place.
        int score = 0;
        // The field is copied to a local so that the whole pass uses one Report even if setReport
        // runs meanwhile.
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report report = mReport;

        if ((dirtyFlags & 0x3L) != 0) {



                if (report != null) {
                    // read report.score
                    score = report.getScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The arc is set through the activity's static helper rather than directly on the
            // view. For example, a report with score 72 sets dirty bit 0x1, and this line passes
            // 72.
            com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportDetailsActivity.setArc_progress(this.arcProgress, score);
        }
    }
    public static ActivityReportDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReportDetailsLayoutBinding)DataBindingUtil.<ActivityReportDetailsLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_details_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityReportDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportDetailsLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_details_layout, null, false), bindingComponent);
    }
    public static ActivityReportDetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportDetailsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the details layout's tag is refused with a RuntimeException.
        if (!"layout/activity_report_details_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportDetailsLayoutBinding(bindingComponent, view);
    }
}
