/*
 * Shows one check-point measurement (name, unit, standard, measured value and description) in a
 * row of five text views. setItems stores the entry, marks bit 0x1 and requests a rebind;
 * invalidateAll, run by the constructor, marks bit 0x2 for a full pass. executeBindings copies and
 * clears the bits under the lock. When either bit is set (mask 0x3), it reads the five fields and
 * writes them to the views, turning the standard and the numeric data into strings first.
 * Instances come from the inflate and bind factories, which check the layout's root tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPointList;

public class ItemMonitorCheckPointItemLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all six views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean mItems;

    public ItemMonitorCheckPointItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the six views into slots 0 to 5, slot 0 being the root; each view's tag is then
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass; together with setItems' bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // Only id 37 is handled; any other id returns false and leaves mItems untouched.
        switch(variableId) {
            case 37 :
                setItems((com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The entry's fields are read only in executeBindings, so edits to the same object show only
     * after another setItems or invalidateAll.
     */
    public void setItems(RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean getItems() {
        return mItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registers 0 observed fields, so a field change never schedules a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItems during binding sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsName = null;
        java.lang.String itemsStandard = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPointList.ItemsBeanXX.PointResultBean.ItemsBean items = mItems;
        java.lang.String javaLangStringItemsStandard = null;
        java.lang.String javaLangStringItemsData = null;
        java.lang.String itemsUnitName = null;
        float itemsData = 0f;
        java.lang.String itemsDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null items every value keeps its default: the name, unit and description
                // texts are null and data stays 0f, shown as "0.0".
                if (items != null) {
                    // read items.name
                    itemsName = items.getName();
                    // read items.standard
                    itemsStandard = items.getStandard();
                    // read items.unitName
                    itemsUnitName = items.getUnitName();
                    // read items.description
                    itemsDescription = items.getDescription();
                    // read items.data
                    itemsData = items.getData();
                }


                // read ("") + (itemsStandard)
                javaLangStringItemsStandard = ("") + (itemsStandard);
                // read ("") + (itemsData)
                javaLangStringItemsData = ("") + (itemsData);
        }
        // Example: a data value of 6.5f shows as "6.5" and a whole value such as 7f as "7.0",
        // because Java writes a float with a decimal part when concatenating. The standard is a
        // String concatenated unchanged, and name, unit name and description go straight to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemsUnitName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemsStandard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemsData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemsDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMonitorCheckPointItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonitorCheckPointItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMonitorCheckPointItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_monitor_check_point_item_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemMonitorCheckPointItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonitorCheckPointItemLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_monitor_check_point_item_layout, null, false), bindingComponent);
    }
    public static ItemMonitorCheckPointItemLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonitorCheckPointItemLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_monitor_check_point_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonitorCheckPointItemLayoutBinding(bindingComponent, view);
    }
}
