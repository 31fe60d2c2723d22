package tc.android.util;

import android.support.annotation.NonNull;

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks) of byte arrays, as LocalImageManager
 * puts file contents into JSON text.
 */
public final class Base64 {

    private Base64() {
    }

    @NonNull
    public static String encode(@NonNull byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
