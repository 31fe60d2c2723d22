package com.lorriren.optimalfruit.perfessional.citrus.utils.web;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityWebBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

/**
 * Web page screen. With a News under "NewsID" it shows the article: title, date, author and
 * source above its content (HTML or a web address) in the WebView. With a web address under
 * "market_url" it opens that page alone.
 */
public class WebActivity extends MainActivity {

    public static final String MARKET_URL = "market_url";

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setTitleBar(binding.toolbar);

        News news = (News) getIntent().getSerializableExtra(News.NewsID_Str);
        String url = getIntent().getStringExtra(MARKET_URL);
        binding.setNews(news);
        if (news != null) {
            WebViewUtil.getInstance().showContent(this, binding.webView, news.getContent());
        } else if (url != null) {
            WebViewUtil.getInstance().showContent(this, binding.webView, url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        binding.webView.resumeTimers();
    }

    @Override
    public void onPause() {
        WebViewUtil.getInstance().webViewPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        WebViewUtil.getInstance().webViewDestroy();
        super.onDestroy();
    }
}
