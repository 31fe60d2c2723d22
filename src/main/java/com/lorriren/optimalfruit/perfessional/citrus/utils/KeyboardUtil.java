/*
 * Soft keyboard helper built on the platform InputMethodManager, reached through the field's own
 * context.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard.
 */
public class KeyboardUtil {

    /** Hides the soft keyboard that editText opened. */
    public static void CloseKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the field's window; with no flags, hiding is not
        // limited to a keyboard shown implicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
