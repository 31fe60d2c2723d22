/*
 * Binds one news topic cell to a News object and switches the cell between a normal article look
 * and a "more" look driven by News.isTopicMore. setItem marks the binding dirty and requests a
 * rebind; executeBindings then computes title text, text color, date visibility, image scale type
 * and text alignment, and writes them to the views in one pass. mDirtyFlags is shared between
 * setItem, invalidateAll and executeBindings under synchronized blocks. The click listener object
 * is created once and reused, with the current News swapped into it on each rebind.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

public class ItemNewsTopicLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are located through their binding tags, so the layout must
     * tag each of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linearLayoutDetailTopic;
    @Nullable
    private News mItem;
    @Nullable
    private OnClickListenerImpl mItemClickListener;
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final ImageView topicImage;
    @NonNull
    private final TextView titleView;

    public ItemNewsTopicLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns four views by slot: the root layout, the image, the title and the date, matching
        // the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linearLayoutDetailTopic = (LinearLayout) bindings[0];
        this.linearLayoutDetailTopic.setTag((Object) null);
        this.topicImage = (ImageView) bindings[1];
        this.topicImage.setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemNewsTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNewsTopicLayoutBinding) DataBindingUtil.<ItemNewsTopicLayoutBinding>inflate(inflater, R.layout.item_news_topic_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewsTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_news_topic_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewsTopicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewsTopicLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from this layout; any other tag, null included, throws.
        if (!"layout/item_news_topic_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemNewsTopicLayoutBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; executeBindings treats it like bit 1 through its 3 mask.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other variable id leaves this binding unchanged and returns false.
            case 36:
                this.setItem((News) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only records the item and requests a rebind; the views change later, in executeBindings.
     */
    public void setItem(@Nullable News Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public News getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock only covers reading and clearing the flags, so a setItem call during the view
     * writes queues another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean ItemIsTopicMore = false;
        News Item = this.mItem;
        OnClickListenerImpl ItemShowTopicDetail = null;
        String ItemReleaseTime = null;
        String ItemTitle = null;
        String itemTitle2 = null;
        int titleViewTextColor = 0;
        int dateViewVisibility = 0;
        android.widget.ImageView.ScaleType topicImageAndroidWidgetImageViewScaleType1 = null;
        int titleViewAndroidTextAlignmentTextAlignmentTextViewTextAlignment1 = 0;
        // A null item leaves isTopicMore false, so a cleared cell falls into the normal-article
        // branch with empty values.
        if ((3L & dirtyFlags) != 0 && Item != null) {
            ItemReleaseTime = Item.getReleaseTime();
            ItemIsTopicMore = Item.isTopicMore;
            OnClickListenerImpl Itemobj = this.mItemClickListener;
            if (Itemobj == null) {
                Itemobj = new OnClickListenerImpl();
                this.mItemClickListener = Itemobj;
            }
            ItemShowTopicDetail = Itemobj.setValue(Item);
        }
        if ((3L & dirtyFlags) != 0) {
            // The extra bits record which branch of each conditional below is active. For example,
            // isTopicMore false sets 4, 16, 64, 256 and 1024, which includes 0x10 and so lets the
            // title be read.
            dirtyFlags |= ItemIsTopicMore ? 8L | 32L | 128L | 512L | 2048L :
                    4L | 16L | 64L | 256L | 1024L;
        }
        // The title is fetched only in the normal branch; when isTopicMore is true bit 0x10 is not
        // set, and the title is never read.
        if ((0x10L & dirtyFlags) != 0 && Item != null) {
            ItemTitle = Item.getTitle();
        }
        if ((3L & dirtyFlags) != 0) {
            // A "more" cell shows a fixed string instead of the news title.
            itemTitle2 = ItemIsTopicMore ? "更多" : ItemTitle;
        }
        if ((3L & dirtyFlags) != 0) {
            // The color is resolved against the title view's context, so the result follows the
            // current resources.
            titleViewTextColor = ItemIsTopicMore ? getColorFromResource(this.titleView, R.color.grey600) : getColorFromResource(this.titleView, R.color.tc_textColor);
            dateViewVisibility = ItemIsTopicMore ? View.INVISIBLE : View.VISIBLE;
            topicImageAndroidWidgetImageViewScaleType1 = ItemIsTopicMore ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
            // 4 = TEXT_ALIGNMENT_CENTER, 5 = TEXT_ALIGNMENT_VIEW_START
            titleViewAndroidTextAlignmentTextAlignmentTextViewTextAlignment1 = ItemIsTopicMore ? 4 : 5;
        }

        if ((3L & dirtyFlags) != 0) {
            this.linearLayoutDetailTopic.setOnClickListener(ItemShowTopicDetail);
            // After this the root's plain tag holds the News instead of the layout tag, so getTag
            // on this view returns the bound item.
            this.linearLayoutDetailTopic.setTag(Item);
            ImageUtil.setShowNewTopicCellImage(this.topicImage, Item);
            this.topicImage.setScaleType(topicImageAndroidWidgetImageViewScaleType1);
            TextViewBindingAdapter.setText(this.titleView, itemTitle2);
            this.titleView.setTextColor(titleViewTextColor);
            this.dateView.setVisibility(dateViewVisibility);
            TimeUtil.setShowDate(this.dateView, ItemReleaseTime);
            // setTextAlignment is only available from API 17, so older devices keep the layout's
            // alignment.
            if (this.getBuildSdkInt() >= 17) {
                this.titleView.setTextAlignment(titleViewAndroidTextAlignmentTextAlignmentTextViewTextAlignment1);
            }
        }

    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private News value;

        /**
         * Returning null for a null item lets executeBindings clear the cell's click listener by
         * passing the result on.
         */
        public OnClickListenerImpl setValue(News value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Delegates the click to the stored News, which receives the clicked view.
            this.value.showTopicDetail(arg0);
        }
    }
}
