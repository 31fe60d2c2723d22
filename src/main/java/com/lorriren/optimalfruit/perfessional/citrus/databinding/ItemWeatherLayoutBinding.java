/*
 * Fills one forecast row from a single ItemWeather. With only one variable, the dirty bits are
 * just the item bit and the full-rebind bit, and executeBindings rewrites either all five views or
 * none. Setting an item stores it, marks the bit under the lock and requests a rebind that runs
 * later.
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
 * Binding for item_weather_layout. One day of a block's forecast (item, 36): date, weather icon (WeatherActivity.setWeatherCode) and text, low/high temperature, wind.
 */
public class ItemWeatherLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold the five child views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDate, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textViewWeather, 3);
        sViewsWithIds.put(R.id.textViewTemp, 4);
        sViewsWithIds.put(R.id.textViewWind, 5);
    }

    @NonNull
    public final android.widget.TextView textViewDate;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textViewWeather;
    @NonNull
    public final android.widget.TextView textViewTemp;
    @NonNull
    public final android.widget.TextView textViewWind;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * When null, weather, date, wind and temp all stay null and each view is cleared.
     */
    @Nullable
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather mItem;

    /**
     * Dirty bits: 0x1 item, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag below marks it with this binding.
        this.mboundView0.setTag(null);
        this.textViewDate = (android.widget.TextView) bindings[1];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.textViewWeather = (android.widget.TextView) bindings[3];
        this.textViewTemp = (android.widget.TextView) bindings[4];
        this.textViewWind = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 means a full rebind, not a listener, because this row has no listener.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 36, the item, is known; any other id, including a listener's, returns false.
        switch (variableId) {
            case 36:
                setItem((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather Item) {
        // No equality check: the same item set again still rewrites every view.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset under the lock so a setter racing this pass keeps its bit for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather item = mItem;
        String weather = null;
        String date = null;
        String wind = null;
        String temp = null;
        // 0x3 covers both bits, so any pending change rewrites the whole row. Example: after
        // setItem the flags are 0x1, 0x1 & 0x3 is 1, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four strings stay null and are still pushed to the views, which
            // blanks the row.
            if (item != null) {
                weather = item.getWeather();
                date = item.getDate();
                wind = item.getWind();
                // "18℃/27℃": low, then high.
                temp = item.getLowTemp() + "℃/" + item.getHighTemp() + "℃";
            }
            // The same weather text drives both the icon here and the text view below.
            com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity.setWeatherCode(this.imageView, weather);
            // The date goes through TimeUtil.setShowDate rather than setText.
            com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil.setShowDate(this.textViewDate, date);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWeather, weather);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTemp, temp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWind, wind);
        }
    }

    @NonNull
    public static ItemWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWeatherLayoutBinding>inflate(inflater, R.layout.item_weather_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate; the caller attaches the root.
        return bind(inflater.inflate(R.layout.item_weather_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWeatherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWeatherLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root marker, including a null tag.
        if (!"layout/item_weather_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWeatherLayoutBinding(bindingComponent, view);
    }
}
