package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading for the bindings.
 */
public class ImageTools {

    /**
     * Loads a picture (web address or local file path) into the view with Glide.
     */
    public static void loadImg(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
