/*
 * Binds the weather report layout, turning the average, high and low value strings and a unit
 * string into text and visibility on its views. The setters for unit, high, average and low each
 * set their own dirty bit and request a rebind, and invalidateAll sets bit 0x20. executeBindings
 * takes and clears the bits under the lock, then builds strings and visibility only for the groups
 * whose masks match. The high value controls textView3 and textView4, while the low value controls
 * textView30, textView5 and view1. A view set through setView is only stored.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.db.chart.view.LineChartView;
import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityWeatherReportLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LineChartView chart1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView9;
    public final RadioButton radioButtonCustom;
    public final RadioButton radioButtonday15;
    public final RadioButton radioButtonday30;
    public final RadioButton radioButtonday7;
    public final RadioGroup radioGroup;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView30;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textViewChartUnit;
    public final TextView textViewDate;
    public final Toolbar toolbar;
    public final View view1;
    private String mUnit;
    private View mView;
    private String mHightVal;
    private String mAvgVal;
    private String mLowVal;

    static {
        // Id-only views take indexes 10 to 17, after the tagged views 0 to 9. view1, tagged last,
        // takes 18, which is why mapBindings gets an array of 19.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.radioButtonday7, 11);
        sViewsWithIds.put(R.id.radioButtonday15, 12);
        sViewsWithIds.put(R.id.radioButtonday30, 13);
        sViewsWithIds.put(R.id.radioButtonCustom, 14);
        sViewsWithIds.put(R.id.textViewDate, 15);
        sViewsWithIds.put(R.id.chart1, 16);
        sViewsWithIds.put(R.id.textViewChartUnit, 17);
    }

    public ActivityWeatherReportLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 slots cover the ten tagged views 0 to 9, the id-only views 10 to 17, and view1 at 18.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.chart1 = (LineChartView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its layout tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonCustom = (RadioButton) bindings[14];
        this.radioButtonday15 = (RadioButton) bindings[12];
        this.radioButtonday30 = (RadioButton) bindings[13];
        this.radioButtonday7 = (RadioButton) bindings[11];
        this.radioGroup = (RadioGroup) bindings[8];
        this.radioGroup.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        this.textView30 = (TextView) bindings[6];
        this.textView30.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[7];
        this.textView5.setTag(null);
        this.textViewChartUnit = (TextView) bindings[17];
        this.textViewDate = (TextView) bindings[15];
        this.toolbar = (Toolbar) bindings[10];
        this.view1 = (View) bindings[18];
        this.view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so a full invalidate rewrites every
            // text and every visibility.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // Any id that is not 56, 57, 26, 7 or 40 returns false, telling the caller that this
        // binding did not take it.
        if (56 == variableId) {
            setUnit((String) variable);
        } else if (57 == variableId) {
            setView((View) variable);
        } else if (26 == variableId) {
            setHightVal((String) variable);
        } else if (7 == variableId) {
            setAvgVal((String) variable);
        } else if (40 == variableId) {
            setLowVal((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUnit(String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            // The unit bit 0x1 appears in masks 0x21, 0x25 and 0x31, so a new unit rewrites
            // textView2 and also rebuilds the value-plus-unit text of textView3 and textView5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public String getUnit() {
        return mUnit;
    }

    public void setView(View View) {
        this.mView = View;
    }

    public View getView() {
        return mView;
    }

    public void setHightVal(String HightVal) {
        this.mHightVal = HightVal;
        synchronized (this) {
            // The high bit 0x4 drives both the textView3 text (mask 0x25) and the visibility pair
            // (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public String getHightVal() {
        return mHightVal;
    }

    public void setAvgVal(String AvgVal) {
        this.mAvgVal = AvgVal;
        synchronized (this) {
            // The average bit 0x8 is tested only by mask 0x28, which sets textView1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public String getAvgVal() {
        return mAvgVal;
    }

    public void setLowVal(String LowVal) {
        this.mLowVal = LowVal;
        synchronized (this) {
            // The low bit 0x10 drives both the textView5 text (mask 0x31) and the three
            // visibilities (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public String getLowVal() {
        return mLowVal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unit = mUnit;
        java.lang.String hightValjavaLangStringUnit = null;
        java.lang.String hightVal = mHightVal;
        java.lang.String avgVal = mAvgVal;
        java.lang.String lowValjavaLangStringUnit = null;
        int lowValVisibility = 0;
        int hightValVisibility = 0;
        java.lang.String lowVal = mLowVal;

        // 0x25 joins the unit, high and invalidate bits because the text depends on both strings.
        // With hightVal "30" and unit "C" it gives "30C". A null operand is concatenated as the
        // word null, but the 0x24 branch then makes the view INVISIBLE.
        if ((dirtyFlags & 0x25L) != 0) {
            // A change to the unit alone (0x1) skips this, leaving hightValVisibility at 0
            // (VISIBLE), but that value is only applied under the same 0x24 mask, so it never
            // reaches a view.
            if ((dirtyFlags & 0x24L) != 0) {
                // shown when set, otherwise hidden but keeping its space
                hightValVisibility = (hightVal != null) ? View.VISIBLE : View.INVISIBLE;
            }
            hightValjavaLangStringUnit = hightVal + unit;
        }
        // The same scheme applies to the low value: 0x31 covers the unit, low and invalidate bits,
        // and the nested 0x30 covers only the low and invalidate bits.
        if ((dirtyFlags & 0x31L) != 0) {
            lowValjavaLangStringUnit = lowVal + unit;
            if ((dirtyFlags & 0x30L) != 0) {
                lowValVisibility = (lowVal != null) ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // textView1 shows the average alone, with no unit appended.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, avgVal);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // textView2 shows the unit string on its own.
            TextViewBindingAdapter.setText(this.textView2, unit);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, hightValjavaLangStringUnit);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // INVISIBLE rather than GONE keeps the space of the hidden high row, so the layout
            // does not shift when the value is missing.
            this.textView3.setVisibility(hightValVisibility);
            this.textView4.setVisibility(hightValVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The low row hides as one group, textView30, textView5 and view1, whenever lowVal is
            // null.
            this.textView30.setVisibility(lowValVisibility);
            this.textView5.setVisibility(lowValVisibility);
            this.view1.setVisibility(lowValVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The text is applied after the visibility, but both come from the same pass, so there
            // is never a frame where one is updated without the other.
            TextViewBindingAdapter.setText(this.textView5, lowValjavaLangStringUnit);
        }
    }

    public static ActivityWeatherReportLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherReportLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWeatherReportLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_weather_report_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivityWeatherReportLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherReportLayoutBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_weather_report_layout, null, false), bindingComponent);
    }

    public static ActivityWeatherReportLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherReportLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, or null, throws before the
        // constructor casts the views.
        if (!"layout/activity_weather_report_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeatherReportLayoutBinding(bindingComponent, view);
    }

    /**
     * The all-ones initial value is replaced with 0x20 by the constructor's invalidateAll before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
