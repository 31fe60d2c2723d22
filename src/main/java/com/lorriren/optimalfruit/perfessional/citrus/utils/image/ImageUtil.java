/*
 * Loads images into ImageViews with Glide, for data-binding attributes and for direct calls. Most
 * helpers pass the URL through WebService.FormatPhotoUrl and use one drawable as both the
 * placeholder and the error image. The avatar helpers crop the image to a circle. The two
 * android:src adapters set a bitmap or a resource directly, without Glide.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils.image;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ImageUtil {

    @BindingAdapter("showGardenListImage")
    public static void setShowGardenListImage(@NonNull ImageView v, String url) {
        // Garden list cells use img_empty instead of default_error while loading and on failure.
        ShowImage(v, url, R.mipmap.img_empty);
    }

    @BindingAdapter("showNewTopicCellImage")
    public static void setShowNewTopicCellImage(@NonNull ImageView v, News item) {
        // A topic "more" cell gets a fixed mipmap and no network load. The item is read directly,
        // so a null item throws.
        if (item.isTopicMore) {
            v.setImageResource(R.mipmap.topic_more);
        } else {
            ShowImage(v, item.getTitlePic());
        }
    }

    @BindingAdapter("showImage")
    public static void setShowImage(@NonNull ImageView v, String url) {
        ShowImage(v, url);
    }

    /**
     * Unlike ShowImage, no CenterCrop is applied, so the image keeps Glide's default scaling.
     */
    public static void ShowAbImage(@NonNull ImageView v, String url) {
        Glide.with(v.getContext())

                .load(WebService.FormatPhotoUrl(url))
                .error(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .into(v);
    }

    public static void ShowImage(@NonNull ImageView v, String url) {
        ShowImage(v, url, R.drawable.default_error);

    }


    /**
     * The given resource is both the placeholder and the error image, and CenterCrop fills the
     * view.
     */
    public static void ShowImage(@NonNull ImageView v, String url, int resource) {
        Glide.with(v.getContext())
                .load(WebService.FormatPhotoUrl(url))
                .bitmapTransform(new CenterCrop(v.getContext()))
                .error(resource)
                .placeholder(resource)
                .into(v);
    }


    @BindingAdapter("showAvatar")
    public static void setShowAvatar(@NonNull ImageView v, String url) {

        // The URL is formatted here because ShowAvatar loads its URL unchanged.
        ShowAvatar(v, WebService.FormatPhotoUrl(url));
    }

    public static void ShowAvatar(@NonNull ImageView v, String url) {

        Glide.with(v.getContext())
                .load(url)
                .bitmapTransform(new CropCircleTransformation(v.getContext()))
                .placeholder(R.mipmap.ic_avatar_m)
                .error(R.mipmap.ic_avatar_m)
                .into(v);
    }


    /**
     * Same circle crop as ShowAvatar, with a different fallback image; the URL is not formatted.
     */
    public static void ShowUserAvatar(@NonNull ImageView v, String url) {

        Glide.with(v.getContext())
                .load(url)
                .bitmapTransform(new CropCircleTransformation(v.getContext()))
                .placeholder(R.mipmap.avatar_actionbar)
                .error(R.mipmap.avatar_actionbar)
                .into(v);

    }

    /**
     * Two adapters share android:src, and data binding picks one by the bound value's type: a
     * Bitmap or an int resource id.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int id) {
        view.setImageResource(id);
    }

}
