/*
 * Binds activity_score_description and fills four text views, in slots 1 to 4, from one
 * ScoreDescription. setScoreDescription, reached directly or through setVariable, stores the
 * model, raises dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags, reads the four getters once and pushes the values through TextViewBindingAdapter.
 * topLayout and topImage are only exposed; nothing in the binding writes to them.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.ScoreDescription;

/**
 * Binding for the score event description: the event's name, description, rule and details under a coloured header.
 */
public class ActivityScoreDescriptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // topLayout and topImage take slots 5 and 6, after the root and the four bound text views;
        // the bindings array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.topImage, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final ImageView topImage;
    public final LinearLayout topLayout;
    /**
     * Replacing this object through setScoreDescription is what triggers a rebind; onFieldChange
     * ignores every field change.
     */
    private ScoreDescription mScoreDescription;

    /**
     * Dirty bits: 0x1 means scoreDescription changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityScoreDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 = the root, four text views and two exposed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        // The root and the four text views lose their layout tags once mapped.
        this.mboundView4.setTag(null);
        this.topLayout = (LinearLayout) bindings[5];
        this.topImage = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; it overwrites a pending 0x1 because a full rebind reads the model
            // anyway.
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
        // 51 selects scoreDescription. Any other id is reported as not handled.
        if (51 == variableId) {
            setScoreDescription((ScoreDescription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScoreDescription(@Nullable ScoreDescription ScoreDescription) {
        this.mScoreDescription = ScoreDescription;
        synchronized (this) {
            // OR preserves a pending full rebind, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 51, the id that setVariable routes here.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Reads without the lock and returns whatever was last assigned, which may not have been bound
     * to the views yet.
     */
    public ScoreDescription getScoreDescription() {
        return mScoreDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setter that runs meanwhile sets its
            // bit after the reset and gets a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScoreDescription scoreDescription = mScoreDescription;
        String scoreDescriptionEventName = null;
        String scoreDescriptionEventDesc = null;
        String scoreDescriptionEventRule = null;
        String scoreDescriptionEventDetail = null;

        // A null scoreDescription leaves every text null, which clears the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (scoreDescription != null) {
                // read scoreDescription.eventName
                scoreDescriptionEventName = scoreDescription.getEventName();
                // read scoreDescription.eventDesc
                scoreDescriptionEventDesc = scoreDescription.getEventDesc();
                // read scoreDescription.eventRule
                scoreDescriptionEventRule = scoreDescription.getEventRule();
                // read scoreDescription.eventDetail
                scoreDescriptionEventDetail = scoreDescription.getEventDetail();
            }
        }
        // Example: a full rebind on its own gives 0x2 & 0x3 = 0x2, which is non-zero, so all four
        // views are written even if no model was ever supplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through the binding adapter, which skips the setText call when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, scoreDescriptionEventName);
            TextViewBindingAdapter.setText(this.mboundView2, scoreDescriptionEventDesc);
            TextViewBindingAdapter.setText(this.mboundView3, scoreDescriptionEventRule);
            TextViewBindingAdapter.setText(this.mboundView4, scoreDescriptionEventDetail);
        }
    }

    @NonNull
    public static ActivityScoreDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScoreDescriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_score_description, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_score_description, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScoreDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreDescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_score_description_0".equals(view.getTag())) {
            // The tag must equal this layout's marker; a null or any other tag throws.
            return new ActivityScoreDescriptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
