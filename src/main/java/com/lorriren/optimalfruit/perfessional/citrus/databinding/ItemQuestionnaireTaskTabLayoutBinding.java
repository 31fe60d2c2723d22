/*
 * Binds one fill-in entry to a layout holding a text view and an image. setFillItem and
 * setFillItemIndex store their values, set bits 0x4 and 0x2 in mDirtyFlags and request a rebind.
 * executeBindings then shows the trimmed text and stores the index as the image's tag. Bit 0x8 is
 * the full refresh that invalidateAll sets. setQuestionnaireTaskActivity only stores its argument
 * and sets no flag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.farm.task.questionnaire.QuestionnaireTaskActivity;

public class ItemQuestionnaireTaskTabLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Public, so callers can attach their own handling; its tag carries the entry index.
     */
    public final ImageView deleteFillContenImageView;
    private QuestionnaireTaskActivity mQuestionnaireTaskActivity;
    private Integer mFillItemIndex;
    private String mFillItem;
    /**
     * Replaced by 0x8 in the constructor's invalidateAll call before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ItemQuestionnaireTaskTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        deleteFillContenImageView = (ImageView) bindings[2];
        deleteFillContenImageView.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which both masks in executeBindings (0xa and 0xc) include, so
            // both views are rewritten.
            mDirtyFlags = 0x8L;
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
        // Ids 18, 46 and 17 select the index, the activity and the text; any other id returns
        // false.
        switch (variableId) {
            case 18:
                setFillItemIndex((Integer) variable);
                break;
            case 46:
                setQuestionnaireTaskActivity((QuestionnaireTaskActivity) variable);
                break;
            case 17:
                setFillItem((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setQuestionnaireTaskActivity(QuestionnaireTaskActivity QuestionnaireTaskActivity) {
        // Sets no dirty bit and requests no rebind, so setting only the activity leaves the views
        // as they are.
        this.mQuestionnaireTaskActivity = QuestionnaireTaskActivity;
    }
    public QuestionnaireTaskActivity getQuestionnaireTaskActivity() {
        return mQuestionnaireTaskActivity;
    }
    public void setFillItemIndex(Integer FillItemIndex) {
        this.mFillItemIndex = FillItemIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Integer getFillItemIndex() {
        return mFillItemIndex;
    }
    public void setFillItem(String FillItem) {
        this.mFillItem = FillItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public String getFillItem() {
        return mFillItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call passes 0 observed objects, so nothing can report a field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setter running during the
            // writes below triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer fillItemIndex = mFillItemIndex;
        java.lang.String FillItemTrim = null;
        java.lang.String fillItem = mFillItem;

        // Mask 0xc means the text changed or a full refresh is due; trimming turns "  apple " into
        // "apple", and a null text stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (fillItem != null) {
                    // read FillItem.trim()
                    FillItemTrim = fillItem.trim();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for mask 0xa (index or full refresh); the tag holds the Integer index, possibly
            // null, for whoever handles the image.
            this.deleteFillContenImageView.setTag(fillItemIndex);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null text is passed on as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, FillItemTrim);
        }
    }
    public static ItemQuestionnaireTaskTabLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument form inflates
        // item_questionnaire_task_tab_layout into root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionnaireTaskTabLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemQuestionnaireTaskTabLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_questionnaire_task_tab_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionnaireTaskTabLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionnaireTaskTabLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_questionnaire_task_tab_layout, null, false), bindingComponent);
    }
    public static ItemQuestionnaireTaskTabLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionnaireTaskTabLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws instead of being
        // cast into the wrong slots.
        if (!"layout/item_questionnaire_task_tab_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionnaireTaskTabLayoutBinding(bindingComponent, view);
    }}
