/*
 * Holds references to the views of one questionnaire question row and binds no data to them. Five
 * views are found by id through the static map. setVariable accepts nothing and executeBindings
 * only clears the dirty flag, so the code that owns the binding must fill the title, the answers
 * and the input. Static factories inflate or bind the layout after checking its root tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Binding for item_questionnaire_task_layout. One question of a questionnaire: its title, its fill-in answers (item_questionnaire_task_tab_layout rows in linearLayoutFills) and the entry with 添加 for another.
 */
public class ItemQuestionnaireTaskLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with the slot mapBindings fills; slots 1 to 5 must match the
        // casts in the constructor, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.linearLayoutFills, 2);
        sViewsWithIds.put(R.id.linearLayoutInput, 3);
        sViewsWithIds.put(R.id.editTextFill, 4);
        sViewsWithIds.put(R.id.textViewAdd, 5);
    }

    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFills;
    @NonNull
    public final android.widget.LinearLayout linearLayoutInput;
    @NonNull
    public final android.widget.EditText editTextFill;
    @NonNull
    public final android.widget.TextView textViewAdd;
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * Dirty bits: 0x1 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionnaireTaskLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the five id-mapped views keep whatever tag they already
        // had.
        this.mboundView0.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[1];
        this.linearLayoutFills = (android.widget.LinearLayout) bindings[2];
        this.linearLayoutInput = (android.widget.LinearLayout) bindings[3];
        this.editTextFill = (android.widget.EditText) bindings[4];
        this.textViewAdd = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, so a full rebind is the only pending state.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, after construction only invalidateAll sets the flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags is the whole pass: no view is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuestionnaireTaskLayoutBinding>inflate(inflater, R.layout.item_questionnaire_task_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionnaireTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_questionnaire_task_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQuestionnaireTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionnaireTaskLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag; otherwise a RuntimeException reports the tag
        // that was found.
        if (!"layout/item_questionnaire_task_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionnaireTaskLayoutBinding(bindingComponent, view);
    }
}
