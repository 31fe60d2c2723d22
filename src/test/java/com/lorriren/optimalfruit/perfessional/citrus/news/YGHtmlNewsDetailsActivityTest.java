/*
 * Checks YGHtmlNewsDetailsActivity given a News that carries only NewsID 1 plus a newsTitle extra
 * of "资讯". The shown title and HTML must be those of the fetched news, not the Intent's title.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;

/** HTML news details from its Intent: fetched again by NewsID, header and HTML content shown. */
@RunWith(RobolectricTestRunner.class)
public class YGHtmlNewsDetailsActivityTest {


    @Test
    public void fetchesTheNewsAndShowsItsHtml() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        // Only the id is set, so any title or content on screen must come from the fetch.
        News news = new News();
        news.setNewsID(1);
        YGHtmlNewsDetailsActivity activity = Robolectric.buildActivity(YGHtmlNewsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YGHtmlNewsDetailsActivity.class)
                        .putExtra("NewsID", news).putExtra("newsTitle", "资讯")).setup().get();
        final TextView title = (TextView) activity.findViewById(R.id.txtNewsTitle);
        final ShadowWebView web = Shadows.shadowOf((WebView) activity.findViewById(R.id.webView_news_details));

        // The title is waited for rather than asserted at once, because it appears only after the
        // fetch answers. The web view is read only after this wait.
        StandIn.await(() -> "赣南脐橙开园采摘，今年果品品质创新高".equals(title.getText().toString()));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("据了解，今年各产区柑橘长势良好"));
    }
}
