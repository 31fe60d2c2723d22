/*
 * Connects the settings screen layout to a SettingActivity. Once an activity is set, five views
 * get click listeners that forward to its handler methods, and three views show the text of its
 * company, username and nickname observable fields. Every change, whether a new activity, a field
 * update or a full invalidation, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * hit: 0x1 is company, 0x2 username, 0x4 nickname, 0x8 the activity variable and 0x10 a full
 * invalidation. Instances come from the static inflate and bind methods, and bind checks the root
 * view's layout tag before constructing.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivitySettingBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 9 to 13 of the bindings array; views in slots 0 to 8 are found by
     * their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 2; its click goes to the activity's setOnClickByModifyHead.
     */
    public final ImageView hendM;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final LinearLayout mboundView4;

    /**
     * Slot 6; shows the username text and gets no listener.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * Slot 7; its click goes to setOnClickVersion.
     */
    @NonNull
    private final LinearLayout mboundView7;

    /**
     * Slot 8; its click goes to setOnClickByLogout.
     */
    @NonNull
    private final Button mboundView8;

    /**
     * Slot 5; shows the company text, and its click goes to setOnClickByModifyCompany.
     */
    public final TextView textView26;

    public final TextView textViewNickName;

    public final TextView textViewScore;

    public final TextView textViewScoreDetail;

    public final TextView textViewVersion;

    public final Toolbar toolbar;

    /**
     * Slot 3; shows the nickname text, and its click goes to setOnClickByModifyNickName.
     */
    public final TextView tvPortrait;

    /**
     * The five listener wrappers are created on the first bind with a non-null activity and reused
     * after that; a later bind only re-points their target activity.
     */
    private OnClickListenerImpl mActivitySetOnClickByLogoutAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mActivitySetOnClickByModifyHeadAndroidViewViewOnClickListener;

    private OnClickListenerImpl2 mActivitySetOnClickByModifyCompanyAndroidViewViewOnClickListener;

    private OnClickListenerImpl3 mActivitySetOnClickByModifyNickNameAndroidViewViewOnClickListener;

    private OnClickListenerImpl4 mActivitySetOnClickVersionAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x10, which still hits every mask in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Nullable

    private com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity mActivity;

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textViewNickName, 10);
        sViewsWithIds.put(R.id.textViewScore, 11);
        sViewsWithIds.put(R.id.textViewScoreDetail, 12);
        sViewsWithIds.put(R.id.textViewVersion, 13);
    }

    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable slots, which are the localFieldId values 0 to 2 used by
        // onFieldChange and by updateRegistration in executeBindings.
        super(bindingComponent, root, 3);
        // Fills 14 slots, 0 to 8 from layout tags and 9 to 13 from sViewsWithIds; only the
        // tag-found views have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.hendM = (android.widget.ImageView) bindings[2];
        this.hendM.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.textView26 = (android.widget.TextView) bindings[5];
        this.textView26.setTag(null);
        this.textViewNickName = (android.widget.TextView) bindings[10];
        this.textViewScore = (android.widget.TextView) bindings[11];
        this.textViewScoreDetail = (android.widget.TextView) bindings[12];
        this.textViewVersion = (android.widget.TextView) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvPortrait = (android.widget.TextView) bindings[3];
        this.tvPortrait.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // text and listeners without any further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone hits 0x18, 0x19, 0x1a and 0x1c, so any bits
                // it overwrites would be rebound anyway.
                mDirtyFlags = 0x10L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 5, the activity, belongs to this layout; any other id returns false
            // and changes nothing.
            if (5 == variableId) {
                setActivity((com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next executeBindings then gives all five views null listeners and sets
     * the three texts to null, because every read in it is guarded by a null check.
     */
    public void setActivity(@Nullable com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCompany((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeActivityUsername((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeActivityNickname((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, sets bit 0x1;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeActivityCompany(android.databinding.ObservableField<java.lang.CharSequence> ActivityCompany, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the company handler, for bit 0x2.
     */
    private boolean onChangeActivityUsername(android.databinding.ObservableField<java.lang.CharSequence> ActivityUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the company handler, for bit 0x4.
     */
    private boolean onChangeActivityNickname(android.databinding.ObservableField<java.lang.CharSequence> ActivityNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives mid-bind sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityOnClickByLogoutMboundView8AndroidViewViewOnClickListener = null;
        java.lang.CharSequence activityCompanyGet = null;
        com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickByModifyCompanyTextView26AndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.CharSequence> activityCompany = null;
        android.databinding.ObservableField<java.lang.CharSequence> activityUsername = null;
        android.view.View.OnClickListener activityOnClickByModifyNickNameTvPortraitAndroidViewViewOnClickListener = null;
        java.lang.CharSequence activityUsernameGet = null;
        java.lang.CharSequence activityNicknameGet = null;
        android.databinding.ObservableField<java.lang.CharSequence> activityNickname = null;
        android.view.View.OnClickListener activityOnClickVersionArrowRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickByModifyHeadHendMAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Listeners are rebuilt only when the activity or everything changed; field
                // updates never touch them. With a null activity these locals stay null, which
                // clears the views' listeners further down.
                if ((dirtyFlags & 0x18L) != 0 && activity != null) {
                    // read activity::onClickByLogout
                    activityOnClickByLogoutMboundView8AndroidViewViewOnClickListener = (((mActivitySetOnClickByLogoutAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySetOnClickByLogoutAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickByModifyCompany
                    activityOnClickByModifyCompanyTextView26AndroidViewViewOnClickListener = (((mActivitySetOnClickByModifyCompanyAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByModifyCompanyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivitySetOnClickByModifyCompanyAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickByModifyNickName
                    activityOnClickByModifyNickNameTvPortraitAndroidViewViewOnClickListener = (((mActivitySetOnClickByModifyNickNameAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByModifyNickNameAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivitySetOnClickByModifyNickNameAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickVersion
                    activityOnClickVersionArrowRightAndroidViewViewOnClickListener = (((mActivitySetOnClickVersionAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickVersionAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivitySetOnClickVersionAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickByModifyHead
                    activityOnClickByModifyHeadHendMAndroidViewViewOnClickListener = (((mActivitySetOnClickByModifyHeadAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByModifyHeadAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySetOnClickByModifyHeadAndroidViewViewOnClickListener).setValue(activity));
                }

        }
        // Runs for bit 0x1, 0x8 or 0x10. Example: company.set(x) makes onChangeActivityCompany set
        // 0x1. Here 0x1 & 0x19 is non-zero, so the field is re-read and textView26 updated, while
        // 0x1 & 0x18 is 0, so no listener is rebuilt.
        if ((dirtyFlags & 0x19L) != 0) {



                if (activity != null) {
                    // read activity.company
                    activityCompany = activity.company;
                }
                // Re-points slot 0 at the activity's current company field, null included, so
                // swapping the activity moves observation to the new field object.
                updateRegistration(0, activityCompany);


                if (activityCompany != null) {
                    // read activity.company.get()
                    activityCompanyGet = activityCompany.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (activity != null) {
                    // read activity.username
                    activityUsername = activity.username;
                }
                // Same as company, for slot 1 and mask 0x1a.
                updateRegistration(1, activityUsername);


                if (activityUsername != null) {
                    // read activity.username.get()
                    activityUsernameGet = activityUsername.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (activity != null) {
                    // read activity.nickname
                    activityNickname = activity.nickname;
                }
                // Same as company, for slot 2 and mask 0x1c.
                updateRegistration(2, activityNickname);


                if (activityNickname != null) {
                    // read activity.nickname.get()
                    activityNicknameGet = activityNickname.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Listeners are applied under the same 0x18 mask that built them, so a field-only pass
            // leaves the existing listeners in place.
            this.hendM.setOnClickListener(activityOnClickByModifyHeadHendMAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickVersionArrowRightAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickByLogoutMboundView8AndroidViewViewOnClickListener);
            this.textView26.setOnClickListener(activityOnClickByModifyCompanyTextView26AndroidViewViewOnClickListener);
            this.tvPortrait.setOnClickListener(activityOnClickByModifyNickNameTvPortraitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityUsernameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, activityCompanyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortrait, activityNicknameGet);
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the rooted inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_setting layout and constructs this class for it.
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one whose tag is null,
        // throws a RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /**
     * Each listener class holds one activity and forwards onClick to one of its handlers. setValue
     * returns null for a null activity, so no listener is installed in that case. onClick
     * dereferences value without a check, and executeBindings only calls setValue with a non-null
     * activity.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value;
        public OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLogout(arg0); 
        }
    }
    /**
     * Forwards clicks on hendM to setOnClickByModifyHead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value;
        public OnClickListenerImpl1 setValue(com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByModifyHead(arg0); 
        }
    }
    /**
     * Forwards clicks on textView26 to setOnClickByModifyCompany.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value;
        public OnClickListenerImpl2 setValue(com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByModifyCompany(arg0); 
        }
    }
    /**
     * Forwards clicks on tvPortrait to setOnClickByModifyNickName.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value;
        public OnClickListenerImpl3 setValue(com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByModifyNickName(arg0); 
        }
    }
    /**
     * Forwards clicks on slot 7 to setOnClickVersion.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value;
        public OnClickListenerImpl4 setValue(com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickVersion(arg0); 
        }
    }
}
