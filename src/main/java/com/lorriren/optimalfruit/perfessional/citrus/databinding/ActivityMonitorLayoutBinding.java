/*
 * Binds the monitor screen's layout to weather, sensor-device and text values so the UI updates
 * whenever a value is set. The constructor picks each view out of the inflated tree. Each setter
 * stores its value, sets one bit in a shared dirty mask and asks for a rebind. executeBindings
 * then copies and clears that mask, works out only the text, visibility and listener values whose
 * bits are set, and writes them into the views. Static inflate and bind helpers create an
 * instance, either from a layout inflater or from an existing root view whose tag is checked
 * first.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity;

/**
 * Holds final references to the views it fills, the bound variable values, and the dirty mask that
 * links setters to executeBindings.
 */
public class ActivityMonitorLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout's bindings are not split across any included layouts that need their
     * own binding objects.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the bindings array built by mapBindings, for views that are
     * found by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 29 to 35 sit after the tagged views in slots 0 to 28, and all fall inside the
        // 36-slot array the constructor requests.
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.textView1, 30);
        sViewsWithIds.put(R.id.textViewDeviceDesc, 31);
        sViewsWithIds.put(R.id.imageView10, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.textView4, 34);
        sViewsWithIds.put(R.id.recyclerView2, 35);
    }
    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView10;
    /**
     * Refers to the same view object as mboundView1, since both are read from bindings[1].
     */
    public final View include;
    /**
     * Refers to the same view object as mboundView22, since both are read from bindings[22].
     */
    public final View include3;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearLayoutHumidity;
    public final android.widget.LinearLayout linearLayoutSoil;
    public final android.widget.LinearLayout linearLayoutSoilTension;
    public final android.widget.LinearLayout linearLayoutSunLight;
    public final android.widget.LinearLayout linearLayoutTemp;
    public final android.widget.LinearLayout linearLayoutWindDirection;
    public final android.widget.LinearLayout linearLayoutWindSpeed;
    /**
     * Root of the layout, at slot 0. It is kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.RelativeLayout mboundView22;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView9;
    public final com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView recyclerView;
    public final com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView recyclerView2;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView18;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textViewCrop;
    public final android.widget.TextView textViewDeviceDesc;
    public final android.widget.TextView textViewTempMore;
    public final android.widget.TextView textViewTest;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather mWeatherTomorrow;
    private android.view.View mView;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity mMonitorActivity;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice mDeviceSoil;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather mWeather;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice mDeviceSoilTension;
    private java.lang.String mTemplate;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice mDeviceLight;
    private com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice mDeviceWeather;
    private java.lang.String mWindSpeed;
    private java.lang.String mWindOra;
    private java.lang.String mHumidity;
    private android.view.View.OnClickListener mOnClickListener;
    private java.lang.Boolean mHasDevice;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to the super constructor because no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public ActivityMonitorLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and puts each tagged or id-listed view into a 36-slot array, so
        // every index used below must stay below 36.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[4];
        // Clears the binding tag that mapBindings used to find this view, so the tag does not stay
        // on the view at runtime.
        this.imageView1.setTag(null);
        this.imageView10 = (android.widget.ImageView) bindings[32];
        this.include = (View) bindings[1];
        this.include.setTag(null);
        this.include3 = (View) bindings[22];
        this.include3.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[7];
        this.linearLayout.setTag(null);
        this.linearLayout2 = (android.widget.LinearLayout) bindings[24];
        this.linearLayout2.setTag(null);
        this.linearLayoutHumidity = (android.widget.LinearLayout) bindings[8];
        // Unlike its neighbours, this view gets a fixed string tag instead of null. Code elsewhere
        // can read that tag, for example from the shared click listener.
        this.linearLayoutHumidity.setTag("湿度");
        this.linearLayoutSoil = (android.widget.LinearLayout) bindings[25];
        this.linearLayoutSoil.setTag(null);
        this.linearLayoutSoilTension = (android.widget.LinearLayout) bindings[27];
        this.linearLayoutSoilTension.setTag(null);
        this.linearLayoutSunLight = (android.widget.LinearLayout) bindings[10];
        this.linearLayoutSunLight.setTag(null);
        this.linearLayoutTemp = (android.widget.LinearLayout) bindings[3];
        this.linearLayoutTemp.setTag(null);
        this.linearLayoutWindDirection = (android.widget.LinearLayout) bindings[14];
        this.linearLayoutWindDirection.setTag(null);
        this.linearLayoutWindSpeed = (android.widget.LinearLayout) bindings[12];
        this.linearLayoutWindSpeed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag("温度报告");
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView) bindings[33];
        this.recyclerView2 = (com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView) bindings[35];
        this.textView1 = (android.widget.TextView) bindings[30];
        this.textView18 = (android.widget.TextView) bindings[15];
        this.textView18.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[5];
        this.textView2.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[34];
        this.textViewCrop = (android.widget.TextView) bindings[21];
        this.textViewCrop.setTag("作物情况");
        this.textViewDeviceDesc = (android.widget.TextView) bindings[31];
        this.textViewTempMore = (android.widget.TextView) bindings[19];
        this.textViewTempMore.setTag(null);
        this.textViewTest = (android.widget.TextView) bindings[23];
        this.textViewTest.setTag("申请测土");
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[29];
        // Marks the root as owned by this binding. invalidateAll then schedules the first full
        // pass, so every view is written once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x4000 bit. Every block in executeBindings tests a mask that contains 0x4000,
     * so one full pass recomputes every value and rewrites every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it. The
     * check happens under the same lock the setters use.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns true. An unknown id returns false
     * without storing anything, while an object of the wrong type fails with a ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 61 :
                setWindSpeed((java.lang.String) variable);
                return true;
            case 59 :
                setWeatherTomorrow((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather) variable);
                return true;
            case 57 :
                setView((android.view.View) variable);
                return true;
            case 41 :
                setMonitorActivity((com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity) variable);
                return true;
            case 12 :
                setDeviceSoil((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice) variable);
                return true;
            case 58 :
                setWeather((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather) variable);
                return true;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 27 :
                setHumidity((java.lang.String) variable);
                return true;
            case 13 :
                setDeviceSoilTension((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice) variable);
                return true;
            case 24 :
                setHasDevice((java.lang.Boolean) variable);
                return true;
            case 55 :
                setTemplate((java.lang.String) variable);
                return true;
            case 11 :
                setDeviceLight((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice) variable);
                return true;
            case 14 :
                setDeviceWeather((com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice) variable);
                return true;
            case 60 :
                setWindOra((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * Every setter that triggers a rebind follows the same three steps: store the value, OR its
     * own bit into the dirty mask under the lock, then notify the change and request a rebind.
     * Wind speed owns bit 0x1.
     */
    public void setWindSpeed(java.lang.String WindSpeed) {
        this.mWindSpeed = WindSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public java.lang.String getWindSpeed() {
        return mWindSpeed;
    }

    public void setWeatherTomorrow(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather WeatherTomorrow) {
        this.mWeatherTomorrow = WeatherTomorrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather getWeatherTomorrow() {
        return mWeatherTomorrow;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so changing it alone
     * does not refresh the screen.
     */
    public void setView(android.view.View View) {
        this.mView = View;
    }
    public android.view.View getView() {
        return mView;
    }

    public void setMonitorActivity(com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity MonitorActivity) {
        this.mMonitorActivity = MonitorActivity;
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity getMonitorActivity() {
        return mMonitorActivity;
    }

    /**
     * Owns bit 0x10. The soil row's visibility and its temperature text are both recomputed from
     * this value.
     */
    public void setDeviceSoil(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice DeviceSoil) {
        this.mDeviceSoil = DeviceSoil;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice getDeviceSoil() {
        return mDeviceSoil;
    }

    /**
     * Owns bit 0x20, which drives the weather icon and the weather text.
     */
    public void setWeather(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather getWeather() {
        return mWeather;
    }

    /**
     * Owns bit 0x40. Rebinding attaches the same listener to ten separate views.
     */
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setHumidity(java.lang.String Humidity) {
        this.mHumidity = Humidity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public java.lang.String getHumidity() {
        return mHumidity;
    }

    /**
     * Owns bit 0x100, which controls the soil-tension row's visibility and its kPa text.
     */
    public void setDeviceSoilTension(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice DeviceSoilTension) {
        this.mDeviceSoilTension = DeviceSoilTension;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice getDeviceSoilTension() {
        return mDeviceSoilTension;
    }

    public void setHasDevice(java.lang.Boolean HasDevice) {
        this.mHasDevice = HasDevice;
    }
    public java.lang.Boolean getHasDevice() {
        return mHasDevice;
    }

    /**
     * Owns bit 0x400. The value is shown with a degree-Celsius suffix.
     */
    public void setTemplate(java.lang.String Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public java.lang.String getTemplate() {
        return mTemplate;
    }

    /**
     * Owns bit 0x800, which controls the sunlight row and its lux text.
     */
    public void setDeviceLight(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice DeviceLight) {
        this.mDeviceLight = DeviceLight;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice getDeviceLight() {
        return mDeviceLight;
    }

    /**
     * Only stores the value. No dirty bit is set, and executeBindings never reads it.
     */
    public void setDeviceWeather(com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice DeviceWeather) {
        this.mDeviceWeather = DeviceWeather;
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice getDeviceWeather() {
        return mDeviceWeather;
    }

    /**
     * Owns bit 0x2000, which its executeBindings blocks test together with 0x4000 as the mask
     * 0x6000.
     */
    public void setWindOra(java.lang.String WindOra) {
        this.mWindOra = WindOra;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public java.lang.String getWindOra() {
        return mWindOra;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and resets it to zero under the lock, so a setter called during this
        // pass marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false and keep those values unless their block runs. The view
        // updates further down run under the same masks, so they never write an unset value.
        boolean windOraIsNull = false;
        java.lang.String deviceSoilLastValue = null;
        java.lang.String windSpeed = mWindSpeed;
        java.lang.String weatherTomorrowWeather = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather weatherTomorrow = mWeatherTomorrow;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice deviceSoil = mDeviceSoil;
        int weatherTomorrowHighTemp = 0;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.WeatherBean.ItemWeather weather = mWeather;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String weatherWeather = null;
        java.lang.String humidity = mHumidity;
        java.lang.String windSpeedText = null;
        boolean windSpeedIsNull = false;
        int weatherTomorrowLowTemp = 0;
        java.lang.String deviceSoilTensionText = null;
        java.lang.String windOraText = null;
        java.lang.String templateText = null;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice deviceSoilTension = mDeviceSoilTension;
        java.lang.String deviceLightLastValue = null;
        int deviceSoilVisibility = 0;
        int deviceLightVisibility = 0;
        java.lang.String deviceLightText = null;
        boolean windSpeedIsMicro = false;
        java.lang.String windSpeedFormatted = null;
        java.lang.String weatherTomorrowTempRange = null;
        java.lang.String weatherWeatherCode = null;
        int deviceSoilTensionVisibility = 0;
        java.lang.String humidityText = null;
        boolean templateIsNull = false;
        java.lang.String template = mTemplate;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Weather.DeviceValueBean.ItemDevice deviceLight = mDeviceLight;
        boolean humidityIsNull = false;
        java.lang.String deviceSoilText = null;
        java.lang.String deviceSoilTensionLastValue = null;
        java.lang.String windOra = mWindOra;

        // Bits 0x8000 and above are set only in this local copy, to record which side of each test
        // was taken. Of these, only 0x80000 (wind speed is not the light-wind marker string) is
        // read back later, to decide whether the formatted speed is needed.
        if ((dirtyFlags & 0x4001L) != 0) {

                // read windSpeed == "微"
                windSpeedIsMicro = "微".equals(windSpeed);
            if((dirtyFlags & 0x4001L) != 0) {
                if(windSpeedIsMicro) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // A null tomorrow forecast leaves its values at null and 0, so the range becomes "0℃/0℃".
        // For a low of 18 and a high of 26 it becomes "18℃/26℃".
        if ((dirtyFlags & 0x4002L) != 0) {

                if (weatherTomorrow != null) {
                    // read weatherTomorrow.weather
                    weatherTomorrowWeather = weatherTomorrow.getWeather();
                    // read weatherTomorrow.highTemp
                    weatherTomorrowHighTemp = weatherTomorrow.getHighTemp();
                    // read weatherTomorrow.lowTemp
                    weatherTomorrowLowTemp = weatherTomorrow.getLowTemp();
                }
                // read lowTemp + "℃" + "/" + highTemp + "℃"
                weatherTomorrowTempRange = ((((weatherTomorrowLowTemp) + ("℃")) + ("/")) + (weatherTomorrowHighTemp)) + ("℃");
        }
        // String.format renders a null lastValue as "null℃". When the device itself is null, the
        // row is hidden with visibility 8 (GONE) rather than 0 (VISIBLE), so that text is not
        // shown.
        if ((dirtyFlags & 0x4010L) != 0) {

                if (deviceSoil != null) {
                    // read deviceSoil.lastValue
                    deviceSoilLastValue = deviceSoil.getLastValue();
                }
                // read deviceSoil != null
                boolean deviceSoilIsNotNull = (deviceSoil) != (null);
            if((dirtyFlags & 0x4010L) != 0) {
                if(deviceSoilIsNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read String.format("%s℃", deviceSoil.lastValue)
                deviceSoilText = java.lang.String.format("%s℃", deviceSoilLastValue);
                // read deviceSoil != null ? View.VISIBLE : View.GONE
                deviceSoilVisibility = ((deviceSoilIsNotNull) ? (0) : (8));
        }
        // Both locals hold the same getWeather() value. One feeds the icon and the other feeds the
        // text.
        if ((dirtyFlags & 0x4020L) != 0) {

                if (weather != null) {
                    // read weather.weather
                    weatherWeather = weather.getWeather();
                    // read weather.weather
                    weatherWeatherCode = weather.getWeather();
                }
        }
        // Records whether humidity is null, so the later block can append "%" to an empty string
        // instead of the word null.
        if ((dirtyFlags & 0x4080L) != 0) {

                // read humidity == null
                humidityIsNull = (humidity) == (null);
            if((dirtyFlags & 0x4080L) != 0) {
                if(humidityIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The null test comes before the value read, and both the visibility and the kPa text
        // depend on it. A null device gives GONE and the text "nullkPa".
        if ((dirtyFlags & 0x4100L) != 0) {

                // read deviceSoilTension != null
                boolean deviceSoilTensionIsNotNull = (deviceSoilTension) != (null);
            if((dirtyFlags & 0x4100L) != 0) {
                if(deviceSoilTensionIsNotNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                if (deviceSoilTension != null) {
                    // read deviceSoilTension.lastValue
                    deviceSoilTensionLastValue = deviceSoilTension.getLastValue();
                }
                // read deviceSoilTension != null ? View.VISIBLE : View.GONE
                deviceSoilTensionVisibility = ((deviceSoilTensionIsNotNull) ? (0) : (8));
                // read String.format("%skPa", deviceSoilTension.lastValue)
                deviceSoilTensionText = java.lang.String.format("%skPa", deviceSoilTensionLastValue);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

                // read template == null
                templateIsNull = (template) == (null);
            if((dirtyFlags & 0x4400L) != 0) {
                if(templateIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // A present device with a null lastValue still shows the row, but the string concatenation
        // produces "nulllux".
        if ((dirtyFlags & 0x4800L) != 0) {

                // read deviceLight != null
                boolean deviceLightIsNotNull = (deviceLight) != (null);
            if((dirtyFlags & 0x4800L) != 0) {
                if(deviceLightIsNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                if (deviceLight != null) {
                    // read deviceLight.lastValue
                    deviceLightLastValue = deviceLight.getLastValue();
                }
                // read deviceLight != null ? View.VISIBLE : View.GONE
                deviceLightVisibility = ((deviceLightIsNotNull) ? (0) : (8));
                // read deviceLight.lastValue + "lux"
                deviceLightText = ((deviceLightLastValue) + ("lux"));
        }
        // Tested with mask 0x6000, so either a new wind direction or a full invalidation
        // recomputes it.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read windOra == null
                windOraIsNull = (windOra) == (null);
            if((dirtyFlags & 0x6000L) != 0) {
                if(windOraIsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Example: a humidity of "65" becomes "65%", and null becomes just "%".
        if ((dirtyFlags & 0x4080L) != 0) {

                // read (humidity == null ? "" : humidity) + "%"
                java.lang.String humidityOrEmpty = ((humidityIsNull) ? ("") : (humidity));
                humidityText = ((humidityOrEmpty) + ("%"));
        }
        // Runs only when the earlier block set 0x80000, meaning the wind speed is not the
        // light-wind marker string. The formatted text is therefore built only when it will be
        // used.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read windSpeed == null
                windSpeedIsNull = (windSpeed) == (null);
            if((dirtyFlags & 0x80000L) != 0) {
                if(windSpeedIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x4400L) != 0) {

                // read (template == null ? "" : template) + "℃"
                java.lang.String templateOrEmpty = ((templateIsNull) ? ("") : (template));
                // Example: "23" becomes "23℃", and a null template shows "℃" alone.
                templateText = ((templateOrEmpty) + ("℃"));
        }
        if ((dirtyFlags & 0x6000L) != 0) {

                // read windOra == null ? "" : windOra
                windOraText = ((windOraIsNull) ? ("") : (windOra));
        }
        // A null speed falls back to "0". Example: "12" formats to "12km/小时", and null formats to
        // "0km/小时".
        if ((dirtyFlags & 0x80000L) != 0) {

                // read String.format("%skm/小时", windSpeed == null ? "0" : windSpeed)
                java.lang.String windSpeedOrZero = ((windSpeedIsNull) ? ("0") : (windSpeed));
                windSpeedFormatted = java.lang.String.format("%skm/小时", windSpeedOrZero);
        }
        // Picks the fixed light-wind text when the marker matched, and otherwise uses
        // windSpeedFormatted from the block above. Both inputs come from the same 0x4001 pass, so
        // the choice always uses fresh values.
        if ((dirtyFlags & 0x4001L) != 0) {

                // read windSpeed == "微" ? "微风" : formatted wind speed
                windSpeedText = ((windSpeedIsMicro) ? ("微风") : (windSpeedFormatted));
        }

        // View updates come after all values are computed and are each guarded by their variable's
        // mask, so one setter only touches the views that depend on it.
        if ((dirtyFlags & 0x4020L) != 0) {

            // The icon and the text both receive the same weather string, and the static helper on
            // WeatherActivity applies that string to the image view.
            WeatherActivity.setWeatherCode(this.imageView1, weatherWeatherCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, weatherWeather);
        }
        // Passing a null listener here removes the click handlers from all ten views.
        if ((dirtyFlags & 0x4040L) != 0) {

            this.linearLayoutHumidity.setOnClickListener(onClickListener);
            this.linearLayoutSoil.setOnClickListener(onClickListener);
            this.linearLayoutSoilTension.setOnClickListener(onClickListener);
            this.linearLayoutSunLight.setOnClickListener(onClickListener);
            this.linearLayoutTemp.setOnClickListener(onClickListener);
            this.linearLayoutWindDirection.setOnClickListener(onClickListener);
            this.linearLayoutWindSpeed.setOnClickListener(onClickListener);
            this.textViewCrop.setOnClickListener(onClickListener);
            this.textViewTempMore.setOnClickListener(onClickListener);
            this.textViewTest.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            this.linearLayoutSoil.setVisibility(deviceSoilVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, deviceSoilText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.linearLayoutSoilTension.setVisibility(deviceSoilTensionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, deviceSoilTensionText);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.linearLayoutSunLight.setVisibility(deviceLightVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, deviceLightText);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, windSpeedText);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            WeatherActivity.setWeatherCode(this.mboundView16, weatherTomorrowWeather);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, weatherTomorrowWeather);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, weatherTomorrowTempRange);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, templateText);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, humidityText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, windOraText);
        }
    }

    /**
     * Inflates with a parent through DataBindingUtil and the default component. Whether the view
     * is attached to the parent is up to attachToRoot.
     */
    public static ActivityMonitorLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMonitorLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMonitorLayoutBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_monitor_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityMonitorLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag is checked the same way
     * it is for an existing view.
     */
    public static ActivityMonitorLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.activity_monitor_layout, null, false), bindingComponent);
    }
    public static ActivityMonitorLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag marks it as this layout. Any other view, including one with a
     * null tag, throws a RuntimeException that names the tag it found.
     */
    public static ActivityMonitorLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_monitor_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMonitorLayoutBinding(bindingComponent, view);
    }
}
