/*
 * Binds activity_score and wires two click targets to a ScoreActivity: the row mboundView1 calls
 * setOnClickBySetting and the text mboundView2 calls setOnClickByScoreRecord. setActivity, or
 * setVariable with id 5, stores the activity, raises dirty bit 0x1 and requests a rebind;
 * executeBindings then reads the flags, builds or reuses the two listener objects and attaches
 * them. The listener objects are kept in fields and only repointed at the current activity on each
 * rebind. A null activity leaves both views without a listener.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreActivity;

/**
 * Binding for activity_score: the header (avatar, nickname, score; opens the settings) and the
 * record row wired to a ScoreActivity's click handlers (variable 5 activity), the tabs and the
 * pager of the day and achievement pages.
 */
public class ActivityScoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 go to the root and the two views wired to the activity, whose tags the
     * constructor clears, so the exposed ids start at 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageAvatar, 4);
        sViewsWithIds.put(R.id.textViewNickName, 5);
        sViewsWithIds.put(R.id.textViewScore, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public final ImageView imageAvatar;
    public final TabLayout tabLayout;
    public final TextView textViewNickName;
    public final TextView textViewScore;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    /**
     * The activity whose methods the click listeners call; null until setActivity is called.
     */
    private ScoreActivity mActivity;
    /**
     * Cached listener, reused across rebinds; setValue repoints it instead of allocating a new
     * one.
     */
    private OnClickListenerImpl mActivitySetOnClickBySettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivitySetOnClickByScoreRecordAndroidViewViewOnClickListener;

    /**
     * Dirty bits: 0x1 means the activity changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: 0 to 2 for the root and the two clickable views, 3 to 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageAvatar = (ImageView) bindings[4];
        this.mboundView1 = (LinearLayout) bindings[1];
        // The tags of slots 0 to 2 are cleared once they have been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout = (TabLayout) bindings[7];
        this.textViewNickName = (TextView) bindings[5];
        this.textViewScore = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[3];
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; it replaces any pending 0x1 because a full rebind
            // re-reads the activity anyway.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // The cast throws ClassCastException if anything other than a ScoreActivity or null
            // arrives under id 5.
            setActivity((ScoreActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ScoreActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps a pending full rebind: right after construction the flags are 0x2, and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 5, the same id setVariable accepts, before asking for
        // the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ScoreActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener activitySetOnClickBySettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySetOnClickByScoreRecordAndroidViewViewOnClickListener = null;
        ScoreActivity activity = mActivity;

        // 0x3 covers both bits, so either a new activity (0x1) or a full rebind (0x2) refreshes
        // the listeners. Example: setActivity just after construction leaves 0x3, and 0x3 & 0x3 =
        // 0x3 passes; a later setActivity on its own gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity both locals stay null, so the views below have their
                // listeners removed.
                if (activity != null) {
                    // read activity::setOnClickBySetting
                    activitySetOnClickBySettingAndroidViewViewOnClickListener = (((mActivitySetOnClickBySettingAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickBySettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySetOnClickBySettingAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByScoreRecord
                    activitySetOnClickByScoreRecordAndroidViewViewOnClickListener = (((mActivitySetOnClickByScoreRecordAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByScoreRecordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySetOnClickByScoreRecordAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Same mask as above; listeners are set only in a pass where that block recomputed them,
        // otherwise the attached ones stay.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activitySetOnClickBySettingAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activitySetOnClickByScoreRecordAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_score, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_score_0".equals(view.getTag())) {
            return new ActivityScoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ScoreActivity value;
        public OnClickListenerImpl setValue(ScoreActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller attaches no listener rather than one
            // whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null activity.
            this.value.setOnClickBySetting(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ScoreActivity value;
        public OnClickListenerImpl1 setValue(ScoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl, routed to setOnClickByScoreRecord.
            this.value.setOnClickByScoreRecord(arg0);
        }
    }
}
