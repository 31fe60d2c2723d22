package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tc.android.util.UTCDateTimeFormat;

/**
 * Dates as the app shows and sends them: the server's date strings are shown through
 * UTCDateTimeFormat, and the current time is sent as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd".
 */
public class TimeUtil {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_HOUR_MINUTE = "yyyy-MM-dd HH:mm";

    /**
     * Shows a server date as "yyyy-MM-dd"; no date leaves the view empty.
     */
    public static void setShowDate(TextView view, String date) {
        view.setText(TextUtils.isEmpty(date) ? "" : UTCDateTimeFormat.parse(date, DATE));
    }

    /**
     * Shows a server date with its time as "yyyy-MM-dd HH:mm"; no date leaves the view empty.
     */
    public static void setShowTime(TextView view, String date) {
        view.setText(TextUtils.isEmpty(date) ? "" : UTCDateTimeFormat.parse(date, DATE_HOUR_MINUTE));
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getStringDateShort() {
        return new SimpleDateFormat(DATE, Locale.getDefault()).format(new Date());
    }

    public static Date getNowDate() {
        return new Date();
    }
}
