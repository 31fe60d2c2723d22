package tc.android.util;

import android.support.annotation.Nullable;

import java.nio.charset.Charset;

/**
 * String helpers used by the account and question screens.
 */
public final class StringUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private StringUtils() {
    }

    /**
     * True for null, an empty text, or a text of only whitespace.
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Base64 of the text's UTF-8 bytes; null stays null.
     */
    @Nullable
    public static String toBase64String(@Nullable String text) {
        if (text == null) {
            return null;
        }
        return Base64.encode(text.getBytes(UTF_8));
    }
}
