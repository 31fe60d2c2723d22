/*
 * Shows the full detail of one recognised class: its title, bound fields and an image carousel.
 * onCreate takes a RecRecord or an ImageRecognition from the intent, and getData chooses which one
 * to send. getDetail requests the detail from the server, and showDetail binds the first returned
 * item and builds the carousel. Tapping a carousel image opens ImageAlbumActivity on the same URL
 * list at the tapped position.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognitionList;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.RecRecord;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecResultDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.ImageAlbumActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 识别记录详情
 */

public class RecResultDetailActivity extends MainActivity implements OnBannerListener {

    ActivityRecResultDetailBinding binding;
    ImageRecognition imageRecognition;
    RecRecord record;
    /**
     * Full photo URLs built in showDetail; the carousel and the album screen share this one list.
     */
    ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rec_result_detail);
        imageRecognition = (ImageRecognition) mIntent.getSerializableExtra(ImageRecognition.RecResult);
        record = (RecRecord) mIntent.getSerializableExtra(RecRecord.RecRecord);
        setTitleBar(binding.toolbar);
        getData();
    }

    /**
     * A non-null record takes precedence over imageRecognition; if both extras are absent,
     * getDetail receives null and the request carries only the user ID.
     */
    void getData() {
        if (record != null) {
            getDetail(record);
        } else {
            getDetail(imageRecognition);
        }
    }

    void getDetail(Object object) {
        showLoading();
        ImageRecognitionList.GetImageRecognitionResultDetail(RecResultDetailActivity.this, object, new JsonCallback<ImageRecognitionList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final ImageRecognitionList object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Only the first item of a successful response is shown; an unsuccessful
                        // response just closes the loading dialog.
                        if (ImageRecognitionList.IsSuccess(object)) {
                            ImageRecognition tmp = object.getItems().get(0);
                            setTitle(tmp.getClassName());
                            showDetail(tmp);
                        }
                    }
                });
            }
        });
    }

    void showDetail(ImageRecognition imageRecognition) {

        // The item is bound before the null check, so a null item still reaches the layout
        // binding.
        binding.setItem(imageRecognition);
        if (imageRecognition != null) {
            images = new ArrayList<>();
            // The pipe is escaped because split takes a regex: "a.jpg|b.jpg" yields two entries,
            // each expanded by WebService.FormatPhotoUrl, while an unescaped pipe matches the
            // empty string and splits between every character.
            String[] paths = imageRecognition.getClassImageURL().split("\\|");
            for (String item : paths) {
                images.add(WebService.FormatPhotoUrl(item));
            }
            binding.banner.setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(this)
                    .start();
        }

    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(this, ImageAlbumActivity.class);
        intent.putStringArrayListExtra(ImageAlbumActivity.IMAGES, images);
        // The album receives the whole URL list and opens at the tapped banner position.
        intent.putExtra(ImageAlbumActivity.POSITION, position);
        startActivity(intent);
    }
}
