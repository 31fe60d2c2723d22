/*
 * Binds the answer layout: six views are exposed as fields, plus two private ones, the root and
 * the voice text. The one click listener variable is passed to three tagged views.
 * setOnClickListener stores the listener, marks bit 0x1 and schedules a pass, and executeBindings
 * then applies the stored listener to all three views. The constructor marks a full rebind (0x2),
 * so the first pass applies the listener even if it has never been set.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for the answer/reply layout. One click listener (variable 44) is shared by the submit
 * text, the voice text and the add-picture button; each keeps a text tag ("提交", "语音",
 * "添加图片") so the listener can tell them apart.
 */
public class ActivityConsultationAnswerLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views are found by their binding tags and the remaining four by their ids, giving
        // eight slots in all.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are tagged views, 4 to 7 are found by id.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textViewContentTitle, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.recyclerViewPhoto, 7);
    }

    public final MaterialEditText editText;
    public final ImageButton imageAdd;
    public final RecyclerView recyclerViewPhoto;
    public final TextView textViewContentTitle;
    public final TextView textViewSubmit;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 the click listener changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityConsultationAnswerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 matches slots 0 to 7. The casts below must match the view types at those
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editText = (MaterialEditText) bindings[6];
        this.imageAdd = (ImageButton) bindings[3];
        // This runs after mapBindings has found the view. It overwrites the tag with the text that
        // the shared listener compares.
        this.imageAdd.setTag("添加图片");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag("语音");
        this.recyclerViewPhoto = (RecyclerView) bindings[7];
        this.textViewContentTitle = (TextView) bindings[5];
        this.textViewSubmit = (TextView) bindings[1];
        this.textViewSubmit.setTag("提交");
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. setOnClickListener ORs 0x1 on top, so both can be
            // pending at once, for example 0x3.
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
        switch (variableId) {
            // 44 is the only variable id this layout accepts. The value must be a
            // View.OnClickListener, or the cast throws a ClassCastException.
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the flag is set, so a pass started by the requestRebind
        // below reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that variable 44 changed, and a pass is then queued to apply it.
        notifyPropertyChanged(44);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, and the listener is read after that.
            // A change that arrives later sets the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both bits. For example, flags of 0x1 after a listener change give
        // 0x1 & 0x3 = 1, so all three views get the listener. A null listener is passed on as
        // well, which clears their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageAdd.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.textViewSubmit.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ActivityConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (ActivityConsultationAnswerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consultation_answer_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_consultation_answer_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConsultationAnswerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultationAnswerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is wrapped. Any other view, including an
        // untagged one, reaches the throw below.
        if ("layout/activity_consultation_answer_layout_0".equals(view.getTag())) {
            return new ActivityConsultationAnswerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
