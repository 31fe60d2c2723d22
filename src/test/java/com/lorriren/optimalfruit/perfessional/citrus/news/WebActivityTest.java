/*
 * Drives WebActivity under Robolectric in its two modes. With a News in the "NewsID" extra, it
 * must show the header and load the news content as data. With a "market_url" extra, it must hide
 * the header and load that URL.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The web screen: a News's header and content, or a market link alone. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {


    @Before
    public void setUp() {
        StandIn.start(RuntimeEnvironment.getApplication());
    }

    private WebActivity open(Intent intent) {
        // setClass points the caller's Intent at WebActivity, so callers pass only extras. setup()
        // takes the activity through create, start and resume before get() returns it.
        return Robolectric.buildActivity(WebActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), WebActivity.class)).setup().get();
    }

    @Test
    public void showsTheNewsTitleSourceAndContent() throws Exception {
        // The fetched News gives the content the web view must carry; the title assertion below
        // expects its title.
        News news = NewsViews.fetch(7);
        WebActivity activity = open(new Intent().putExtra("NewsID", news));

        TextView title = (TextView) activity.findViewById(R.id.txtNewsTitle);
        assertTrue(title.isShown());
        assertEquals("柑橘溃疡病的发生规律", title.getText().toString());
        // The source text is checked through Screen.find from the window's decor view rather than
        // through a view id.
        assertTrue(Screen.find(activity.getWindow().getDecorView(), "优果资讯") != null);
        WebView web = (WebView) activity.findViewById(R.id.webView);
        // Content goes through loadDataWithBaseURL, so the shadow's last data is checked with
        // contains, which allows for HTML wrapped around it.
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains(news.getContent()));
    }

    @Test
    public void opensAMarketLinkWithoutANewsHeader() {
        String url = "http://" + StandInServer.HOST + ":" + StandInServer.FILE_PORT + "/b2b/quote?token=t";
        WebActivity activity = open(new Intent().putExtra("market_url", url));

        assertFalse(activity.findViewById(R.id.txtNewsTitle).isShown());
        // A market link is loaded as a URL, so getLastLoadedUrl, not the data call, must equal it
        // exactly.
        assertEquals(url, Shadows.shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
