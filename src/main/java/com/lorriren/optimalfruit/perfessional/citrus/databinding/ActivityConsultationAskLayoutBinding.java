/*
 * Connects the consultation-ask screen's views to typed fields and attaches one shared click
 * listener to four of them. The constructor collects the inflated view tree into an
 * index-addressed array and keeps references to it. It then marks the binding dirty so that a
 * first pass runs. setOnClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later attaches that listener to the image button, the create-garden row,
 * the text view in slot 4 and the submit text view.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ActivityConsultationAskLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views read by id to their slot in the bindings array. Here those are slots 6
     * to 11, while slots 0 to 5 hold the views the constructor re-tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.spinner1, 7);
        sViewsWithIds.put(R.id.spinner2, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.recyclerViewPhoto, 11);
    }

    public final MaterialEditText editText;
    public final ImageButton imageAdd;
    public final LinearLayout linearLayoutCreateGarden;
    public final LinearLayout linearLayoutOrg;
    public final RecyclerView recyclerViewPhoto;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final TextView textView12;
    public final TextView textViewSubmit;
    public final Toolbar toolbar;
    private View.OnClickListener mOnClickListener;
    /**
     * Starting at -1 sets every bit, so the instance counts as pending even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;

    public ActivityConsultationAskLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size: slots 0 through 11, covering the six id-mapped views and the six
        // re-tagged ones below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.editText = (MaterialEditText) bindings[10];
        this.imageAdd = (ImageButton) bindings[5];
        // Replaces the view's tag with a fixed string once mapping is done. Views given null carry
        // no tag afterwards.
        this.imageAdd.setTag("添加图片");
        this.linearLayoutCreateGarden = (LinearLayout) bindings[3];
        this.linearLayoutCreateGarden.setTag("创建地块");
        this.linearLayoutOrg = (LinearLayout) bindings[2];
        this.linearLayoutOrg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag("语音");
        this.recyclerViewPhoto = (RecyclerView) bindings[11];
        this.spinner1 = (Spinner) bindings[7];
        this.spinner2 = (Spinner) bindings[8];
        this.textView12 = (TextView) bindings[9];
        this.textViewSubmit = (TextView) bindings[1];
        this.textViewSubmit.setTag("提交");
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // Forces a first executeBindings so the current listener is applied, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is set by no setter, but it is non-zero, so hasPendingBindings reports
                // true. It also falls inside the 0x3 mask in executeBindings, so all four
                // listeners get applied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 44 is the same id that setOnClickListener passes to notifyPropertyChanged. Any
            // other id is rejected with false.
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x1 marks a listener change. It is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no field change can arrive here.
        return false;
    }

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both the listener bit and the invalidateAll bit. A null listener is
        // passed through as is to all four views.
        if ((dirtyFlags & 0x3L) != 0) {
                    imageAdd.setOnClickListener(onClickListener);
                    linearLayoutCreateGarden.setOnClickListener(onClickListener);
                    mboundView4.setOnClickListener(onClickListener);
                    textViewSubmit.setOnClickListener(onClickListener);
        }
    }

    public static ActivityConsultationAskLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultationAskLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConsultationAskLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_consultation_ask_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivityConsultationAskLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultationAskLayoutBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_consultation_ask_layout, null, false), bindingComponent);
    }

    public static ActivityConsultationAskLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultationAskLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view, or one with a null tag, causes a
        // RuntimeException.
        if (!"layout/activity_consultation_ask_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultationAskLayoutBinding(bindingComponent, view);
    }
}
