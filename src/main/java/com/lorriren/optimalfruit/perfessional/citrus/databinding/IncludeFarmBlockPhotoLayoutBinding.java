/*
 * Binds a Garden to a photo section: the garden's title picture goes into an image view, its
 * newest release time into a text that is hidden when absent, and the garden itself becomes the
 * tag of the clickable root. setGarden and setOnClickListener each OR a bit into mDirtyFlags under
 * a lock and ask for a rebind. executeBindings then snapshots and clears the bits and updates only
 * the views tied to them. A parent binding can also drive this one by calling the setters and then
 * running its pending work directly.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

public class IncludeFarmBlockPhotoLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 1 garden, 4 click listener, 8 everything; -1 until the constructor's
     * invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1;
    private Garden mGarden;
    public final ImageView imageView;
    /**
     * Stored by setView only; executeBindings never reads it.
     */
    private View mView;
    private final TextView releaseTimeText;
    public final RelativeLayout relativeLayoutPhoto;
    private View.OnClickListener mOnClickListener;

    public IncludeFarmBlockPhotoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three view slots: 0 is the clickable root, 1 the image and 2 the release-time text;
        // nothing is included and nothing is found by id alone.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.releaseTimeText = (TextView) bindings[2];
        this.releaseTimeText.setTag(null);
        this.relativeLayoutPhoto = (RelativeLayout) bindings[0];
        this.relativeLayoutPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 8, which both masks 9 and 12 in executeBindings contain, so one pass refreshes
            // the image, the text and the listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own bits, as it contains no other binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 21, 44 and 57 reach the setters below; any other id returns false.
        switch (variableId) {
            case 21:
                setGarden((Garden) variable);
                return true;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            case 57:
                setView((View) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(View View) {
        // Only stores the view; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    public View getView() {
        return this.mView;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 4 selects the listener branch (mask 12) in executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public void setGarden(Garden Garden) {
        // Moves observation slot 0 to the new garden so its change notices reach onFieldChange;
        // null drops the registration.
        updateRegistration(0, Garden);
        this.mGarden = Garden;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public Garden getGarden() {
        return this.mGarden;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGarden((Garden) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGarden(Garden Garden, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the garden bit; other field ids return false and cause no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set by a concurrent setter are kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener lPhotoOnClickListener = this.mOnClickListener;
        String picGarden = null;
        Garden garden = this.mGarden;
        int releaseTimeVisibility = 0;
        String gardenNewReleaseTime = null;
        // Mask 9 is garden (1) or invalidate-all (8). Example: a parent calling setGarden and
        // setOnClickListener gives flags 5, so 5 & 9 = 1 and 5 & 12 = 4 and both branches run.
        if ((dirtyFlags & 9) != 0) {
            // A null garden leaves the picture and release time null, so ImageUtil receives null
            // and the release-time text is hidden.
            if (garden != null) {
                picGarden = garden.getNewTitlePic();
                gardenNewReleaseTime = garden.getNewReleaseTime();
            }
            boolean hasNewReleaseTime;
            if (gardenNewReleaseTime == null) {
                hasNewReleaseTime = false;
            } else {
                hasNewReleaseTime = true;
            }
            if ((dirtyFlags & 9) != 0) {
                if (hasNewReleaseTime) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Only null hides the text; an empty release time still shows the text view.
            if (hasNewReleaseTime) {
                releaseTimeVisibility = View.VISIBLE;
            } else {
                releaseTimeVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            ImageUtil.setShowGardenListImage(this.imageView, picGarden);
            this.releaseTimeText.setVisibility(releaseTimeVisibility);
            TimeUtil.setShowTime(this.releaseTimeText, gardenNewReleaseTime);
            // Stores the garden as the tag of the clickable root, so whatever handles the click
            // can read it back from the view it receives.
            this.relativeLayoutPhoto.setTag(garden);
        }
        if ((dirtyFlags & 12) != 0) {
            // Mask 12 is listener (4) or invalidate-all (8); a null listener set here removes the
            // click handling from the root.
            this.relativeLayoutPhoto.setOnClickListener(lPhotoOnClickListener);
        }
    }

    public static IncludeFarmBlockPhotoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockPhotoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds the binding for this layout id.
        return (IncludeFarmBlockPhotoLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.include_farm_block_photo_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeFarmBlockPhotoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockPhotoLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root.
        return bind(inflater.inflate(R.layout.include_farm_block_photo_layout, null, false), bindingComponent);
    }

    public static IncludeFarmBlockPhotoLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockPhotoLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws.
        if ("layout/include_farm_block_photo_layout_0".equals(view.getTag())) {
            return new IncludeFarmBlockPhotoLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
