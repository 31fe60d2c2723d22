package tc.android.util;

import android.support.annotation.Nullable;

/**
 * Logging front for the library: passes every call on to android.util.Log. A null message is
 * logged as the text "null", as string concatenation would show it.
 */
public final class Log {

    private Log() {
    }

    public static int v(String tag, @Nullable String msg) {
        return android.util.Log.v(tag, String.valueOf(msg));
    }

    public static int d(String tag, @Nullable String msg) {
        return android.util.Log.d(tag, String.valueOf(msg));
    }

    public static int i(String tag, @Nullable String msg) {
        return android.util.Log.i(tag, String.valueOf(msg));
    }

    public static int w(String tag, @Nullable String msg) {
        return android.util.Log.w(tag, String.valueOf(msg));
    }

    public static int e(String tag, @Nullable String msg) {
        return android.util.Log.e(tag, String.valueOf(msg));
    }

    public static int e(String tag, @Nullable String msg, @Nullable Throwable tr) {
        return android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
