/*
 * Shows the pictures of one news item in a swipeable, zoomable pager, with a page counter and a
 * caption for each picture. onCreate takes the News object from the intent and asks the server for
 * its full record. The response callback copies each picture URL into list, then on the UI thread
 * installs MyAdapter, which builds one PhotoView page per URL. onPageSelected serves both as the
 * pager listener and as the first fill, keeping mCurrentPageIndex, the counter and the caption in
 * step with the visible page. list and newsPicsList are shared between the callback and the pager,
 * so list is filled before the adapter is set.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityYgImgNewsShowBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ViewPagerWithPhotoView;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.NewsList;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.NewsPics;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import uk.co.senab.photoview.PhotoView;

public class YGImageNewsShowActivity extends MainActivity implements ViewPager.OnPageChangeListener {

    public static String IMAGES = "images";
    /**
     * Intent extra key for the zero-based page to open on; it is read in onCreate and again when
     * the pager is set up.
     */
    public static String POSITION = "position";
    /**
     * Used as the pager's shared-element transition name.
     */
    public static String EXTRA_IMAGE = "image_album_activity";
    /**
     * Picture URLs in server order; its size is both the page count and the counter's denominator.
     */
    private List<String> list = new ArrayList<String>();
    private ViewPagerWithPhotoView viewPager;
    private TextView mCurrentIndexTextView;
    private int mCurrentPageIndex = 0;

    private ActivityYgImgNewsShowBinding binding;

    private News news;

    /**
     * Server picture records, indexed in step with list, that supply each page's caption.
     */
    private List<NewsPics> newsPicsList;
    private TextView tvImgNewsContent;
    //异步获取新闻对应的图片列表
    private void getNewsImagesByNewsId() {
        if (news != null) {
            // The callback may run off the UI thread, so every view change below is posted with
            // runOnUiThread.
            NewsList.GetNewsByNewsID(this, news, new JsonCallback<News>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(YGImageNewsShowActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, News result) throws IOException {
                    // Fills list in response order so that page n shows picture n; this happens
                    // before the adapter is created, so getCount sees the full size.
                    newsPicsList = result.getNewsPic().getItems();
                    for (NewsPics newsP : newsPicsList) {
                        list.add(newsP.getPicURL());
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.addOnPageChangeListener(YGImageNewsShowActivity.this);
                            // Keeps one page on each side of the current one alive.
                            viewPager.setOffscreenPageLimit(1);
                            viewPager.setAdapter(new MyAdapter());
                            viewPager.setCurrentItem(mCurrentPageIndex);
                            // Called directly because setCurrentItem does not notify listeners
                            // when the item does not change, for example position 0 on a fresh
                            // adapter; this fills the counter and caption for the start page.
                            onPageSelected(getIntent().getIntExtra((POSITION), 0));
                            ViewCompat.setTransitionName(viewPager, EXTRA_IMAGE);
                            YGImageNewsShowActivity.this.setTitle(news.getTitle());
                        }
                    });

                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yg_img_news_show);

        // The extra under NewsID_Str is the whole serialized News, not an ID; if the intent has no
        // extras bundle, this line throws.
        news = (News) getIntent().getExtras().get(News.NewsID_Str);
        // The request is sent before viewPager, the text views and mCurrentPageIndex are assigned
        // below; the UI Runnable in the callback reads them, so they must be set by the time it
        // runs.
        getNewsImagesByNewsId();

        setTitleBar(binding.toolbar);
        viewPager = binding.viewPager1;
        mCurrentIndexTextView = (TextView) findViewById(R.id.txt_image_album_current_index);
        tvImgNewsContent = binding.tvImgNewsContent;
        // The callback passes the start page read here to setCurrentItem.
        mCurrentPageIndex = this.getIntent().getIntExtra(POSITION, 0);

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The counter is one-based, so page i = 2 of 5 shows 3/5; with an empty list it shows i/0
        // instead.
        int index = i + 1;
        mCurrentPageIndex = i;
        if (list.size() > 0) {
            mCurrentIndexTextView.setText(index + "/" + list.size());
        } else {
            mCurrentIndexTextView.setText(i+ "/" + list.size());
        }
        //给描述赋值
        if (newsPicsList != null && newsPicsList.size() > 0) {
            // Clamps the page to the last picture, so i = 7 with 5 pictures shows the caption at
            // index 4.
            int ii = i < newsPicsList.size() ? i : newsPicsList.size() - 1;
            String description = newsPicsList.get(ii).getDescription();
            tvImgNewsContent.setText(description);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Builds one page per URL in list; instantiateItem returns the inflated view itself as the
     * page key, and isViewFromObject matches it by identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getLayoutInflater().inflate(R.layout.item_yg_image_news, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.imageView1);
            // Loads the URL at this position into the zoomable view.
            ImageUtil.ShowAbImage(imageView, list.get(position));
            container.addView(view);
            imageView.setTag(position);
            return view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added to the container.
            try {
                ((ViewPager) container).removeView((View) object);
            } catch (Exception e) {
            }
        }
    }
}
