/*
 * Connects the notice-list layout to typed fields and routes clicks on the add-notice text view to
 * the bound NoticeActivity. setActivity raises a dirty bit and requests a rebind. executeBindings
 * then places the activity in one reused OnClickListenerImpl and sets that listener on the view,
 * or sets null when no activity is bound. The constructor fills four slots, clears marker tags and
 * calls invalidateAll, so the first pass always runs. The static inflate and bind methods create
 * instances after a tag check on the root.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ActivityNoticeLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Toolbar and list sit at slots 2 and 3; slots 0 and 1, the root and the add-notice view,
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    public final TextView AddNotice;
    private final LinearLayout mboundView0;
    public final SuperRecyclerView recyclerView;
    public final Toolbar toolbar;
    private NoticeActivity mActivity;
    /**
     * A single listener object, created on first need and then reused and pointed at whichever
     * activity is current.
     */
    private OnClickListenerImpl mActivitySetOnClickByAddNoticeAndroidViewViewOnClickListener;
    private View.OnClickListener mOnClickListener;
    /**
     * Begins fully set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.AddNotice = (TextView) bindings[1];
        this.AddNotice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (SuperRecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit, tested in executeBindings together with the
                // activity bit 0x1.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setActivity((com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeActivity) variable);
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable NoticeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 records the activity change so the next pass rebuilds the add-notice
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public NoticeActivity getActivity() {
        return mActivity;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stores the listener only; nothing in executeBindings reads it, and no rebind is
        // requested.
        this.mOnClickListener = OnClickListener;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setActivity call during binding is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeActivity activity = mActivity;
        OnClickListenerImpl activityAddNewNotice4 = null;

        // 0x5 joins the activity bit 0x1 and the refresh bit 0x4. For example, after setActivity
        // alone, 0x1 & 0x5 = 0x1, so the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity the local stays null, so the add-notice view's listener is
                // cleared rather than left pointing at an earlier activity.
                if (activity != null) {
                if (mActivitySetOnClickByAddNoticeAndroidViewViewOnClickListener == null) {
                    mActivitySetOnClickByAddNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The return value of setValue is not used here; the reused listener is read from
                // the field on the next line.
                mActivitySetOnClickByAddNoticeAndroidViewViewOnClickListener.setValue(activity);
                activityAddNewNotice4 = mActivitySetOnClickByAddNoticeAndroidViewViewOnClickListener;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.AddNotice.setOnClickListener(activityAddNewNotice4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NoticeActivity value;
        public OnClickListenerImpl setValue(NoticeActivity value) {
            this.value = value;
            // Returns null for a null activity so a caller can set no listener at all. It returns
            // itself when the activity is present.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls setOnClickByAddNotice on the stored activity and passes the clicked view
            // along.
            this.value.setOnClickByAddNotice(arg0); 
        }
    }

    @NonNull
    public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, and attaches to root only if
        // attachToRoot is true.
        return (ActivityNoticeLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notice_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_notice_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged for this layout; otherwise RuntimeException is thrown with the
        // tag found.
        if (!"layout/activity_notice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeLayoutBinding(bindingComponent, view);
    }

}
