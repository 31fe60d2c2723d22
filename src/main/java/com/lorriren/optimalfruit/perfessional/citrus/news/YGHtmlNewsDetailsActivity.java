/*
 * Shows one news article as HTML. It reads the News from "NewsID" and requests the full article
 * with NewsList.GetNewsByNewsID. On a reply it binds the returned News and renders its content in
 * the WebView through the WebViewUtil singleton. onPause and onDestroy forward to the same
 * singleton to pause and destroy the web view.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityYgNewsDetailsBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.NewsList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebViewUtil;

import java.io.IOException;

import okhttp3.Call;

public class YGHtmlNewsDetailsActivity extends MainActivity {

    private News news;
    private String newsTitle;

    private WebView webViewNewsDetails;

    private ActivityYgNewsDetailsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_yg_news_details);
        // Binds this activity into the layout so the layout's expressions can reach it.
        binding.setYgNewsDetailsActivity(this);
        webViewNewsDetails = binding.webViewNewsDetails;

        setTitleBar(binding.toolbar);

        Intent intent = getIntent();
        news = (News) intent.getSerializableExtra("NewsID");
        newsTitle = (String) intent.getExtras().get("newsTitle");
        // The toolbar title stays empty; the article comes from the bound News instead.
        setTitle("");
        getNewsByIdRequest();

    }


    /**
     * No request is made without a News. A failure shows the network error.
     */
    private void getNewsByIdRequest() {

        if (news != null) {
            NewsList.GetNewsByNewsID(YGHtmlNewsDetailsActivity.this, news, new JsonCallback<News>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    showError();
                }

                @Override
                public void onResponse(Call call, final News object) throws IOException {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the UI thread because the binding and the WebView must be
                            // changed there.
                            setContentViewByNewsType(object);
                        }
                    });
                }

            });
        }
    }

    private void setContentViewByNewsType(News news) {
        binding.setNews(news);
        // Content is rendered through the singleton, which onPause and onDestroy later pause and
        // destroy.
        WebViewUtil.getInstance().showContent(this, webViewNewsDetails, news.getContent());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause runs.
        WebViewUtil.getInstance().webViewPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        WebViewUtil.getInstance().webViewDestroy();
        super.onDestroy();
    }

}
