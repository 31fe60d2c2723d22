package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Preparing photos for upload inside a JSON request: scale down, then JPEG as Base64.
 */
public class Common {

    /** Longer side of a scaled photo, in pixels. */
    private static final int MAX_LONG_SIDE = 800;
    /** Shorter side of a scaled photo, in pixels. */
    private static final int MAX_SHORT_SIDE = 480;
    private static final int JPEG_QUALITY = 80;

    /**
     * Scales the bitmap down, keeping its proportions, so it fits 800 x 480 (in either
     * orientation). A bitmap that already fits is returned as it is.
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = Math.min((float) MAX_LONG_SIDE / longSide, (float) MAX_SHORT_SIDE / shortSide);
        if (scale >= 1f) {
            return bitmap;
        }
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * The bitmap as a JPEG, Base64 encoded on one line.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
