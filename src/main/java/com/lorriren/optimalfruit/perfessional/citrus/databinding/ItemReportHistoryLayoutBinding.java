/*
 * Binds a report entry and a click listener to a small row layout. The report's operateTime is
 * passed with the time text view to ReportActivity.setWeatherCode, and the clickable
 * linearLayoutMore receives the report as its tag and the listener as its click handler. Each
 * setter raises its own dirty bit and requests a rebind, and executeBindings consumes those bits
 * so that the report part and the listener part are rebound independently. Static inflate and bind
 * helpers build the binding from item_report_history_layout and reject a view whose root tag does
 * not match.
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
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report;
import com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity;

public class ItemReportHistoryLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public so callers can reach the clickable row directly; it carries both the report tag and
     * the click listener.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutMore;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView operateTimeView;
    private Report mReport;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Maps the three views of the layout, clears their tags, tags the root and schedules the first
     * full rebind.
     */
    public ItemReportHistoryLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayoutMore = (android.widget.LinearLayout) bindings[1];
        this.linearLayoutMore.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.operateTimeView = (android.widget.TextView) bindings[2];
        this.operateTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the full rebind flag; bits 0x1 and 0x2 belong to the listener setter
                // and the report setter.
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
     * Id 49 goes to setReport and id 44 to setOnClickListener, each through a cast that throws
     * ClassCastException on a wrong type; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 49 :
                setReport((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report) variable);
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Raises bit 0x2, so on the next pass only the report tag and the time text are rewritten.
     */
    public void setReport(@Nullable Report Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public Report getReport() {
        return mReport;
    }
    /**
     * Raises bit 0x1; a new listener leaves the report tag and the time text untouched on rebind.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so changes made during binding schedule a
        // new pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportOperateTime = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report report = mReport;

        // Mask 0x6 means the report changed or a full rebind is due; a null report leaves the time
        // null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (report != null) {
                    // read report.operateTime
                    reportOperateTime = report.getOperateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.linearLayoutMore.setTag(report);
            // The tag is set even when the report is null, replacing any earlier report tag on the
            // view; how the time text is rendered is left to ReportActivity.setWeatherCode.
            ReportActivity.setWeatherCode(this.operateTimeView, reportOperateTime);
        }
        // Mask 0x5 means the listener changed or a full rebind is due, so setting only a report
        // does not reassign the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.linearLayoutMore.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemReportHistoryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportHistoryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemReportHistoryLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_history_layout,
                root, attachToRoot, bindingComponent);
    }

    public static ItemReportHistoryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportHistoryLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_report_history_layout, null, false), bindingComponent);
    }

    public static ItemReportHistoryLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportHistoryLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one this layout's binding expects, including
        // an untagged view, before the constructor maps views by index.
        if (!"layout/item_report_history_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportHistoryLayoutBinding(bindingComponent, view);
    }
}
