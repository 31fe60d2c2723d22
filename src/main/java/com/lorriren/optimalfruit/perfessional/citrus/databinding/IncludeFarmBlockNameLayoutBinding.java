/*
 * Binds a Garden to a row that shows the garden's name, creator and creation time, and embeds a
 * photo section driven by IncludeFarmBlockPhotoLayoutBinding. Each setter stores its value, ORs a
 * bit into mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears
 * those bits and writes only the views whose inputs changed. The garden and the click listener are
 * passed down to the photo binding, which is then run in the same pass, so the text rows and the
 * photo always show one garden. Instances come from inflate or bind, and bind accepts only a root
 * view tagged for this layout.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;

public class IncludeFarmBlockNameLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 1 is the garden, 2 the click listener and 8 everything (set by
     * invalidateAll). It starts at -1 so all bits are set until the constructor's invalidateAll
     * narrows it to 8.
     */
    private long mDirtyFlags = -1;
    private String mFarmBlockName;
    private Garden mGarden;
    private final LinearLayout mboundView0;
    private final TextView nameText;
    private View.OnClickListener mOnClickListener;
    /**
     * Binding of the photo layout included in this one; it keeps its own dirty flags and is fed
     * and run from executeBindings here.
     */
    private final IncludeFarmBlockPhotoLayoutBinding photoLayoutBinding;
    private final LinearLayout nameLayout;
    private final TextView creatorNameText;
    private final TextView createTimeText;

    static {
        // Six view slots in all; the root (slot 0) includes the photo layout, and that layout's
        // binding is placed in slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_farm_block_photo_layout"}, new int[]{5}, new int[]{R.layout.include_farm_block_photo_layout});
        // Null means no view is looked up by id alone; every view below comes from its binding
        // tag.
        sViewsWithIds = null;
    }

    public IncludeFarmBlockNameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setGarden fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slots 1 to 4 the name layout and the three texts, slot 5 the
        // included photo binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoLayoutBinding = (IncludeFarmBlockPhotoLayoutBinding) bindings[5];
        // Makes this binding the container of the photo binding, so a rebind request from the
        // child is routed through this one.
        setContainedBinding(this.photoLayoutBinding);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.creatorNameText = (TextView) bindings[3];
        this.creatorNameText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag("1");
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: every pending bit is replaced by 8, which both masks
            // tested in executeBindings include.
            this.mDirtyFlags = 8;
        }
        // The child is invalidated as well, because executeBindings here only pushes the garden
        // and listener into it and would not otherwise refresh all of its views.
        this.photoLayoutBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the photo binding has work, since executeBindings here runs that
        // work too.
        if (this.photoLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 21 and 44 are routed to the setters below; any other id returns false so the
        // caller knows this layout has no such variable.
        switch (variableId) {
            case 16:
                setFarmBlockName((String) variable);
                return true;
            case 21:
                setGarden((Garden) variable);
                return true;
            case 44:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 2 selects the listener branch (mask 10) in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * Only stores the value; unlike the other setters it sets no dirty bit and requests no rebind.
     */
    public void setFarmBlockName(String farmBlockName) {
        this.mFarmBlockName = farmBlockName;
    }

    public String getFarmBlockName() {
        return this.mFarmBlockName;
    }

    public void setGarden(Garden Garden) {
        // Moves observation slot 0 to the new garden so change notices now come from it instead of
        // the old one; passing null drops the registration.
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

    /**
     * Called when the object registered in slot 0 reports a change; returning true tells the base
     * class a rebind is needed.
     */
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
            // Only field id 0 sets the garden bit; a change reported for any other field id
            // returns false and triggers no rebind.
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String gardenName = null;
        View.OnClickListener lNameOnClickListener = this.mOnClickListener;
        int creatorNameVisibility = 0;
        String gardenCreateTime = null;
        Garden garden = this.mGarden;
        int createTimeVisibility = 0;
        String gardenCreatorName = null;
        // Mask 9 is garden (1) or invalidate-all (8). Example: after only setGarden the flags are
        // 1, so 1 & 9 = 1 refreshes the garden views while 1 & 10 = 0 leaves the listener
        // untouched.
        if ((dirtyFlags & 9) != 0) {
            // With a null garden all three strings stay null, so the name text is set to null and
            // both optional texts are hidden.
            if (garden != null) {
                gardenName = garden.getName();
                gardenCreateTime = garden.getCreateTime();
                gardenCreatorName = garden.getCreatorName();
            }
            boolean hasCreateTime;
            if (gardenCreateTime != null) {
                hasCreateTime = true;
            } else {
                hasCreateTime = false;
            }
            boolean hasCreatorName;
            if (gardenCreatorName != null) {
                hasCreatorName = true;
            } else {
                hasCreatorName = false;
            }
            if ((dirtyFlags & 9) != 0) {
                if (hasCreateTime) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (hasCreatorName) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // hide the texts when there is nothing to show
            if (hasCreateTime) {
                createTimeVisibility = View.VISIBLE;
            } else {
                createTimeVisibility = View.GONE;
            }
            if (hasCreatorName) {
                creatorNameVisibility = View.VISIBLE;
            } else {
                creatorNameVisibility = View.GONE;
            }
        }
        // The garden is handed down before executeBindingsOn below, so the photo binding draws the
        // same garden in this pass.
        if ((dirtyFlags & 9) != 0) {
            this.photoLayoutBinding.setGarden(garden);
            TextViewBindingAdapter.setText(this.nameText, gardenName);
            TextViewBindingAdapter.setText(this.creatorNameText, gardenCreatorName);
            this.creatorNameText.setVisibility(creatorNameVisibility);
            this.createTimeText.setVisibility(createTimeVisibility);
            TimeUtil.setShowDate(this.createTimeText, gardenCreateTime);
        }
        // Mask 10 is listener (2) or invalidate-all (8); the listener is not attached to any view
        // here but passed to the photo binding, which puts it on the photo area.
        if ((dirtyFlags & 10) != 0) {
            this.photoLayoutBinding.setOnClickListener(lNameOnClickListener);
        }
        // Runs the photo binding's pending work now instead of waiting for that binding's own
        // scheduled pass.
        executeBindingsOn(this.photoLayoutBinding);
    }

    public static IncludeFarmBlockNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds the binding for this layout id and,
        // with attachToRoot, adds the view to root.
        return (IncludeFarmBlockNameLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.include_farm_block_name_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeFarmBlockNameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockNameLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then binds the new root.
        return bind(inflater.inflate(R.layout.include_farm_block_name_layout, null, false), bindingComponent);
    }

    public static IncludeFarmBlockNameLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockNameLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view makes this
        // throw.
        if ("layout/include_farm_block_name_layout_0".equals(view.getTag())) {
            return new IncludeFarmBlockNameLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
