/*
 * Binds the fragment_farm_block_layout view tree to typed fields, so callers reach its views
 * directly instead of looking them up by id. The constructor maps the inflated tree once through
 * mapBindings, assigns each slot to a field, and marks the bindings dirty so a rebind is
 * scheduled. The static inflate and bind helpers are the entry points, and each of them ends in
 * the constructor. Two variables, a login flag and a FarmFragment, can be stored through
 * setVariable or their setters. executeBindings takes and clears the dirty bits without touching
 * any view.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.FarmFragment;

public class FragmentFarmBlockLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array that mapBindings returns. Slots 0 to 2 are not
     * listed here; those are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.linearLayoutSpinner, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.img_land_empty, 12);
        sViewsWithIds.put(R.id.tv_entity, 13);
    }
    public final AppBarLayout appBar;
    public final EditText etSearch;
    public final ImageView imgLandEmpty;
    public final LinearLayout linearLayoutBg;
    public final LinearLayout linearLayoutFilter;
    public final LinearLayout linearLayoutSpinner;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refresh;
    public final LinearLayout search;
    public final Spinner spinner;
    public final TextView textView;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView tvEntity;
    private final LinearLayout mboundView2;
    private FarmFragment mFragment;
    private Boolean mIsLogin;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentFarmBlockLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count: indexes 0 through 13, where 13 is the highest value put in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.etSearch = (EditText) bindings[7];
        this.imgLandEmpty = (ImageView) bindings[12];
        this.linearLayoutBg = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use.
        this.linearLayoutBg.setTag(null);
        this.linearLayoutFilter = (LinearLayout) bindings[1];
        this.linearLayoutFilter.setTag(null);
        this.linearLayoutSpinner = (LinearLayout) bindings[8];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.refresh = (SwipeRefreshLayout) bindings[10];
        this.search = (LinearLayout) bindings[5];
        this.spinner = (Spinner) bindings[9];
        this.textView = (TextView) bindings[6];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[4];
        this.tvEntity = (TextView) bindings[13];
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so any earlier bits are dropped and only the
                    // full-rebind bit remains.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidation until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 routes to setIsLogin and id 19 to setFragment. A value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows this layout lacks
        // that variable.
        switch (variableId) {
            case 33 :
                setIsLogin((Boolean) variable);
                break;
            case 19 :
                setFragment((FarmFragment) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setIsLogin(Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }
    public Boolean getIsLogin() {
        return mIsLogin;
    }
    public void setFragment(FarmFragment Fragment) {
        this.mFragment = Fragment;
    }
    public FarmFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs meanwhile adds its
            // bit to the fresh zero instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFarmBlockLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFarmBlockLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFarmBlockLayoutBinding)DataBindingUtil.<FragmentFarmBlockLayoutBinding>inflate(inflater, R.layout.fragment_farm_block_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentFarmBlockLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFarmBlockLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_farm_block_layout, null, false), bindingComponent);
    }
    public static FragmentFarmBlockLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFarmBlockLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, or a null tag, fails here
        // with a RuntimeException before any slot is cast.
        if (!"layout/fragment_farm_block_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFarmBlockLayoutBinding(bindingComponent, view);
    }
}
