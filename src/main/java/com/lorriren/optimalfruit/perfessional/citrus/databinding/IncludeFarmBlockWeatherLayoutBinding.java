/*
 * Binds a Garden to a weather section: a weather icon chosen from the garden's weather tips, the
 * temperature as text, the tips text itself, and the garden stored as the tag of the clickable
 * root. setGarden and setOnClickListener each OR a bit into mDirtyFlags under a lock and request a
 * rebind. executeBindings snapshots and clears the bits and then updates only the views tied to
 * them. A single garden observation slot lets changes reported by the garden itself also trigger a
 * rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity;

public class IncludeFarmBlockWeatherLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 1 garden, 2 click listener, 4 everything; -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    private Garden mGarden;
    public final ImageView imageView2;
    public final LinearLayout relativeLayoutWeather;
    public final TextView textView5;
    public final TextView textView6;
    private View.OnClickListener mOnClickListener;

    public IncludeFarmBlockWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four view slots: 0 the clickable root, 1 the icon, 2 the temperature text and 3 the tips
        // text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.relativeLayoutWeather = (LinearLayout) bindings[0];
        this.relativeLayoutWeather.setTag(null);
        this.textView5 = (TextView) bindings[2];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[3];
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 4, which both masks 5 and 6 in executeBindings contain, so the first pass fills
            // every view and attaches the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 21 and 44 reach the setters below; any other id returns false.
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

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 2 selects the listener branch (mask 6) in executeBindings.
            this.mDirtyFlags |= 2;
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
            // Snapshot and clear under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int weatherTemperature = 0;
        View.OnClickListener lWeatherOnClickListener = this.mOnClickListener;
        String temperature = null;
        Garden garden = this.mGarden;
        String weatherTips = null;
        String weatherTipsForIcon = null;
        // Mask 5 is garden (1) or invalidate-all (4). Example: after only setOnClickListener the
        // flags are 2, so 2 & 5 = 0 skips the garden views while 2 & 6 = 2 reattaches the
        // listener.
        if ((dirtyFlags & 5) != 0) {
            // With a null garden the temperature stays 0 and both tip strings stay null, so the
            // text still reads "0 " and the icon is chosen for null tips.
            if (garden != null) {
                weatherTemperature = garden.getWeatherTemperature();
                weatherTips = garden.getWeatherTips();
                weatherTipsForIcon = garden.getWeatherTips();
            }
            // The int temperature becomes text with a trailing space, for example 23 gives "23 ".
            temperature = weatherTemperature + " ";
        }
        if ((dirtyFlags & 5) != 0) {
            // WeatherActivity.setWeatherCode picks the icon from the same tips string that
            // textView6 shows.
            WeatherActivity.setWeatherCode(this.imageView2, weatherTipsForIcon);
            // Stores the garden as the tag of the clickable root so whatever handles the click can
            // read it from the view it receives.
            this.relativeLayoutWeather.setTag(garden);
            TextViewBindingAdapter.setText(this.textView5, temperature);
            TextViewBindingAdapter.setText(this.textView6, weatherTips);
        }
        if ((dirtyFlags & 6) != 0) {
            // Mask 6 is listener (2) or invalidate-all (4); a null listener set here removes click
            // handling from the root.
            this.relativeLayoutWeather.setOnClickListener(lWeatherOnClickListener);
        }
    }

    public static IncludeFarmBlockWeatherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockWeatherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds the binding for this layout id.
        return (IncludeFarmBlockWeatherLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.include_farm_block_weather_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeFarmBlockWeatherLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockWeatherLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root.
        return bind(inflater.inflate(R.layout.include_farm_block_weather_layout, null, false), bindingComponent);
    }

    public static IncludeFarmBlockWeatherLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFarmBlockWeatherLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws.
        if ("layout/include_farm_block_weather_layout_0".equals(view.getTag())) {
            return new IncludeFarmBlockWeatherLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
