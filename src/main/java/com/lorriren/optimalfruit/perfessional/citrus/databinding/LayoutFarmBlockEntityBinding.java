/*
 * Passes a Garden and a click listener to four included sub-layouts that together make up a farm
 * block row. The setters here only mark dirty bits. executeBindings pushes each changed value into
 * every include's own setter, then runs each include's pending bindings in the same pass, so the
 * whole row updates at once. invalidateAll and hasPendingBindings also reach into the includes, so
 * the parent and its children are refreshed and queried as one unit.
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
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;

/**
 * Binding for layout_farm_block_entity: the body of a farm block row, made of the five include
 * bindings: name (with the photo), weather, graded score and module (the buttons with their alarm
 * counts). Each gets the block's garden (21) and the click listener (44).
 */
public class LayoutFarmBlockEntityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Sized 5 to match the slot count. The includes sit under slot 0, the root, and fill slots
        // 1 to 4 in the order name, weather, graded, module.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_farm_block_name_layout", "include_farm_block_weather_layout", "include_farm_block_graded_layout", "include_farm_block_module_layout"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.include_farm_block_name_layout, R.layout.include_farm_block_weather_layout, R.layout.include_farm_block_graded_layout, R.layout.include_farm_block_module_layout});
    }

    @NonNull
    public final IncludeFarmBlockNameLayoutBinding name;
    @NonNull
    public final IncludeFarmBlockWeatherLayoutBinding weather;
    @NonNull
    public final IncludeFarmBlockGradedLayoutBinding graded;
    @NonNull
    public final IncludeFarmBlockModuleLayoutBinding module;
    /**
     * The root layout, used here only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Shared by all four includes; a null value is passed on to each of them as is.
     */
    @Nullable
    private Garden mGarden;
    @Nullable
    private View.OnClickListener mOnClickListener;

    /**
     * Dirty bits: 0x1 garden, 0x2 onClickListener, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutFarmBlockEntityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each include slot receives a ready child binding, not a plain view, which is why the
        // casts below are to binding classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (IncludeFarmBlockNameLayoutBinding) bindings[1];
        // Registers the include as a child of this binding, so its rebind requests are routed
        // through this one and run inside this executeBindings.
        setContainedBinding(this.name);
        this.weather = (IncludeFarmBlockWeatherLayoutBinding) bindings[2];
        setContainedBinding(this.weather);
        this.graded = (IncludeFarmBlockGradedLayoutBinding) bindings[3];
        setContainedBinding(this.graded);
        this.module = (IncludeFarmBlockModuleLayoutBinding) bindings[4];
        setContainedBinding(this.module);
        setRootTag(root);
        // The first full pass, which through invalidateAll also marks every include for a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; without this, a full rebind here would leave their
        // views as they were.
        name.invalidateAll();
        weather.invalidateAll();
        graded.invalidateAll();
        module.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits; a child with pending work makes the whole row
        // pending even when nothing changed here.
        return name.hasPendingBindings() || weather.hasPendingBindings() || graded.hasPendingBindings()
                || module.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the garden and 44 the listener, and an unknown id returns false. A wrong type
        // under a known id fails the cast.
        switch (variableId) {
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

    public void setGarden(@Nullable Garden Garden) {
        // No equality check; the same garden set again is pushed to all four includes again.
        this.mGarden = Garden;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public Garden getGarden() {
        return mGarden;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Sets only bit 0x2, so a new listener reaches the includes without resending the garden.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked at this level.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a setter called during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after setGarden the flags are 0x1; 0x1 & 0x5 is nonzero, so the garden goes to
        // all four, while 0x1 & 0x6 is 0, so the listeners are left alone. A full rebind (0x4)
        // runs both blocks.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each child setter marks that child dirty, and the executeBindingsOn calls below act
            // on it right away.
            this.name.setGarden(mGarden);
            this.weather.setGarden(mGarden);
            this.graded.setGarden(mGarden);
            this.module.setGarden(mGarden);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.name.setOnClickListener(mOnClickListener);
            this.weather.setOnClickListener(mOnClickListener);
            this.graded.setOnClickListener(mOnClickListener);
            this.module.setOnClickListener(mOnClickListener);
        }
        // Runs every time, so an include with its own pending changes is bound in this pass even
        // when no bit was set here.
        executeBindingsOn(name);
        executeBindingsOn(weather);
        executeBindingsOn(graded);
        executeBindingsOn(module);
    }

    @NonNull
    public static LayoutFarmBlockEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFarmBlockEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFarmBlockEntityBinding>inflate(inflater, R.layout.layout_farm_block_entity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFarmBlockEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFarmBlockEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.layout_farm_block_entity, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFarmBlockEntityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFarmBlockEntityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root marker tag is accepted; a null or different tag
        // throws.
        if (!"layout/layout_farm_block_entity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFarmBlockEntityBinding(bindingComponent, view);
    }
}
