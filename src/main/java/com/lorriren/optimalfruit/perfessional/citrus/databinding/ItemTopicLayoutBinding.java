/*
 * Fills one topic news row from a News and a click listener. Each setter records its value, sets a
 * dirty bit under the lock and requests a rebind. executeBindings reads the item's fields and the
 * listener once, then writes only the parts whose bits are set. The listener and the News tag go
 * on an inner layout rather than the root, so clicks are caught by that inner layout.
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
 * Binds one News of a topic to a row: title picture, title and release date. The row holds the
 * News as its tag and passes clicks to the listener (which opens the news).
 */
public class ItemTopicLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: every view here is located by the binding tags that mapBindings reads,
     * which is why the constructor clears each tag afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.TextView dateView;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayoutTopicItem;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView titleView;
    /**
     * May be null; image, title and date are then all bound with null.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.news.model.News mItem;
    private android.view.View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 a full rebind. Starts as all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemTopicLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the inner layout, the image and the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayoutTopicItem = (android.widget.LinearLayout) bindings[1];
        // Clearing the binding tag here leaves linearLayoutTopicItem's tag free to hold the News.
        this.linearLayoutTopicItem.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both masks in executeBindings include it.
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
        // 36 is the item and 44 the listener. Any other id returns false and leaves the binding
        // untouched. A wrong type under a known id fails the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((com.lorriren.optimalfruit.perfessional.citrus.news.model.News) variable);
        } else if (44 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.news.model.News Item) {
        // No equality check: setting the same News again still rebinds the image, title and date.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.news.model.News getItem() {
        return mItem;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x2 only re-attaches the listener; the item fields are not re-read.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These stay null unless an item change is being bound, and they are used only under that
        // same condition below.
        String titlePic = null;
        String title = null;
        String releaseTime = null;
        com.lorriren.optimalfruit.perfessional.citrus.news.model.News item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is item changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all three values null.
            if (item != null) {
                titlePic = item.getTitlePic();
                title = item.getTitle();
                releaseTime = item.getReleaseTime();
            }
        }
        // 0x6 is listener changed or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: flags of 0x2 from setOnClickListener skip both item blocks (0x2 & 0x5 is 0)
            // and run only this line.
            this.linearLayoutTopicItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tag and the view content change together, so the tag always names the News being
            // shown.
            this.linearLayoutTopicItem.setTag(item);
            // Loads the picture through ImageUtil.setShowImage; a null titlePic is passed through
            // as is.
            com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil.setShowImage(this.imageView, titlePic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            // The release time goes through TimeUtil.setShowDate, not setText.
            com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil.setShowDate(this.dateView, releaseTime);
        }
    }

    @NonNull
    public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTopicLayoutBinding>inflate(inflater, R.layout.item_topic_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller attaches the root itself.
        return bind(inflater.inflate(R.layout.item_topic_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTopicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root marker, including a null tag.
        if (!"layout/item_topic_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopicLayoutBinding(bindingComponent, view);
    }
}
