/*
 * Binds include_farm_block_module_layout to a Garden and a click listener. Three TextViews show
 * the garden's task, business and report-assessment alarm counts. Four clickable TextViews each
 * carry the garden as their tag and share the single listener. A garden change arrives through
 * setGarden or through the observable registration in slot 0, and both set bit 0x1; the listener
 * sets 0x4 and invalidateAll sets 0x8. executeBindings clears the flags under the lock, recomputes
 * the texts and visibility when any bit of 0x9 is set, and rewires the listeners when any bit of
 * 0xc is set. The business and report counts are hidden unless they are above zero, while this
 * binding never hides the task count.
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

public class IncludeFarmBlockModuleLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all eight slots are filled from binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final TextView textViewControl;
    public final TextView textViewReport;
    public final TextView textViewTask;
    public final TextView textViewWarn;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView6;

    /**
     * Bit 0x1 marks the garden, 0x4 the listener and 0x8 the initial full bind; bits 0x10 to 0x80
     * are set only in the local copy inside executeBindings. The starting value of -1 makes a bind
     * appear pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeFarmBlockModuleLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setGarden's registration uses.
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the three count texts at 2, 4 and 6, and the four clickable
        // texts at 1, 3, 5 and 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.textViewControl = ((TextView) bindings[7]);
        this.textViewControl.setTag(null);
        this.textViewReport = ((TextView) bindings[5]);
        this.textViewReport.setTag(null);
        this.textViewTask = ((TextView) bindings[1]);
        this.textViewTask.setTag(null);
        this.textViewWarn = ((TextView) bindings[3]);
        this.textViewWarn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial bit is part of both the 0x9 and 0xc masks, so the next pass refreshes
            // every count, tag and listener.
            mDirtyFlags = 0x8L;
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
     * Returns true for ids 21, 44 and 57; any other id is ignored and returns false. A value of
     * the wrong type throws ClassCastException at its cast.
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
            // 57: id of the "view" binding variable
            case 57:
                setView((View) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    private View mView;

    /**
     * Only stores the view; unlike the other setters, it sets no dirty bit and requests no rebind.
     */
    public void setView(View View) {
        this.mView = View;
    }

    public View getView() {
        return mView;
    }

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Sets only bit 0x4, so the next pass runs just the listener block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    private Garden mGarden;

    public void setGarden(Garden Garden) {
        // Registers the garden in observable slot 0 so its change callbacks arrive at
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
        // Slot 0 is the only observable slot; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeGarden((Garden) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGarden(Garden Garden, int fieldId) {
        // A change reported for any single property id returns false, so only the all-properties
        // id leads to a rebind.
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
        // Zero defaults mean a null garden shows 0 for all three counts and hides the business and
        // report counts.
        int alarmBusiness = 0;
        int alarmTask = 0;
        int alarmReportAssess = 0;
        java.lang.String alarmBusinessText = null;
        java.lang.String alarmTaskText = null;
        java.lang.String alarmReportAssessText = null;
        int alarmBusinessVisibility = 0;
        int alarmReportAssessVisibility = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        Garden Garden = mGarden;

        if ((dirtyFlags & 0x9L) != 0) {

            if (Garden != null) {
                alarmBusiness = Garden.getAlarmBusiness();
                alarmTask = Garden.getAlarmTask();
                alarmReportAssess = Garden.getAlarmReportAssess();
            }

            // Example: alarmBusiness 3 gives the text "3" and a visible count; alarmBusiness 0, or
            // a negative value, still sets the text but hides the view.
            alarmBusinessText = String.valueOf(alarmBusiness);
            boolean hasAlarmBusiness = alarmBusiness > 0;
            alarmTaskText = String.valueOf(alarmTask);
            alarmReportAssessText = String.valueOf(alarmReportAssess);
            boolean hasAlarmReportAssess = alarmReportAssess > 0;
            // These branch bits are written only to the local copy and are not read later in this
            // pass.
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasAlarmBusiness) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasAlarmReportAssess) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // VISIBLE when there are alarms, otherwise GONE
            alarmBusinessVisibility = (hasAlarmBusiness) ? (0) : (8);
            alarmReportAssessVisibility = (hasAlarmReportAssess) ? (0) : (8);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The task count text is set with no visibility change, so a value of 0 is still
            // displayed.
            TextViewBindingAdapter.setText(this.mboundView2, alarmTaskText);
            TextViewBindingAdapter.setText(this.mboundView4, alarmBusinessText);
            this.mboundView4.setVisibility(alarmBusinessVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, alarmReportAssessText);
            this.mboundView6.setVisibility(alarmReportAssessVisibility);
            // The same garden is stored on all four clickable views, so the listener can read it
            // from whichever view was clicked.
            this.textViewControl.setTag(Garden);
            this.textViewReport.setTag(Garden);
            this.textViewTask.setTag(Garden);
            this.textViewWarn.setTag(Garden);
        }
        // 0xc combines the listener bit and the initial bit, so a garden change alone leaves the
        // listeners untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // All four views receive the same listener instance; a null listener clears clicks on
            // all of them.
            this.textViewControl.setOnClickListener(onClickListener);
            this.textViewReport.setOnClickListener(onClickListener);
            this.textViewTask.setOnClickListener(onClickListener);
            this.textViewWarn.setOnClickListener(onClickListener);
        }
    }

    public static IncludeFarmBlockModuleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockModuleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds through DataBindingUtil, optionally attaching the result to root.
        return DataBindingUtil.<IncludeFarmBlockModuleLayoutBinding>inflate(inflater, R.layout.include_farm_block_module_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeFarmBlockModuleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockModuleLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root must still pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.include_farm_block_module_layout, null, false), bindingComponent);
    }

    public static IncludeFarmBlockModuleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockModuleLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag, including a missing tag, throws
        // before a binding is built.
        if (!"layout/include_farm_block_module_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeFarmBlockModuleLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): garden
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): garden.AlarmReportAssess > 0 is false
        flag 5 (0x20L): garden.AlarmReportAssess > 0 is true
        flag 6 (0x40L): garden.AlarmBusiness > 0 is false
        flag 7 (0x80L): garden.AlarmBusiness > 0 is true
    flag mapping end*/
}
