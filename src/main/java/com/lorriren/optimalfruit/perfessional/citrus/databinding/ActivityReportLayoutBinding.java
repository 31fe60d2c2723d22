/*
 * Connects the report screen's layout to a Report and a ReportForecast. The report's score drives
 * the arc progress view, and the forecast fills the time-to-market, total capacity, unit capacity
 * and excellent-rate views. Setters record dirty bits under the lock on this and request a rebind.
 * executeBindings snapshots the bits and updates only the views whose source changed. The view,
 * click-listener and TextUtils setters just store their values; they set no dirty bit and are not
 * read while binding.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ReportForecast;

public class ActivityReportLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * The id-mapped views fill slots 12 to 17. Slots 0 to 11 come from layout tags and are
     * untagged in the constructor.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.textViewNone, 13);
        sViewsWithIds.put(R.id.textView1, 14);
        sViewsWithIds.put(R.id.textViewContent, 15);
        sViewsWithIds.put(R.id.textViewMore, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }

    public final ArcProgress arcProgress;
    public final RecyclerViewWithScrollView recyclerView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textViewContent;
    public final TextView textViewMore;
    public final TextView textViewNone;
    public final Toolbar toolbar;

    private final LinearLayout rootLayout;

    private final RelativeLayout headerLayout;
    private final TextView timeView;
    private final LinearLayout forecastLayout;
    private final LinearLayout excellentRateLayout;
    private final LinearLayout totalCapacityLayout;
    private final LinearLayout unitCapacityLayout;
    private final LinearLayout footerLayout;

    private Report mReport;
    private ReportForecast mReportForecast;
    private TextUtils mTextUtils;
    private View mView;
    private View.OnClickListener mOnClickListener;

    /**
     * Bit 0x4 means the forecast changed, 0x8 means the report changed and 0x20 means a full
     * refresh. executeBindings tests 0x24 for the forecast views and 0x28 for the arc.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The 18 slots, 0 to 17, match the largest index used by both the tagged and the id-mapped
        // views.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        arcProgress = (ArcProgress) bindings[2];
        arcProgress.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        headerLayout = (RelativeLayout) bindings[1];
        headerLayout.setTag(null);

        timeView = (TextView) bindings[11];
        timeView.setTag(null);

        forecastLayout = (LinearLayout) bindings[3];
        forecastLayout.setTag(null);

        excellentRateLayout = (LinearLayout) bindings[4];
        excellentRateLayout.setTag(null);

        totalCapacityLayout = (LinearLayout) bindings[5];
        totalCapacityLayout.setTag(null);

        unitCapacityLayout = (LinearLayout) bindings[6];
        unitCapacityLayout.setTag(null);

        footerLayout = (LinearLayout) bindings[9];
        footerLayout.setTag(null);

        recyclerView = (RecyclerViewWithScrollView) bindings[17];
        textView1 = (TextView) bindings[14];
        textView2 = (TextView) bindings[7];
        textView2.setTag(null);

        textView3 = (TextView) bindings[8];
        textView3.setTag(null);

        textView4 = (TextView) bindings[10];
        textView4.setTag(null);

        textViewContent = (TextView) bindings[15];
        textViewMore = (TextView) bindings[16];
        textViewNone = (TextView) bindings[13];
        toolbar = (Toolbar) bindings[12];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x20 is set, and it belongs to both the 0x24 and 0x28 masks, so the next
                // pass refreshes the arc and every forecast view.
                mDirtyFlags = 0x20L;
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

    /**
     * Five ids are accepted, each cast to its own type, and a wrong type throws
     * ClassCastException. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 57 :
                setView((android.view.View) variable);
                variableSet = true;
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                variableSet = true;
                break;
            case 50 :
                setReportForecast((ReportForecast) variable);
                variableSet = true;
                break;
            case 49 :
                setReport((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report) variable);
                variableSet = true;
                break;
            case 4 :
                setTextUtils((TextUtils) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    public void setView(android.view.View View) {
        this.mView = View;
    }
    public android.view.View getView() {
        return mView;
    }

    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setReportForecast(ReportForecast ReportForecast) {
        this.mReportForecast = ReportForecast;
        synchronized(this) {
            // Only the forecast bit is set, so a rebind caused by this setter alone leaves the arc
            // as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public ReportForecast getReportForecast() {
        return mReportForecast;
    }

    public void setReport(Report report) {
        this.mReport = report;
        synchronized(this) {
            // For example, setReport with no other change leaves the flags at 0x8. That passes the
            // 0x28 mask but not the 0x24 mask, so only the arc is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public Report getReport() {
        return mReport;
    }

    public void setTextUtils(TextUtils textUtils) {
        this.mTextUtils = textUtils;
    }
    public TextUtils getTextUtils() {
        return mTextUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means that a concurrent
            // setter's bit lands either in this snapshot or in the next pass, never in neither.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // report
        Report report = mReport;
        // reportForecast
        ReportForecast reportForecast = mReportForecast;
        // These defaults are what the views receive for a null forecast or report: 0.0, null, 0,
        // and "0" after formatting.
        double excellentRate = 0.0;
        String reportForecastTimeToMarket = null;
        // reportForecast.unitCapacity
        int reportForecastUnitCapacity = 0;
        // report.score
        int score = 0;
        String reportForecastUnitCapacityJavaLangString = null;
        String reportForecastTotalCapacity = null;
        // reportForecast.totalCapacity == null
        boolean reportForecastTotalCapacityJavaLangObjectNull = false;
        // This holds View.GONE or View.VISIBLE for the total capacity row, and is decided by
        // whether totalCapacity is null.
        int totalCapacityLayoutAndroidVisibilityViewGONEViewVISIBLE = 0;


        // The forecast values are read only when the forecast changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null forecast, totalCapacity stays null, so the total capacity row is
                // hidden and unitCapacity is formatted from 0.
                if (reportForecast != null) {
                    // read reportForecast.excellentRate
                    excellentRate = reportForecast.getExcellentRate();
                    // read reportForecast.timeToMarket
                    reportForecastTimeToMarket = reportForecast.getTimeToMarket();
                    // read reportForecast.unitCapacity
                    reportForecastUnitCapacity = reportForecast.getUnitCapacity();
                    // read reportForecast.totalCapacity
                    reportForecastTotalCapacity = reportForecast.getTotalCapacity();
                }


                    // read String.format(%d, reportForecast.unitCapacity)
                    reportForecastUnitCapacityJavaLangString = String.format("%d", reportForecastUnitCapacity);


                // read reportForecast.totalCapacity == null
                reportForecastTotalCapacityJavaLangObjectNull = (reportForecastTotalCapacity) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(reportForecastTotalCapacityJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read reportForecast.totalCapacity == null ? View.GONE : View.VISIBLE
                totalCapacityLayoutAndroidVisibilityViewGONEViewVISIBLE = ((reportForecastTotalCapacityJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The score is read only under the report bit or the full refresh; a forecast-only change
        // skips it.
        if ((dirtyFlags & 0x28L) != 0) {



                if (report != null) {
                    // read report.score
                    score = report.getScore();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // This uses the same static arc helper as the details screen, with score 0 when the
            // report is null.
            com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportDetailsActivity.setArc_progress(this.arcProgress, score);
        }
        // Every forecast-driven view is written in one block, so they stay consistent with one
        // snapshot of the forecast.
        if ((dirtyFlags & 0x24L) != 0) {

            // The raw time-to-market string, possibly null, is handed to
            // ReportActivity.setTimeCode, which does the formatting.
            com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity.setTimeCode(this.timeView, reportForecastTimeToMarket);
            // For example, a forecast whose totalCapacity is null hides the row with GONE, which
            // also frees its space. A non-null value shows the row and fills textView2.
            this.totalCapacityLayout.setVisibility(totalCapacityLayoutAndroidVisibilityViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, reportForecastTotalCapacity);
            // The unit capacity is an int, so it is turned into a decimal string first; 1200
            // becomes "1200".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, reportForecastUnitCapacityJavaLangString);
            // The excellent rate is passed as a raw double to ReportActivity.setExcellentRate,
            // which formats it onto textView4.
            com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity.setExcellentRate(this.textView4, excellentRate);
        }
    }
    public static ActivityReportLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReportLayoutBinding)DataBindingUtil.<ActivityReportLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityReportLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_report_layout, null, false), bindingComponent);
    }
    public static ActivityReportLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind rejects any view not tagged as the root of the report layout, throwing before the
        // constructor runs.
        if (!"layout/activity_report_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportLayoutBinding(bindingComponent, view);
    }
}
