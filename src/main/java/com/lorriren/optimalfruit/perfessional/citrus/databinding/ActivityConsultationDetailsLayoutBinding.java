/*
 * Shows one Question in the consultation-details layout and attaches a click listener to the
 * remove text. setQuestion registers the question in observable slot 0, so its property changes
 * reach onChangeQuestion. That method sets one dirty bit per property. executeBindings then reads
 * only the properties whose bits are set and pushes them into the avatar, nickname, send time,
 * crop name, content text and the visibility of a frame. Bit 0x1 stands for a new question, 0x2
 * for the listener, and 0x40 for invalidateAll. Bits 0x4, 0x8, 0x10 and 0x20 each refresh a single
 * view group.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ActivityConsultationDetailsLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.recyclerView2, 12);
        sViewsWithIds.put(R.id.collect, 13);
    }

    public final AppBarLayout appBar;
    public final TextView collect;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SuperRecyclerView recyclerView2;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textViewRemove;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until invalidateAll sets
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView2;
    private View.OnClickListener mOnClickListener;
    private Question mQuestion;

    public ActivityConsultationDetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 1 declares one observable slot, which setQuestion fills at index 0.
        super(bindingComponent, root, 1);
        // 14 slots: indices 0 through 13, matching the highest mapped index, 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[8];
        this.collect = (TextView) bindings[13];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView2 = (SuperRecyclerView) bindings[12];
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[6];
        this.textView4.setTag(null);
        this.textViewRemove = (TextView) bindings[7];
        this.textViewRemove.setTag("删除问题");
        this.toolbar = (Toolbar) bindings[11];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is inside every mask that executeBindings tests (0x41, 0x42, 0x45, 0x49,
                // 0x51, 0x61), so every view is refreshed.
                mDirtyFlags = 0x40L;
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
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            case 45 :
                setQuestion((Question) variable);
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
            // Bit 0x2 appears only in mask 0x42, so a new listener rebinds just the remove button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setQuestion(Question Question) {
        // Moves observation to the new question, so its later property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized (this) {
            // Bit 0x1 is in every question mask, so replacing the question refreshes all views
            // derived from it, but not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(Question Question, int fieldId) {
        // Field id 0 sets 0x1, the same bit as a new question, so every view derived from the
        // question refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            // Unknown field ids return false and leave the flags untouched.
            return false;
    }

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public Question getQuestion() {
        return mQuestion;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot under the lock lets changes made during the pass set fresh bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String questionContent = null;
        com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question question = mQuestion;
        boolean questionUserType2 = false;
        java.lang.String questionNickName = null;
        boolean questionCropNameLength0 = false;
        int questionCropNameLength = 0;
        java.lang.String questionHeadUrl = null;
        java.lang.String questionCropName = null;
        java.lang.String questionSendTime = null;
        int questionUserType = 0;

        // 0x7d combines every question-related bit with 0x40. When only the listener changed
        // (0x2), all of these reads are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {
                    // userType and content share the refresh bits 0x41. With a null question,
                    // userType stays 0 and content stays null.
                    if ((dirtyFlags & 0x41L) != 0) {
                        if(question != null) {
                            // read question.userType
                            questionUserType = question.getUserType();
                            // read question.content
                            questionContent = question.getContent();
                        }

                        // read (question.userType) == (2)
                        questionUserType2 = (questionUserType) == (2);
                        if((dirtyFlags & 0x41L) != 0) {
                            if(questionUserType2) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read (question.userType) == (2) ? View.VISIBLE : View.GONE
                        viewVISIBLEViewGONE = ((questionUserType) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                if ((dirtyFlags & 0x51L) != 0) {
                        if(question != null) {
                            // read question.sendTime
                            questionSendTime = question.getSendTime();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if(question != null) {
                            // read question.nickName
                            questionNickName = question.getNickName();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if(question != null) {
                            // read question.cropName
                            questionCropName = question.getCropName();
                        }
                        // A null crop name keeps the length at 0. As a result, null and "" both
                        // make textView3 INVISIBLE, which keeps its space, while "abc" makes it
                        // VISIBLE.
                        if(questionCropName != null) {
                            // read question.cropName.length()
                            questionCropNameLength = questionCropName.length();
                        }

                        // read question.cropName.length() > 0
                        questionCropNameLength0 = questionCropNameLength > 0;
                        if((dirtyFlags & 0x61L) != 0) {
                            if(questionCropNameLength0) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read question.cropName.length()>0 ? View.VISIBLE : View.INVISIBLE
                        viewVISIBLEViewINVISIBLE = (questionCropNameLength0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if(question != null) {
                            // read question.headUrl
                            questionHeadUrl = question.getHeadUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setShowAvatar(this.imageView, questionHeadUrl);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The frame's visibility and the content text always update together, under the same
            // bits.
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, questionContent);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, questionNickName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, questionSendTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, questionCropName);
            // The text and its visibility come from the same crop-name read, so they always agree.
            this.textView3.setVisibility(viewVISIBLEViewINVISIBLE);
        }
        // 0x42 fires on a listener change or on invalidateAll, never on a question change.
        if ((dirtyFlags & 0x42L) != 0) {
            this.textViewRemove.setOnClickListener(onClickListener);
        }
    }

    public static ActivityConsultationDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultationDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConsultationDetailsLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_consultation_details_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivityConsultationDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultationDetailsLayoutBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_consultation_details_layout, null, false), bindingComponent);
    }

    public static ActivityConsultationDetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultationDetailsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different causes a RuntimeException instead of being
        // bound.
        if (!"layout/activity_consultation_details_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultationDetailsLayoutBinding(bindingComponent, view);
    }
}
