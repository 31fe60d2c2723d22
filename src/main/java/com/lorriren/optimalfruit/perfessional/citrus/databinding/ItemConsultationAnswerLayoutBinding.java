/*
 * Binds a consultation answer row: an Answer supplies the avatar URL, send time, content and the
 * author line, while its user type decides whether the FrameLayout is shown. setItem marks bit 0x1
 * and requests a rebind, and invalidateAll marks 0x4. executeBindings clears the bits and reads
 * the item once. It then sets the temporary bits 0x8/0x10 (user type) and 0x20/0x40 (reply or
 * not), which decide how the author line is built. The RecyclerView is only exposed as a field and
 * is not filled here.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Answer;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

public class ItemConsultationAnswerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has no binding expression, so it is found through its id and placed at
        // index 7, after the tagged views.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public final ImageView imageView;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView2;
    private Answer mItem;
    private View.OnClickListener mOnClickListener;

    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    private long mDirtyFlags = -1L;


    public ItemConsultationAnswerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: indices 0 to 6 hold the tagged views and index 7 holds the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Its tag is not cleared because it was found by id rather than by a marker tag.
        this.recyclerView = (RecyclerView) bindings[7];
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[6];
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 36 (item) and 44 (listener) are accepted; any other id returns false.
        if (36 == variableId) {
            setItem((Answer) variable);
        } else if (44 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else return false;
        return variableSet;
    }

    public void setItem(@Nullable Answer Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Answer getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        long userType;
        boolean isHead = false;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits set by setItem during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String tempNickName = null;
        int userType2 = 0;
        String previousUserNickName = null;
        String nickName = null;
        String headurl = null;
        int photoVisibility = View.GONE;
        int previousUserID2 = 0;
        String sendtime = null;
        String content = null;
        Answer item = mItem;
        // 0x5 means the item changed or a full refresh was requested; all derived values below are
        // computed only in that case.
        if ((dirtyFlags & 5) != 0) {
            // With a null item every value keeps its default: no reply, user type 0, the panel
            // GONE and all texts null.
            if (item != null) {
                previousUserID2 = item.getPreviousUserID();

                headurl = item.getHeadUrl();

                sendtime = item.getSendTime();

                userType2 = item.getUserType();

                content = item.getContent();
            }

            // a non-zero previous user means this answer replies to someone
            isHead = previousUserID2 != 0;


            // Only user type 2 shows the panel; every other value, including the 0 left by a null
            // item, hides it.
            if (userType2 == 2) {
                userType = 1;
            } else {
                userType = 0;
            }
            // 0x40: reply text needed, 0x20: plain nick name only
            if ((dirtyFlags & 5) != 0) {
                if (isHead) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (userType != 0) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }

            if (userType != 0) {
                photoVisibility = View.VISIBLE;
            } else {

                photoVisibility = View.GONE;

            }
        }
        // 0x60 is set on every item pass, because either 0x20 or 0x40 is always added above, so
        // the nick name is read whenever the item changed.
        if ((dirtyFlags & 0x60) != 0) {
            if (item != null) {
                tempNickName = item.getNickName();
            }

            if ((dirtyFlags & 0x40) != 0) {
                // For a reply the author line is the nick name, a fixed separator and then the
                // previous user's nick name. For example, previousUserID 7 with nick A and
                // previous nick B shows A, the separator, then B.
                nickName = tempNickName + " 回复 ";

            }
        }
        if ((dirtyFlags & 0x40) != 0) {
            if (item != null) {
                previousUserNickName = item.getPreviousNicName();
            }

            nickName = nickName + previousUserNickName;
        }
        if ((dirtyFlags & 5) != 0) {
            // Non-replies show the nick name alone; nickName is still null at this point, so
            // nothing is overwritten.
            if (!isHead) {
                nickName = tempNickName;
            }
        }

        if ((dirtyFlags & 5) != 0) {

            // The avatar is loaded through ImageUtil.setShowAvatar with the URL, which stays null
            // when the item is null.
            ImageUtil.setShowAvatar(this.imageView, headurl);
            this.mboundView2.setVisibility(photoVisibility);
            TextViewBindingAdapter.setText(this.textView, nickName);
            TextViewBindingAdapter.setText(this.textView2, sendtime);

            // textView3 gets no text here; the item is kept as its tag so code handling that view
            // can read the answer back.
            this.textView3.setTag(item);

            TextViewBindingAdapter.setText(this.textView4, content);
        }
    }


    @NonNull
    public static ItemConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConsultationAnswerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_consultation_answer_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConsultationAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_consultation_answer_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConsultationAnswerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConsultationAnswerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag raises a
        // RuntimeException naming it.
        if ("layout/item_consultation_answer_layout_0".equals(view.getTag())) {
            return new ItemConsultationAnswerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
