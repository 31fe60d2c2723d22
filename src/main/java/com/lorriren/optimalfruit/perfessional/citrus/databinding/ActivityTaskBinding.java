/*
 * Connects the task screen layout to three variables, of which only isSuggestFirst changes any
 * view. Its value decides which of two fixed label strings each of the two radio buttons shows.
 * setActivity and setOnClickListener only store their values, without setting a dirty bit or
 * scheduling a rebind. In mDirtyFlags, bit 0x4 is isSuggestFirst and 0x8 a full invalidation, and
 * executeBindings acts when either is set. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class ActivityTaskBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 3 to 6; the views in slots 0 to 2 are found by layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView btSubmit;

    public final FrameLayout content;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Slot 2; its label depends on isSuggestFirst.
     */
    public final RadioButton radioButton1;

    /**
     * Slot 1; it always shows the label that radioButton1 does not.
     */
    public final RadioButton radioButton2;

    public final RadioGroup radioGroup;

    public final Toolbar toolbar;

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    @Nullable

    private com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity mActivity;

    @Nullable

    private android.view.View.OnClickListener mOnClickListener;

    @Nullable

    private Boolean mIsSuggestFirst;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    public ActivityTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means no field is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Fills seven slots; only the tag-found views at 0 to 2 have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btSubmit = (android.widget.TextView) bindings[4];
        this.content = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton1 = (android.widget.RadioButton) bindings[2];
        this.radioButton1.setTag(null);
        this.radioButton2 = (android.widget.RadioButton) bindings[1];
        this.radioButton2.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xc mask, so a full invalidation reapplies both labels.
                mDirtyFlags = 0x8L;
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
            // Ids 5, 44 and 35 route to the three setters; any other id returns false and changes
            // nothing.
            if (5 == variableId) {
                setActivity((com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity) variable);
            }
            else if (44 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (35 == variableId) {
                setIsSuggestFirst((Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity only; no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity getActivity() {
        return mActivity;
    }

    /**
     * Stores the listener only, like setActivity.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Null is allowed and is read as false at bind time.
     */
    public void setIsSuggestFirst(@Nullable Boolean IsSuggestFirst) {
        this.mIsSuggestFirst = IsSuggestFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSuggestFirst() {
        return mIsSuggestFirst;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change during binding triggers a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String radioButton2AndroidStringFarmAdviceRadioButton1AndroidStringFarmInvestigate = null;
        boolean isSuggestFirst = false;
        java.lang.String radioButton1AndroidStringFarmInvestigateRadioButton2AndroidStringFarmAdvice = null;
        java.lang.Boolean isSuggestFirstBoxObj = mIsSuggestFirst;

        // Runs when bit 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read android.databinding.system::UtilDynamicUtilSafeUnbox isSuggestFirst
                    isSuggestFirst = android.databinding.DynamicUtil.safeUnbox(isSuggestFirstBoxObj);
            // Records on the local copy which branch the ternaries below take; mDirtyFlags is not
            // affected.
            if((dirtyFlags & 0xcL) != 0) {
                if(isSuggestFirst) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                    // read (isSuggestFirst) ? (farm advice) : (farm investigation)
                    radioButton2AndroidStringFarmAdviceRadioButton1AndroidStringFarmInvestigate = ((isSuggestFirst) ? ("\u519c\u4e8b\u5efa\u8bae") : ("\u519c\u4e8b\u8c03\u67e5"));
                    // read (isSuggestFirst) ? (farm investigation) : (farm advice)
                    radioButton1AndroidStringFarmInvestigateRadioButton2AndroidStringFarmAdvice = ((isSuggestFirst) ? ("\u519c\u4e8b\u8c03\u67e5") : ("\u519c\u4e8b\u5efa\u8bae"));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With isSuggestFirst true, radioButton1 gets the literal that radioButton2 gets when
            // it is false, and the reverse. safeUnbox turns null into false, so the two buttons
            // always show both literals in one of two orders.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton1, radioButton1AndroidStringFarmInvestigateRadioButton2AndroidStringFarmAdvice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton2, radioButton2AndroidStringFarmAdviceRadioButton1AndroidStringFarmInvestigate);
        }
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the rooted inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_task layout and constructs this class for it.
        return android.databinding.DataBindingUtil.<ActivityTaskBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_task, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/activity_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskBinding(bindingComponent, view);
    }
}
