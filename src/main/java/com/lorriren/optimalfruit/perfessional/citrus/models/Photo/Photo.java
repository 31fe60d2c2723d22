/*
 * Holds a thumbnail URL and a full picture URL, built empty or from a
 * RoundGardenPhotoList.ItemsBean, and passes them to ShowImageActivity as a serialized Intent
 * extra. openPhotoView copies both URLs into a new Photo, passing each through
 * WebService.FormatPhotoUrl when isWeb is true, so the receiver gets the final URLs.
 */
package com.lorriren.optimalfruit.perfessional.citrus.models.Photo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model.RoundGardenPhotoList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ShowImageActivity;

import io.reactivex.functions.Function;

import java.io.Serializable;

public class Photo implements Serializable {

    /**
     * Extra key used by openPhotoView; the receiving activity must read the Photo under this same
     * key.
     */
    public static final String Photo_Str = "Photo";

    /**
     * Defaults to true; when false, openPhotoView passes both URLs on unchanged.
     */
    public boolean isWeb = true;

    public String ThumbnailURL;

    public String PicURL;

    public Photo() {
    }

    public Photo(RoundGardenPhotoList.ItemsBean photo) {
        // Keeps only the text before the first "|", so "a.jpg|b.jpg" becomes "a.jpg".
        ThumbnailURL = photo.getThumbnailURL().split("\\|")[0];
        PicURL = photo.getPicURL();
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        ThumbnailURL = thumbnailURL;
    }

    public String getPicURL() {
        return PicURL;
    }

    public void setPicURL(String PicURL) {
        this.PicURL = PicURL;
    }

    public void openPhotoView(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, ShowImageActivity.class);
        // A new Photo is built so this instance keeps its unformatted URLs while the copy carries
        // the formatted ones.
        Photo photo = new Photo();
        photo.PicURL = this.isWeb ? WebService.FormatPhotoUrl(this.PicURL) : this.getPicURL();
        photo.ThumbnailURL = this.isWeb ? WebService.FormatPhotoUrl(this.ThumbnailURL) : this.getThumbnailURL();
        intent.putExtra(Photo_Str, photo);
        context.startActivity(intent);
    }

    /**
     * Maps a Photo to its raw PicURL, with no formatting, for use as an RxJava mapping function.
     */
    public static final Function<Photo, String> toOriginalPath = new Function<Photo, String>() {
        @Override
        public String apply(Photo attachment) throws Exception {
            return attachment.PicURL;
        }
    };
}
