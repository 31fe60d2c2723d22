/*
 * Binds the activity_questionnaire_task_layout layout and uses one Boolean variable, taskIsFinish,
 * to show or hide the tvSubmit view. setTaskIsFinish stores the value, sets flag 0x1 and schedules
 * a rebind. executeBindings then takes and clears the flags under the lock and sets tvSubmit to
 * GONE when the value is true, or to VISIBLE when it is false or null. The toolbar and
 * questionnaire list are exposed as fields for the screen's own code. bind accepts only a root
 * tagged layout/activity_questionnaire_task_layout_0.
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
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView;

public class ActivityQuestionnaireTaskLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and list are found by id at slots 2 and 3; slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerViewQuestionnaireList, 3);
    }

    public final RecyclerViewWithScrollView recyclerViewQuestionnaireList;
    public final Toolbar toolbar;
    /**
     * Found at slot 1; it is the only view whose state this binding changes.
     */
    public final TextView tvSubmit;
    private final LinearLayout mboundView0;
    /**
     * May be null; executeBindings treats null the same as false.
     */
    private Boolean mTaskIsFinish;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate flag 0x2, which lies inside the 0x3 mask, so the next
                // pass recomputes the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 53 is taskIsFinish; any other id returns false, and a non-Boolean value makes the
        // cast throw ClassCastException.
        switch(variableId) {
        
            // taskIsFinish variable
            case 53 :
                setTaskIsFinish((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    /**
     * Stores the value even when null, marks flag 0x1, notifies property 53 and schedules a
     * rebind.
     */
    public void setTaskIsFinish(@Nullable Boolean taskIsFinish) {
        this.mTaskIsFinish = taskIsFinish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public Boolean getTaskIsFinish() {
        return mTaskIsFinish;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unboxed value that stays false when taskIsFinish is null, so a null variable leaves the
        // submit view visible.
        boolean taskIsFinishJavaLangObjectNullTaskIsFinishTaskIsFinishInt0 = false;
        java.lang.Boolean taskIsFinish = mTaskIsFinish;
        int taskIsFinishViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers the variable flag and the invalidate flag, so either one causes the
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {


            if (taskIsFinish != null) {
                // read taskIsFinish.booleanValue()
                taskIsFinishJavaLangObjectNullTaskIsFinishTaskIsFinishInt0 = taskIsFinish.booleanValue();
            }
            // Records the chosen branch in the local copy of the flags: 0x8 for true (GONE) and
            // 0x4 for false (VISIBLE), matching the mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskIsFinishJavaLangObjectNullTaskIsFinishTaskIsFinishInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read taskIsFinish.booleanValue() ? View.GONE : View.VISIBLE
                taskIsFinishViewGONEViewVISIBLE = ((taskIsFinishJavaLangObjectNullTaskIsFinishTaskIsFinishInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setTaskIsFinish(true) gives View.GONE, while false or null gives
            // View.VISIBLE.
            this.tvSubmit.setVisibility(taskIsFinishViewGONEViewVISIBLE);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskIsFinish
        flag 1 (0x2L): null
        flag 2 (0x4L): taskIsFinish.booleanValue() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): taskIsFinish.booleanValue() ? View.GONE : View.VISIBLE
    flag mapping end*/

    public ActivityQuestionnaireTaskLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since taskIsFinish is a plain Boolean and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Fills four slots: 0 and 1 by tag, 2 and 3 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewQuestionnaireList = (RecyclerViewWithScrollView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvSubmit = (TextView) bindings[1];
        // Gives tvSubmit a fixed string tag instead of clearing it to null as done for
        // mboundView0, so code that reads this view's tag sees that string.
        this.tvSubmit.setTag("提交");
        setRootTag(root);
        // The first pass runs while taskIsFinish is still null, so tvSubmit starts VISIBLE.
        invalidateAll();
    }

    @NonNull
    public static ActivityQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, optionally attaching it to root.
        return (ActivityQuestionnaireTaskLayoutBinding)DataBindingUtil.<ActivityQuestionnaireTaskLayoutBinding>inflate(inflater, R.layout.activity_questionnaire_task_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_questionnaire_task_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireTaskLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, makes bind throw a RuntimeException that names the
        // tag found.
        if (!"layout/activity_questionnaire_task_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionnaireTaskLayoutBinding(bindingComponent, view);
    }
}
