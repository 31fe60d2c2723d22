/*
 * Connects the farm-setup layout's views to typed fields and pushes a single click listener onto
 * four text views. The constructor resolves every view into an array of 20 slots, clears or
 * replaces their tags and calls invalidateAll, so the first executeBindings pass always applies
 * the listener. Setters and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and applies only what
 * they select. The static inflate and bind methods are the ways in, and bind refuses a root whose
 * tag does not name this layout.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.DiagramLinearLayout;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkInfor;
import com.qozix.tileview.TileView;

public class ActivityNewFarmSetupTwoLayoutBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, here slots 8 to 19; slots 0 to 7 are
     * not listed and are found by mapBindings through their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.layout_diagram, 9);
        sViewsWithIds.put(R.id.diagram, 10);
        sViewsWithIds.put(R.id.spinnerCrop, 11);
        sViewsWithIds.put(R.id.spinnerCropVal, 12);
        sViewsWithIds.put(R.id.editTextName, 13);
        sViewsWithIds.put(R.id.editTextScale, 14);
        sViewsWithIds.put(R.id.editTextCreator, 15);
        sViewsWithIds.put(R.id.editTextPhone, 16);
        sViewsWithIds.put(R.id.spinnerPack, 17);
        sViewsWithIds.put(R.id.spinnerCool, 18);
        sViewsWithIds.put(R.id.spinnerTraffic, 19);
    }

    // views
    public final TileView diagram;
    public final EditText editTextCreator;
    public final EditText editTextName;
    public final EditText editTextPhone;
    public final EditText editTextScale;
    public final DiagramLinearLayout layoutDiagram;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    public final Spinner spinnerCool;
    public final Spinner spinnerCrop;
    public final Spinner spinnerCropVal;
    public final Spinner spinnerPack;
    public final Spinner spinnerTraffic;
    public final TextView textViewCity;
    public final TextView textViewDate;
    public final TextView textViewLocation;
    public final TextView textViewSubmit;
    public final Toolbar toolbar;
    private ParkGraphList.ItemsBean mGraph;
    private android.view.View mView;
    private ParkInfor mInfor;
    private View.OnClickListener mOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewFarmSetupTwoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot count 20 must be one more than the highest slot used (19), or the later casts would
        // read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.diagram = (TileView) bindings[10];
        this.editTextCreator = (EditText) bindings[15];
        this.editTextName = (EditText) bindings[13];
        this.editTextPhone = (EditText) bindings[16];
        this.editTextScale = (EditText) bindings[14];
        this.layoutDiagram = (DiagramLinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for the other bound layouts.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.spinnerCool = (Spinner) bindings[18];
        this.spinnerCrop = (Spinner) bindings[11];
        this.spinnerCropVal = (Spinner) bindings[12];
        this.spinnerPack = (Spinner) bindings[17];
        this.spinnerTraffic = (Spinner) bindings[19];
        this.textViewCity = (TextView) bindings[3];
        // The four text views get fixed string tags in place of their markers; any code that reads
        // these tags depends on these exact values.
        this.textViewCity.setTag("城市");
        this.textViewDate = (TextView) bindings[7];
        this.textViewDate.setTag("日期");
        this.textViewLocation = (TextView) bindings[4];
        this.textViewLocation.setTag("位置");
        this.textViewSubmit = (TextView) bindings[1];
        this.textViewSubmit.setTag("完成");
        this.toolbar = (Toolbar) bindings[8];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-refresh bit; executeBindings tests it together with the
                // listener bit 0x4.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, from invalidateAll or a setter, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 23 :
                setGraph((com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList.ItemsBean) variable);
                break;
            case 57 :
                setView((android.view.View) variable);
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            case 29 :
                setInfor((com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkInfor) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setGraph(@Nullable ParkGraphList.ItemsBean Graph) {
        // Only stores the value: it raises no dirty bit and requests no rebind, so the UI is not
        // updated by this call. setView and setInfor behave the same way.
        this.mGraph = Graph;
    }

    public ParkGraphList.ItemsBean getGraph() {
        return mGraph;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public android.view.View getView() {
        return mView;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x4 marks the listener as changed so the next executeBindings reapplies it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setInfor(@Nullable ParkInfor Infor) {
        this.mInfor = Infor;
    }

    public ParkInfor getInfor() {
        return mInfor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during binding raises fresh
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x14 covers bit 0x4 (listener set) and bit 0x10 (invalidateAll); after
        // setOnClickListener alone, 0x4 & 0x14 = 0x4, so the listener is applied.
        if ((dirtyFlags & 0x14L) != 0) {


            // The same listener goes to city, date, location and submit, so it must tell these
            // views apart itself, for example by id or tag.
            this.textViewCity.setOnClickListener(onClickListener);
            this.textViewDate.setOnClickListener(onClickListener);
            this.textViewLocation.setOnClickListener(onClickListener);
            this.textViewSubmit.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityNewFarmSetupTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewFarmSetupTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewFarmSetupTwoLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_farm_setup_two_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewFarmSetupTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewFarmSetupTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so layout params from a parent are not applied.
        return bind(inflater.inflate(R.layout.activity_new_farm_setup_two_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewFarmSetupTwoLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewFarmSetupTwoLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view, or one with no tag,
        // throws RuntimeException.
        if (!"layout/activity_new_farm_setup_two_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewFarmSetupTwoLayoutBinding(bindingComponent, view);
    }

    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;

}
