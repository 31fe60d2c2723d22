/*
 * Fetches, in one call to WeatherService, a block's current weather, its daily forecast and the
 * latest readings of its devices, and exposes them as a nested object. Current conditions are
 * plain strings. The forecast and the devices are MainListObj envelopes whose items are read
 * through getDay and DeviceValueBean.getDevice. Both of those return null instead of throwing when
 * data is missing.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Weather of a block's place and the last readings of its field devices:
 * {OrgID, Temperature, Humidity, WindSpeed, WindDirection (now), WeatherForecast:{Items:[ItemWeather]}
 * (today first), DeviceValue:{Items:[ItemDevice]}}.
 */
public class Weather implements Serializable {

    private int OrgID;
    /**
     * Current values are kept as strings, so nothing is parsed here and a value the reply lacks
     * stays null.
     */
    private String Temperature;
    private String Humidity;
    private String WindSpeed;
    private String WindDirection;
    private WeatherBean WeatherForecast;
    private DeviceValueBean DeviceValue;

    /**
     * 获取地块的天气预报和设备数据
     */
    public static void GetWeatherByOrgID(Context context, int orgID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        WebService.getInstance(context).post("WeatherService.svc/GetWeatherByOrgID", param, callback);
    }

    public String getTemperature() {
        return Temperature;
    }

    public String getHumidity() {
        return Humidity;
    }

    public String getWindSpeed() {
        return WindSpeed;
    }

    public String getWindDirection() {
        return WindDirection;
    }

    /**
     * The forecast of day index (0 today, 1 tomorrow), or null.
     */
    public WeatherBean.ItemWeather getDay(int index) {
        // Guards against a missing forecast, a missing item list and a list that is too short. For
        // example, with two days, getDay(1) returns tomorrow and getDay(2) returns null.
        if (WeatherForecast == null || WeatherForecast.getItems() == null || WeatherForecast.getItems().size() <= index)
            return null;
        return WeatherForecast.getItems().get(index);
    }

    public WeatherBean getWeatherForecast() {
        return WeatherForecast;
    }

    public DeviceValueBean getDeviceValue() {
        return DeviceValue;
    }

    /**
     * Forecast days {Total, Info, Items:[ItemWeather]}.
     */
    public static class WeatherBean extends MainListObj<WeatherBean.ItemWeather> {

        public static class ItemWeather implements Serializable {
            /**
             * Date : "2017-06-01"
             * Weather : "小雨转中雨"
             * HighTemp : 26
             * LowTemp : 18
             * Wind : "东南风3级"
             */
            private String Date;
            private String Weather;
            /**
             * Temperatures are whole numbers, and a primitive left unset reads as 0, so 0 cannot
             * be told apart from a missing value.
             */
            private int HighTemp;
            private int LowTemp;
            private String Wind;

            public String getDate() {
                return Date;
            }

            public String getWeather() {
                return Weather;
            }

            public int getHighTemp() {
                return HighTemp;
            }

            public int getLowTemp() {
                return LowTemp;
            }

            public String getWind() {
                return Wind;
            }
        }
    }

    /**
     * Field devices of the block {Total, Info, Items:[ItemDevice]}, one reading per kind.
     */
    public static class DeviceValueBean extends MainListObj<DeviceValueBean.ItemDevice> {

        /**
         * 光照 (lux)
         */
        public static final int TYPE_LIGHT = 10;
        /**
         * 土壤温度 (℃)
         */
        public static final int TYPE_SOIL = 20;
        /**
         * 土壤张力 (kPa)
         */
        public static final int TYPE_SOIL_TENSION = 30;
        /**
         * 气象站: LastValue is "温度,湿度,风速,风向", e.g. "23,65,3,东南风"
         */
        public static final int TYPE_WEATHER = 40;

        /**
         * The first device of the given kind, or null.
         */
        public ItemDevice getDevice(int typeID) {
            // A null item list returns null, just as no match does, so the caller only needs to
            // test the result.
            if (getItems() != null) {
                for (ItemDevice device : getItems()) {
                    // Scans in list order; if two devices share a kind, the first wins and later
                    // ones are never returned.
                    if (device.getTypeID() == typeID)
                        return device;
                }
            }
            return null;
        }

        /**
         * LastValue is text because its format depends on TypeID. For TYPE_WEATHER it packs four
         * comma-separated values that the reader must split.
         */
        public static class ItemDevice implements Serializable {
            /**
             * DeviceID : 1
             * DeviceName : "光照传感器"
             * TypeID : 10
             * LastValue : "32000"
             * LastTime : "2017-06-01 10:00:00"
             */
            private int DeviceID;
            private String DeviceName;
            /**
             * getDevice compares this against the TYPE_ constants above.
             */
            private int TypeID;
            private String LastValue;
            private String LastTime;

            public String getDeviceName() {
                return DeviceName;
            }

            public int getTypeID() {
                return TypeID;
            }

            public String getLastValue() {
                return LastValue;
            }

            public String getLastTime() {
                return LastTime;
            }
        }
    }
}
