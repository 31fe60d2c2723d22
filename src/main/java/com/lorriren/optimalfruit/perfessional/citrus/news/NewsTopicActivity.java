/*
 * Shows a topic News from the "NewsID" extra: a header image and title with the topic's items in a
 * list below. initView must run before the items are added, because it creates the adapter. An
 * AppBarLayout listener gives the toolbar the theme color and shows the title only while the bar
 * is fully collapsed. Item clicks go to InformationFragment.openNewsDetails, which reads the News
 * from the clicked view's tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewsTopicBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;
import tc.android.databinding.BR;

public class NewsTopicActivity extends MainActivity implements View.OnClickListener {

    private ActivityNewsTopicBinding binding;
    private News news;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_topic);
        // The News that showDetail put under "NewsID".
        news = (News) getIntent().getSerializableExtra("NewsID");


        initView();

        // Topic items are added only when the topic list exists; otherwise the list stays empty.
        if (news.getNewsTopicList() != null)
            adapter.addAll(news.getNewsTopicList().getItems());

        binding.textViewTitle.setText(news.getTitle());
        ImageUtil.ShowImage(binding.imageView, news.getTitlePic());
    }

    private void initView() {

        // Starting false matches the transparent toolbar that the collapse listener later toggles.
        toolbarIsVisible = false;

        binding.toolbar.setTitleTextColor(0);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        final CollapsingToolbarLayout collapsing_toolbar_layout = binding.collapsingToolbarLayout;

        collapsing_toolbar_layout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsing_toolbar_layout.setExpandedTitleColor(getResources().getColor(R.color.white));
        // Replaces the white expanded color set just above, so the title stays hidden while the
        // bar is expanded.
        collapsing_toolbar_layout.setExpandedTitleColor(0);//设置华轮上的字体颜色透明

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The bar is fully collapsed when the absolute offset reaches the scroll range;
                // for example, range 300 and offset -300. The flag applies each color and title
                // change once per transition rather than on every offset callback.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (!toolbarIsVisible) {
                        toolbarIsVisible = true;
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(NewsTopicActivity.this, R.color.themeColor));
                        collapsing_toolbar_layout.setTitle(news.getTitle());
                    }
                } else {
                    if (toolbarIsVisible) {
                        toolbarIsVisible = false;
                        collapsing_toolbar_layout.setTitle("");
                        binding.toolbar.setBackgroundColor(0);
                    }
                }
            }
        });

        // Each row binds its topic item to the layout's item variable, and this activity handles
        // row clicks.
        adapter = new DataBindingAdapter<>(R.layout.item_topic_layout, BR.item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    boolean toolbarIsVisible;

    @Override
    public void onClick(View view) {
        InformationFragment.openNewsDetails(view);
    }

    private DataBindingAdapter adapter;
}
