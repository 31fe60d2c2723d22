/*
 * Checks the two photo viewers. ShowImageActivity is opened twice for the same web photo: the
 * first run must download the original to FileUtil's image path and hide its progress view. The
 * second run must show a BitmapDrawable read back from that file. ImageAlbumActivity is opened at
 * position 1 of three image URLs. It must show a 1-based counter and have every page the pager
 * holds display a Glide-loaded bitmap. setUp's StandIn.start runs before any URL is loaded.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.ImageAlbumActivity;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;
import com.lorriren.optimalfruit.perfessional.citrus.utils.FileUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ShowImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The photo viewers show the stand-in's pictures: one photo (thumbnail, then the original), or an album. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewersTest {


    @Before
    public void setUp() {
        StandIn.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showImageFetchesTheOriginalOfAWebPhotoAndThenShowsItFromTheCache() throws Exception {
        FileUtil.CreatePath(); // the app makes its folders at start (PermissionSystem.createSDPath)
        Photo photo = new Photo();
        photo.PicURL = WebService.FormatPhotoUrl("/UpFiles/News/p1.png");
        // The thumbnail uses the same URL, so the thumbnail step and the original both load the
        // same picture.
        photo.ThumbnailURL = photo.PicURL;
        final File original = new File(FileUtil.GetImagePath(photo));
        // Deleting a file left from an earlier run forces the first viewer to download the
        // original again, instead of passing from the cache.
        original.delete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("Photo", photo);

        ShowImageActivity first = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        final ImageView image = (ImageView) first.findViewById(R.id.dialogShowImage);
        final View progress = first.findViewById(R.id.progress);
        // The wait needs all three at once: the file written, the progress hidden and a drawable
        // set.
        StandIn.await(() -> original.length() > 0 && progress.getVisibility() == View.GONE && image.getDrawable() != null);

        ShowImageActivity again = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView cached = (ImageView) again.findViewById(R.id.dialogShowImage);
        // Read without waiting, so the second viewer loads the cached file at setup; any other
        // drawable type would throw ClassCastException here.
        assertTrue(((BitmapDrawable) cached.getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void albumOpensAtPositionAndPagesThroughTheImages() throws Exception {
        ArrayList<String> images = new ArrayList<>(Arrays.asList(WebService.FormatPhotoUrl("/UpFiles/News/p4.png"),
                WebService.FormatPhotoUrl("/UpFiles/News/p5.png"), WebService.FormatPhotoUrl("/UpFiles/News/p6.png")));
        ImageAlbumActivity activity = Robolectric.buildActivity(ImageAlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageAlbumActivity.class)
                        .putStringArrayListExtra(ImageAlbumActivity.IMAGES, images)
                        .putExtra(ImageAlbumActivity.POSITION, 1)).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager1);
        TextView counter = (TextView) activity.findViewById(R.id.txt_image_album_current_index);

        // POSITION 1 opens the second image, and the counter is 1-based, so it reads 2/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // The current page and its neighbours get the stand-in's pictures.
        StandIn.await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (!shows((ImageView) pager.getChildAt(i).findViewById(R.id.imageView1))) return false;
            }
            return pager.getChildCount() == 3;
        });

        pager.setCurrentItem(2);
        // The counter follows setCurrentItem right away, without waiting.
        assertEquals("3/3", counter.getText().toString());
    }

    /** A picture Glide loaded (Glide 3 cross-fades it in from the placeholder). */
    private static boolean shows(ImageView view) {
        Drawable d = view.getDrawable();
        // Layer 1 of the cross-fade is the loaded picture, and layer 0 is the placeholder.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        return d instanceof GlideBitmapDrawable;
    }
}
