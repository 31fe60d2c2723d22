/*
 * Binds one Question to a consultation list row: poster avatar, nickname, send time, crop name,
 * content, a reply count and a mark icon, plus a click listener shared by the card and the mark.
 * The setters store the item or listener, set a dirty bit and request a rebind. Because setItem
 * registers the Question for property callbacks, each later property change sets its own bit
 * through onFieldChange. executeBindings then takes and clears the bits and pushes only the
 * affected values into the views. Get instances through inflate or bind, which check the root
 * view's tag first.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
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
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

public class ItemConsultationLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views found by id rather than by binding tag: the recyclerView id goes to slot 10 of
     * the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public final ImageView imageView;
    public final CardView listItem;
    public final TextView mark;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView6;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView3;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;
    private Question mItem;
    private View.OnClickListener mOnClickListener;

    /**
     * mapBindings fills an 11-slot array, and each slot is cast to its widget type. Views found by
     * binding tag have the tag cleared. recyclerView is found by id, so its tag is left alone. The
     * 1 passed to super is the number of observed slots, and setItem uses slot 0 as the only one.
     */
    public ItemConsultationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.listItem = (CardView) bindings[1];
        this.listItem.setTag(null);
        this.mark = (TextView) bindings[8];
        this.mark.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.textView = (TextView) bindings[4];
        this.textView.setTag(null);
        this.textView2 = (TextView) bindings[5];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[6];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[7];
        this.textView4.setTag(null);
        this.textView6 = (TextView) bindings[9];
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is part of every mask tested in executeBindings, from
            // 0x3fd and 0x281 to 0x202, so the next pass reapplies every view and the listeners.
            mDirtyFlags = 0x200L;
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
            case 36:
                setItem((Question) variable);
                break;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Question Item) {
        // Moves the property listener from the previous Question to this one (or to none when
        // null). Later property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every item mask, so replacing the Question re-reads all of its
            // properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Question getItem() {
        return mItem;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Question) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each changed fieldId to one bit, and that bit appears in exactly one read mask.
     * Example: fieldId 31 sets 0x80, which only 0x281 contains, so only isFocus and the mark
     * drawable are refreshed. fieldId 0 sets 0x1 and refreshes everything. Unknown ids return
     * false, so no rebind follows. userType has no bit of its own, so it refreshes only on 0x1 or
     * 0x200.
     */
    private boolean onChangeItem(Question Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringReplayCount = null;
        android.graphics.drawable.Drawable itemIsFocusInt1MarkAndroidDrawableIcMarkSelectedMarkAndroidDrawableIcMark = null;
        int itemUserTypeInt2ViewVISIBLEViewGONE = 0;
        int itemCropNameLength = 0;
        java.lang.String itemCropName = null;
        java.lang.String itemSendTime = null;
        java.lang.String itemNickName = null;
        int itemCropNameLengthInt0ViewVISIBLEViewINVISIBLE = 0;
        int itemReplayCount = 0;
        java.lang.String itemHeadUrl = null;
        java.lang.String itemContent = null;
        View.OnClickListener onClickListener = mOnClickListener;
        int itemUserType = 0;
        com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question item = mItem;
        int itemIsFocus = 0;
        boolean itemCropNameLengthInt0 = false;
        boolean itemUserTypeInt2 = false;
        boolean itemIsFocusInt1 = false;

        // 0x3fd is every bit except 0x2, so a listener-only change skips all the Question reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                if (item != null) {
                    // read item.isFocus
                    itemIsFocus = item.getIsFocus();
                }
                // read item.isFocus == 1
                itemIsFocusInt1 = (itemIsFocus) == (1);
                        // These branches OR bits into the local copy only, and mDirtyFlags is not
                        // touched.
                        if((dirtyFlags & 0x281L) != 0) {
                            if(itemIsFocusInt1) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                // read item.isFocus == 1 ? ic_mark_selected : ic_mark
                itemIsFocusInt1MarkAndroidDrawableIcMarkSelectedMarkAndroidDrawableIcMark = ((itemIsFocusInt1) ?
                    getDrawableFromResource(this.mark, R.drawable.ic_mark_selected) :
                    getDrawableFromResource(this.mark, R.drawable.ic_mark));
                }
            if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.replayCount
                    itemReplayCount = item.getReplayCount();
                }
                    // read ("回答 ") + (item.replayCount)
                    javaLangStringReplayCount = ("回答 ") + (itemReplayCount);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    // read item.cropName
                    itemCropName = item.getCropName();
                }
                // A null cropName keeps length 0, so null and "" both make textView3 INVISIBLE,
                // which keeps its space, rather than GONE.
                if (itemCropName != null) {
                    // read item.cropName.length()
                    itemCropNameLength = itemCropName.length();
                }
                // read item.cropName.length() > 0
                itemCropNameLengthInt0 = (itemCropNameLength) > (0);
                        if((dirtyFlags & 0x221L) != 0) {
                            if(itemCropNameLengthInt0) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                // read item.cropName.length() > 0 ? View.VISIBLE : View.INVISIBLE
                itemCropNameLengthInt0ViewVISIBLEViewINVISIBLE = ((itemCropNameLengthInt0) ? 
                    View.VISIBLE : 
                    View.INVISIBLE);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (item != null) {
                    // read item.sendTime
                    itemSendTime = item.getSendTime();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (item != null) {
                    // read item.headUrl
                    itemHeadUrl = item.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (item != null) {
                    // read item.userType
                    itemUserType = item.getUserType();
                }
                // Only userType 2 shows mboundView3. Every other value, including 0 from a null
                // item, hides it with GONE.
                itemUserTypeInt2 = (itemUserType) == (2);
                itemUserTypeInt2ViewVISIBLEViewGONE = ((itemUserTypeInt2) ? 
                    View.VISIBLE : 
                    View.GONE);
                if((dirtyFlags & 0x201L) != 0) {
                         if(itemUserTypeInt2) {
                                 dirtyFlags |= 0x800L;
                         }
                         else {
                                 dirtyFlags |= 0x400L;
                         }
                   }
             }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mark, itemIsFocusInt1MarkAndroidDrawableIcMarkSelectedMarkAndroidDrawableIcMark);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Runs on the listener bit or a full refresh. The card and the mark always receive the
            // same listener, and null clears both.
            this.listItem.setOnClickListener(onClickListener);
            {
                this.mark.setOnClickListener(onClickListener);
            }
        }
        if ((dirtyFlags & 0x205L) != 0) {
            ImageUtil.setShowAvatar(this.imageView, itemHeadUrl);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, itemContent);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemNickName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, itemSendTime);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Because 0x201 follows any replacement or full change of the item, both views' tags
            // always hold the current Question (null for no item). A click handler that receives
            // the view could therefore read the Question from the tag.
            this.listItem.setTag(item);
            this.mark.setTag(item);
            mboundView3.setVisibility(itemUserTypeInt2ViewVISIBLEViewGONE);
        }
        // Visibility and text share the 0x221 mask, so textView3 never shows a crop name whose
        // visibility was decided from a different value.
        if ((dirtyFlags & 0x221L) != 0) {
            this.textView3.setVisibility(itemCropNameLengthInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, itemCropName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, javaLangStringReplayCount);
        }
    }

    public static ItemConsultationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload then inflates through
        // DataBindingUtil with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConsultationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemConsultationLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_consultation_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemConsultationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConsultationLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_consultation_layout, null, false), bindingComponent);
    }

    public static ItemConsultationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConsultationLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, for example one inflated
        // from a different layout, throws a RuntimeException that names the tag it found.
        if (!"layout/item_consultation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultationLayoutBinding(bindingComponent, view);
    }
}
