// Plain stand-in for the app's UMeng analytics helper: the analytics service is not rebuilt here.
// It keeps the calls the app makes and sends nothing anywhere.
package com.lorriren.optimalfruit.perfessional.citrus.utils.umeng;

import android.content.Context;

public class UMengUtil {

    private static UMengUtil instance;

    private UMengUtil() {
    }

    public static synchronized UMengUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UMengUtil();
        }
        return instance;
    }

    /** Where the analytics session would be closed on sign-out: nothing to close here. */
    public void exit() {
    }
}
