/*
 * Binds the home screen layout to a WorkMainActivity and a shared click listener, and keeps two
 * text views in step with the activity's addAndManager and titleName observable fields. Setters
 * and field-change callbacks only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The constructor maps the inflated views into fields and calls invalidateAll, so the
 * first pass binds everything.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.WorkMainActivity;

public class ActivityHomeMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids the slots 4 to 7 in the bindings array; slots 0 to 3 are not listed here, and
     * those are the views whose tags the constructor resets.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAvatar, 4);
        sViewsWithIds.put(R.id.textViewScore, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
    }
    public final TextView addAndManager;
    public final ImageView imageAvatar;
    public final CommonTabLayout tablayout;
    public final TextView textViewScore;
    public final ViewPager viewpager;
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final TextView mboundView2;
    // variables
    private View.OnClickListener mListener;
    private WorkMainActivity mActivity;

    public ActivityHomeMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable-field slots, which onFieldChange receives as localFieldId
        // 0 and 1.
        super(bindingComponent, root, 2);
        // 8 is the total number of view slots, indexes 0 through 7, matching the highest index
        // cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addAndManager = (TextView) bindings[3];
        this.addAndManager.setTag(null);
        this.imageAvatar = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Unlike the other bound views, mboundView1 does not get a null tag; it gets the
        // action_settings string.
        this.mboundView1.setTag(this.mboundView1.getResources().getString(R.string.action_settings));
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tablayout = (CommonTabLayout) bindings[7];
        this.textViewScore = (TextView) bindings[5];
        this.viewpager = (ViewPager) bindings[6];
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests, so the next pass rebinds both
            // texts and the listener.
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 selects the listener and id 5 selects the activity; any other id changes nothing
        // and returns false.
        if (38 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setActivity((WorkMainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setActivity(WorkMainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public WorkMainActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to activity.addAndManager and slot 1 to activity.titleName in
        // executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeActivityAddAndManager((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeActivityTitleName((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityAddAndManager(ObservableField<CharSequence> ActivityAddAndManager, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole value, marks the flag; any other id returns
            // false and causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActivityTitleName(ObservableField<CharSequence> ActivityTitleName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        com.lorriren.optimalfruit.perfessional.citrus.WorkMainActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.CharSequence> activityAddAndManager = null;
        java.lang.CharSequence activityAddAndManagerGet = null;
        android.databinding.ObservableField<java.lang.CharSequence> activityTitleName = null;
        java.lang.CharSequence activityTitleNameGet = null;

        // 0x1b is the union of the two masks below: either observable field, the activity, or a
        // full invalidate.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means addAndManager changed (0x1), the activity changed (0x8) or everything is
            // invalid (0x10). For example, setActivity alone gives 0x8, which passes this test and
            // the 0x1a test but not 0x14, so both texts are re-read and the listener is left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (activity != null) {
                        // read activity.addAndManager
                        activityAddAndManager = activity.addAndManager;
                    }
                    // This also runs when activity is null, so the slot is re-pointed at null and
                    // the old field is no longer watched.
                    updateRegistration(0, activityAddAndManager);


                // With no activity or no field, the text and tag below are set to null.
                if (activityAddAndManager != null) {
                    // read activity.addAndManager.get()
                    activityAddAndManagerGet = activityAddAndManager.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (activity != null) {
                        // read activity.titleName
                        activityTitleName = activity.titleName;
                    }
                    updateRegistration(1, activityTitleName);


                if (activityTitleName != null) {
                    // read activity.titleName.get()
                    activityTitleNameGet = activityTitleName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Both clickable views share one listener; 0x14 means the listener changed or
            // everything is invalid.
            this.addAndManager.setOnClickListener(listener);
            this.mboundView1.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The tag of addAndManager is kept equal to its displayed text.
            this.addAndManager.setTag(activityAddAndManagerGet);
            TextViewBindingAdapter.setText(this.addAndManager, activityAddAndManagerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a covers a titleName change, a new activity or a full invalidate.
            TextViewBindingAdapter.setText(this.mboundView2, activityTitleNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityHomeMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which creates this class for the
        // inflated root.
        return (ActivityHomeMainBinding) DataBindingUtil.<ActivityHomeMainBinding>inflate(inflater, R.layout.activity_home_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomeMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_home_main, null, false), bindingComponent);
    }

    public static ActivityHomeMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view fails here with a
        // RuntimeException before any field is set.
        if (!"layout/activity_home_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.addAndManager
        flag 1 (0x2L): activity.titleName
        flag 2 (0x4L): Listener
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
