/*
 * Wraps Android's Toast so callers show a short message in one static call.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short toasts.
 */
public class ToastManager {

    /**
     * Uses Toast.LENGTH_SHORT.
     */
    public static void showShortToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
