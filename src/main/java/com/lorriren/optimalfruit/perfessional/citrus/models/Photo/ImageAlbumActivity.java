/*
 * Reads a list of picture strings and a start index from the intent and feeds them to a ViewPager
 * through AlbumAdapter. The page listener keeps the counter text in step. Each page checks its
 * string: an existing file is loaded with Glide, and anything else goes to ImageUtil.ShowAbImage.
 * A missing list becomes empty, which gives zero pages and a 0/0 counter.
 */
package com.lorriren.optimalfruit.perfessional.citrus.models.Photo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityYgImgNewsShowBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Swipeable album of pictures (IMAGES: web addresses, server paths or local files), opened at
 * POSITION, with an "n/total" counter. Same pager screen as the picture news, without
 * descriptions.
 */
public class ImageAlbumActivity extends MainActivity implements ViewPager.OnPageChangeListener {

    public static final String IMAGES = "images";
    public static final String POSITION = "position";

    private ActivityYgImgNewsShowBinding binding;
    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yg_img_news_show);
        setTitleBar(binding.toolbar);
        setTitle("");
        // The reused layout's text area is meant for news descriptions, and an album has none.
        binding.tvImgNewsContent.setVisibility(View.GONE);

        images = getIntent().getStringArrayListExtra(IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        // A position outside the list (indexOf gives -1 for a path not found) opens the first one.
        int position = getIntent().getIntExtra(POSITION, 0);
        if (position < 0 || position >= images.size()) {
            position = 0;
        }

        binding.viewPager1.addOnPageChangeListener(this);
        binding.viewPager1.setAdapter(new AlbumAdapter());
        binding.viewPager1.setCurrentItem(position);
        // Called by hand because the pager may not report a page that is already current, as
        // position 0 is on a fresh pager. Without this call the counter could stay blank.
        onPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages are counted from 1 for display: position 2 of five images shows 3/5.
        binding.txtImageAlbumCurrentIndex.setText(images.isEmpty() ? "0/0" : (position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    class AlbumAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated unattached and then added by hand, because PagerAdapter expects
            // instantiateItem to put the view into the container itself. It returns the view as
            // the key that isViewFromObject and destroyItem compare against.
            View view = getLayoutInflater().inflate(R.layout.item_yg_image_news, container, false);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.imageView1);
            String image = images.get(position);
            File file = new File(image);
            // isFile is false for any path that does not exist locally, so a server path or web
            // address takes the other branch.
            if (file.isFile()) {
                Glide.with(ImageAlbumActivity.this).load(file).error(R.drawable.default_error).into(imageView);
            } else {
                ImageUtil.ShowAbImage(imageView, image);
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
