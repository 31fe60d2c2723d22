/*
 * Drives the quote form from a QuoteSubmitActivity handed in through setActivity or setVariable,
 * both of which mark the activity dirty and ask for a rebind. On each pass, executeBindings reads
 * activity.purchaserName and registers this binding as a listener on that ObservableField in slot
 * 0. It then writes the field's current value into a TextView and points a reused click listener
 * at the activity. After that, a set on the field comes back through onFieldChange and refreshes
 * only the text. The four EditTexts and the toolbar are only exposed, and no code here reads or
 * writes them.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.QuoteSubmitActivity;

/**
 * Binding for the quote form. It shows the activity's purchaserName (the supplier name) and
 * connects the submit view to the activity's setOnClickBySubmit.
 */
public class ActivityQuoteSubmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id take slots 3 to 7, because slots 0 to 2 hold the root and the two
        // TextViews that expressions bind. This is why mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.edProductRegion, 4);
        sViewsWithIds.put(R.id.edDescription, 5);
        sViewsWithIds.put(R.id.edUnitPrice, 6);
        sViewsWithIds.put(R.id.edQuantity, 7);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final EditText edDescription;
    public final EditText edProductRegion;
    public final EditText edQuantity;
    public final EditText edUnitPrice;
    public final Toolbar toolbar;
    private QuoteSubmitActivity mActivity;
    /**
     * One listener is reused across passes: executeBindings repoints it at the current activity
     * instead of allocating a new one each time.
     */
    private OnClickListenerImpl mActivityOnClickBySubmitAndroidViewViewOnClickListener;

    /**
     * Dirty bits: 0x1 means activity.purchaserName changed, 0x2 the activity changed, 0x4 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuoteSubmitBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: activity.purchaserName.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tags on the root and on the two expression-bound TextViews after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.edProductRegion = (EditText) bindings[4];
        this.edDescription = (EditText) bindings[5];
        this.edUnitPrice = (EditText) bindings[6];
        this.edQuantity = (EditText) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers a full pass, because both masks that executeBindings tests
            // include it: 0x7 for the text and 0x6 for the click listener.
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
        // 5 selects the activity. Any other id is reported as not handled.
        if (5 == variableId) {
            setActivity((QuoteSubmitActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable QuoteSubmitActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR-ing keeps bits that earlier changes set and that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 5 changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public QuoteSubmitActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other localFieldId falls through and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeActivityPurchaserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityPurchaserName(ObservableField<String> ActivityPurchaserName, int fieldId) {
        // An ObservableField reports a set with fieldId 0, meaning its whole value changed.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means that a change arriving during
            // this pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuoteSubmitActivity activity = mActivity;
        ObservableField<String> activityPurchaserName = null;
        String activityPurchaserNameGet = null;
        OnClickListenerImpl activityOnClickBySubmit = null;

        // Example: purchaserName.set sets only 0x1, and 0x1 & 0x7 is nonzero, so the text is
        // refreshed. 0x1 & 0x6 is 0, so the click listener is left alone. setActivity sets 0x2,
        // which passes both masks.
        if ((dirtyFlags & 0x7L) != 0) {
            if (activity != null) {
                // read activity.purchaserName
                activityPurchaserName = activity.purchaserName;
            }
            // This is called even when the field is null. It moves slot 0's listener to the
            // current ObservableField, or drops it, so that a replaced activity's field no longer
            // updates the text.
            updateRegistration(0, activityPurchaserName);
            if (activityPurchaserName != null) {
                // read activity.purchaserName.get()
                activityPurchaserNameGet = activityPurchaserName.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null activity, activityOnClickBySubmit stays null, so setOnClickListener
                // below removes the click listener from the view.
                if (activity != null) {
                    // read activity::setOnClickBySubmit
                    if (mActivityOnClickBySubmitAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBySubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnClickBySubmit = mActivityOnClickBySubmitAndroidViewViewOnClickListener.setValue(activity);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickBySubmit);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A field that holds null, or a missing activity, passes null text to the view.
            TextViewBindingAdapter.setText(this.mboundView2, activityPurchaserNameGet);
        }
    }

    @NonNull
    public static ActivityQuoteSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuoteSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQuoteSubmitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_quote_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuoteSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuoteSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_quote_submit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuoteSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuoteSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_quote_submit_0".equals(view.getTag())) {
            return new ActivityQuoteSubmitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards each click to the activity most recently given to setValue. When that activity is
     * null, setValue returns null instead of this, so the caller ends up clearing the view's
     * listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private QuoteSubmitActivity value;

        public OnClickListenerImpl setValue(QuoteSubmitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickBySubmit(arg0);
        }
    }
}
