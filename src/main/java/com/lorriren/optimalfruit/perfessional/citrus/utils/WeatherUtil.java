/*
 * Picks a drawable for a weather description in two passes. The first switch turns the text into
 * an intermediate code, and the second switch turns that code into a drawable resource id. The
 * codes only link the two switches, and several codes share one drawable. Text that matches no
 * case falls back to a check for the rain or snow character.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import com.lorriren.optimalfruit.perfessional.citrus.R;

public class WeatherUtil {

    /**
     * 获取天气固定的图片
     * @param weather  天气的内容
     */
    public static int getWeatherIcon(String weather) {
        int iconId;
        // String.valueOf turns null into "null", which matches no case and contains neither 雨 nor
        // 雪, so null input gets the plain cloud icon.
        String text = String.valueOf(weather);
        // Only the part before the first 转 is looked up, so "小雨转中雨" becomes "小雨", then code 4,
        // then ic_weather_cloud_rain_alt. "晴转多云" is exempt because it has its own case. With i >
        // 0, text that starts with 转 is left whole.
        int i = text.indexOf("转");
        if (i > 0 && !"晴转多云".equals(text)) {
            text = text.substring(0, i);
        }
        // The same variable first holds the intermediate code; unknown text gets -1, which sends
        // the second switch to its default.
        switch (text) {
            case "晴":
                iconId = 0;
                break;
            case "多云":
                iconId = 7;
                break;
            case "阴天":
                iconId = 15;
                break;
            case "阵雨":
                iconId = 14;
                break;
            case "雷阵雨":
                iconId = 3;
                break;
            case "雷阵雨伴有冰雹":
                iconId = 13;
                break;
            case "小雨":
                iconId = 4;
                break;
            case "中雨":
                iconId = 5;
                break;
            case "大雨":
                iconId = 2;
                break;
            case "暴雨":
                iconId = 6;
                break;
            case "大暴雨":
                iconId = 9;
                break;
            case "特大暴雨":
                iconId = 8;
                break;
            case "小雪":
                iconId = 12;
                break;
            case "中雪":
                iconId = 11;
                break;
            case "大雪":
                iconId = 10;
                break;
            case "雾":
                iconId = 16;
                break;
            case "沙尘暴":
                iconId = 17;
                break;
            case "浮尘":
                iconId = 19;
                break;
            case "扬沙":
                iconId = 20;
                break;
            case "强沙尘暴":
                iconId = 18;
                break;
            case "晴转多云":
                iconId = 1;
                break;
            default:
                iconId = -1;
        }
        // Each case overwrites the code with a resource id, so the method returns only drawable
        // ids and never the intermediate code.
        switch (iconId)
        {
            case 0://晴
                iconId= R.drawable.ic_weather_sun;
                break;
            case 1://晴转多云
                iconId= R.drawable.ic_weather_cloud_sun;
                break;
            case 2:  //大雨
                iconId= R.drawable.ic_weather_cloud_rain;
                break;
            case 3:  //雷阵雨
                iconId= R.drawable.ic_weather_cloud_lightning;
                break;
            case 4://小雨
                iconId= R.drawable.ic_weather_cloud_rain_alt;
                break;
            case 5://中雨
                iconId= R.drawable.ic_weather_cloud_rain;
                break;
            case 6://暴雨
            case 8://特大暴雨
            case 9://大暴雨
                iconId= R.drawable.ic_weather_cloud_rain;
                break;
            case 7://多云
                iconId= R.drawable.ic_weather_cloud;
                break;
            case 10://大雪
            case 11://中雪
            case 12://小雪
                iconId= R.drawable.ic_weather_cloud_snow;
                break;
            case 13://雷阵雨伴有冰雹
                iconId= R.drawable.ic_weather_cloud_hail;
                break;
            case 14://阵雨
                iconId= R.drawable.ic_weather_cloud_rain;
                break;
            case 15://阴天
                iconId= R.drawable.ic_weather_cloud;
                break;
            case 16://雾
                iconId= R.drawable.ic_weather_cloud_fog;
                break;
            case 17://沙尘暴
                iconId= R.drawable.ic_weather_cloud;
                break;
            case 18://强沙尘暴
                iconId= R.drawable.ic_weather_cloud;
                break;
            case 19://浮尘
                iconId= R.drawable.ic_weather_cloud;
                break;
            case 20://扬沙
                iconId= R.drawable.ic_weather_cloud;
                break;
            // Reached only for code -1 and tests the possibly shortened text. "冻雨" gets the rain
            // icon, and "雨夹雪" also gets rain, because 雨 is checked before 雪.
            default://按是否含雨、雪选择图片
                if (text.contains("雨")) {
                    iconId= R.drawable.ic_weather_cloud_rain;
                } else if (text.contains("雪")) {
                    iconId= R.drawable.ic_weather_cloud_snow;
                } else {
                    iconId= R.drawable.ic_weather_cloud;
                }
                break;
        }
        return iconId;
    }

}
