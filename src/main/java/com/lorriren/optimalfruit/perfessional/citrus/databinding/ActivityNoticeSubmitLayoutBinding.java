/*
 * Binds the notice-submit layout to a NoticeSubmitActivity and to a plain click listener. The
 * static inflate and bind factories check the root's tag and then run the constructor, which maps
 * the layout's views into fields and marks everything dirty. setActivity and setOnClickListener
 * store a variable, set its dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the lock and attaches click listeners only for the parts marked dirty. The
 * submit view and the two voice-input views forward clicks through small reusable listener
 * objects, each holding the activity.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityNoticeSubmitLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills; slots 5 through 9 are
     * found by id, while slots 0 through 4 are the views whose tags the constructor clears after
     * mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.text_orgid, 6);
        sViewsWithIds.put(R.id.editTitle, 7);
        sViewsWithIds.put(R.id.editContent, 8);
        sViewsWithIds.put(R.id.editSuggest, 9);
    }
    // views
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText editContent;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText editSuggest;
    @NonNull
    public final android.widget.EditText editTitle;
    @NonNull
    public final android.widget.LinearLayout linearLayoutOrg;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views are reached only inside this class, where executeBindings attaches their click
     * listeners.
     */
    @NonNull
    private final android.widget.TextView submitView;
    @NonNull
    private final android.widget.TextView voiceInputContentView;
    @NonNull
    private final android.widget.TextView voiceInputSuggestView;
    @NonNull
    public final android.widget.TextView textOrgid;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * No observable fields are tracked, because the super constructor receives a count of 0, so a
     * field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // variables
    @Nullable
    private com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity mActivity;
    @Nullable
    private android.view.View.OnClickListener mOnClickListener;
    /**
     * A listener object is created on first use and kept, so later rebinds reuse it and only swap
     * the activity it holds through setValue.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl mActivityOnClickBySubmitAndroidViewViewSetValue;
    private com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl1 mActivityOnClickByVoiceInputSuggestAndroidViewViewSetValue;
    private com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl2 mActivityOnClickByVoiceInputContentAndroidViewViewSetValue;
    /**
     * Dirty bits are 0x1 for an activity change, 0x2 for a click listener change and 0x4 for full
     * invalidation; the field starts with all bits set until the constructor's invalidateAll
     * overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together under the lock, so a setter that runs after this
        // point leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity activity = mActivity;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl activityOnClickBySubmitAndroidViewViewSetValue = null;
        com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl1 activityOnClickByVoiceInputSuggestAndroidViewViewSetValue = null;
        com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl2 activityOnClickByVoiceInputContentAndroidViewViewSetValue = null;

        // Mask 0x5 means an activity change or a full invalidation; after setActivity alone the
        // flags are 0x1 and 0x1 & 0x5 = 0x1, so the listeners are rebuilt, while after
        // setOnClickListener alone 0x2 & 0x5 = 0 skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null activity the three locals stay null, so the setOnClickListener calls
                // further down clear the listeners from the views.
                if (activity != null) {
                    // activity::setOnClickBySubmit(android.view.View)
                    activityOnClickBySubmitAndroidViewViewSetValue = (((mActivityOnClickBySubmitAndroidViewViewSetValue == null) ? (mActivityOnClickBySubmitAndroidViewViewSetValue = new com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl()) : mActivityOnClickBySubmitAndroidViewViewSetValue).setValue(activity));
                    // activity::setOnClickByVoiceInputSuggest(android.view.View)
                    activityOnClickByVoiceInputSuggestAndroidViewViewSetValue = (((mActivityOnClickByVoiceInputSuggestAndroidViewViewSetValue == null) ? (mActivityOnClickByVoiceInputSuggestAndroidViewViewSetValue = new com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl1()) : mActivityOnClickByVoiceInputSuggestAndroidViewViewSetValue).setValue(activity));
                    // activity::setOnClickByVoiceInputContent(android.view.View)
                    activityOnClickByVoiceInputContentAndroidViewViewSetValue = (((mActivityOnClickByVoiceInputContentAndroidViewViewSetValue == null) ? (mActivityOnClickByVoiceInputContentAndroidViewViewSetValue = new com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding.OnClickListenerImpl2()) : mActivityOnClickByVoiceInputContentAndroidViewViewSetValue).setValue(activity));
                }
        }
        // Mask 0x6 means a listener change or a full invalidation; the org row receives the stored
        // listener as it is, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.linearLayoutOrg.setOnClickListener(onClickListener);
        }
        // The same mask as the first block, so the locals used here were computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitView.setOnClickListener(activityOnClickBySubmitAndroidViewViewSetValue);
            this.voiceInputContentView.setOnClickListener(activityOnClickByVoiceInputContentAndroidViewViewSetValue);
            this.voiceInputSuggestView.setOnClickListener(activityOnClickByVoiceInputSuggestAndroidViewViewSetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity value;
        /**
         * Returns null for a null activity, so the view is given no listener; otherwise it returns
         * this, so the call can feed setOnClickListener directly.
         */
        public OnClickListenerImpl setValue(com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the activity's submit handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySubmit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity value;
        public OnClickListenerImpl1 setValue(com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the activity's suggest voice-input handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByVoiceInputSuggest(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity value;
        public OnClickListenerImpl2 setValue(com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the activity's content voice-input handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByVoiceInputContent(arg0); 
        }
    }

    /**
     * The array size of 10 is the highest slot, 9, plus one. Only slots 0 to 4 have their tags
     * cleared; the root is then given this binding's tag, and invalidateAll schedules the first
     * executeBindings.
     */
    public ActivityNoticeSubmitLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editContent = (com.rengwuxian.materialedittext.MaterialEditText) bindings[8];
        this.editSuggest = (com.rengwuxian.materialedittext.MaterialEditText) bindings[9];
        this.editTitle = (android.widget.EditText) bindings[7];
        this.linearLayoutOrg = (android.widget.LinearLayout) bindings[2];
        this.linearLayoutOrg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView = (android.widget.TextView) bindings[1];
        this.submitView.setTag(null);
        this.voiceInputContentView = (android.widget.TextView) bindings[3];
        this.voiceInputContentView.setTag(null);
        this.voiceInputSuggestView = (android.widget.TextView) bindings[4];
        this.voiceInputSuggestView.setTag(null);
        this.textOrgid = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags; 0x4 on its own passes both the 0x5 and 0x6 masks, so
        // every listener is applied again.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit means a pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on variable id: 5 goes to setActivity and 44 goes to setOnClickListener, while
     * any other id is refused by returning false. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setActivity((com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity) variable);
        }
        else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1 under the lock, notifies property 5 and requests a rebind.
     * A null activity is accepted and clears the three views' listeners on the next pass.
     */
    public void setActivity(@Nullable com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity getActivity() {
        return mActivity;
    }
    /**
     * Stores the listener, sets bit 0x2 under the lock, notifies property 44 and requests a
     * rebind.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Delegates with DataBindingUtil's default binding component.
     */
    @NonNull
    public static ActivityNoticeSubmitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root and returns its binding, which is cast here to
     * this type.
     */
    @NonNull
    public static ActivityNoticeSubmitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeSubmitLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_notice_submit_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeSubmitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then sends the view through bind's tag check.
     */
    @NonNull
    public static ActivityNoticeSubmitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_notice_submit_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeSubmitLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the actual tag when the view's tag does not equal the
     * layout marker; otherwise it builds a new binding on the view.
     */
    @NonNull
    public static ActivityNoticeSubmitLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_notice_submit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeSubmitLayoutBinding(bindingComponent, view);
    }
}
