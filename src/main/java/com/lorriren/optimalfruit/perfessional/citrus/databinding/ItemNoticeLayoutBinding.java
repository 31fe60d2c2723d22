/*
 * Binds one notice entry to a layout: the constructor finds the views, setItem stores an ItemsBean
 * and starts observing it, and executeBindings copies the bean's title, content, send time and
 * suggestion into views and picks the leading icon from extraBusinessID. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock, then writes the views. Bit 0x1 marks the item as
 * changed and bit 0x2 marks a full refresh, and either one reruns every view write. Callers obtain
 * an instance through the static inflate or bind methods.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model.ItemsBean;

public class ItemNoticeLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that receive no bound value to their slots in the array that
     * mapBindings returns, after the nine tagged views in slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textView16, 12);
    }

    public final ImageView imageView4;
    public final ImageView imageView6;
    private ItemsBean mItem;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final TextView textView10;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView8;
    public final View view;

    public ItemNoticeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed objects; its single slot, local field 0, is
        // filled by the item registered in setItem.
        super(bindingComponent, root, 1);
        // Collects 13 views: slots 0 to 8 are found by their binding tags and slots 9 to 12 by the
        // ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        imageView4 = (ImageView) bindings[10];
        imageView6 = (ImageView) bindings[9];
        mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is captured; the four views found
        // by id are left untouched.
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        textView10 = (TextView) bindings[5];
        textView10.setTag(null);
        textView15 = (TextView) bindings[7];
        textView15.setTag(null);
        textView16 = (TextView) bindings[12];
        textView17 = (TextView) bindings[8];
        textView17.setTag(null);
        textView8 = (TextView) bindings[6];
        textView8.setTag(null);
        view = (View) bindings[11];
        setRootTag(root);
        // Schedules the first binding, so the views are filled even before any item is set (with a
        // null item).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 on its own already enables every view write
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or change callback has marked work that executeBindings has not
            // yet consumed.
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
            // 36 is the only variable id this binding accepts; any other id returns false, so the
            // caller learns the variable does not belong here.
            case 36:
                setItem((ItemsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ItemsBean Item) {
        // Registers the new item in observer slot 0, replacing any earlier registration, so
        // property changes on it arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable dispatches on, then schedules
        // executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public ItemsBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object; a change from any other slot is ignored and
            // returns false.
            case 0 :
                return onChangeItem((ItemsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemsBean Item, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the item dirty and reports a change; any other field id returns
            // false, so no rebind follows from it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // the view writes sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSendTime = null;
        int itemExtraBusinessID = 0;
        java.lang.Object itemSuggestion = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model.ItemsBean item = mItem;
        java.lang.String itemContent = null;
        // Holds ic_notice_manually when extraBusinessID is 0 and ic_notice otherwise; for example,
        // an item with extraBusinessID 3 shows ic_notice.
        android.graphics.drawable.Drawable itemExtraBusinessIDInt0MboundView1AndroidDrawableIcNoticeManuallyMboundView1AndroidDrawableIcNotice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: the texts are set to null and
                // extraBusinessID stays 0, which selects the manual icon.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.sendTime
                    itemSendTime = item.getSendTime();
                    // read item.extraBusinessID
                    itemExtraBusinessID = item.getExtraBusinessID();
                    // read item.suggestion
                    itemSuggestion = item.getSuggestion();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read item.extraBusinessID == 0
                boolean itemExtraBusinessIDInt0 = (itemExtraBusinessID) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExtraBusinessIDInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.extraBusinessID == 0 ? @drawable/ic_notice_manually : @drawable/ic_notice
                itemExtraBusinessIDInt0MboundView1AndroidDrawableIcNoticeManuallyMboundView1AndroidDrawableIcNotice = itemExtraBusinessIDInt0 ? getDrawableFromResource(mboundView1, R.drawable.ic_notice_manually) : getDrawableFromResource(mboundView1, R.drawable.ic_notice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These writes run when bit 0x1 or 0x2 was set; title, content and send time each feed
            // two text views.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemExtraBusinessIDInt0MboundView1AndroidDrawableIcNoticeManuallyMboundView1AndroidDrawableIcNotice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSendTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, itemContent);
            // Suggestion is cast to ObservableDate, so getSuggestion must return that type or
            // null, or binding throws ClassCastException.
            tc.android.databinding.ObservableDate.set(this.textView17, (tc.android.databinding.ObservableDate) itemSuggestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemSendTime);
        }
    }
    public static ItemNoticeLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument form inflates
        // item_notice_layout into root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNoticeLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_notice_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemNoticeLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_notice_layout, null, false), bindingComponent);
    }
    public static ItemNoticeLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws
        // instead of being cast into the wrong slots.
        if (!"layout/item_notice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeLayoutBinding(bindingComponent, view);
    }}
