/*
 * Hosts InformationFragment in a plain AppCompatActivity and checks its first-page split between
 * banner and list. It also checks that scrolling to the end adds one page, that onRefresh goes
 * back to page one, and which screen a tap opens for each news type. setUp runs StandIn.start
 * before any fragment exists. Each test then calls start(), and start()'s adapter is the one whose
 * item count every wait checks.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.NewsList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The news tab: banner and list from GetReleasedNewsList, paging, refresh and opening a news by its type. */
@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {


    private AppCompatActivity activity;
    private InformationFragment fragment;

    @Before
    public void setUp() {
        StandIn.start(RuntimeEnvironment.getApplication());
    }

    private RecyclerView.Adapter start() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new InformationFragment();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return ((SuperRecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void firstPageFillsBannerAndListAndScrollingToTheEndLoadsTheNextPageOnce() throws Exception {
        final RecyclerView.Adapter adapter = start(); // 41 released news: pages of 20, 20 and 1

        // Page 1: the 3 IsTop 10 news go to the banner (one header row), the other 17 are rows.
        StandIn.await(() -> adapter.getItemCount() == 18);
        View banner = activity.findViewById(R.id.banner);
        assertNotNull(Screen.find(banner, "1/3"));
        assertNotNull(Screen.find(banner, "赣南脐橙开园采摘，今年果品品质创新高"));

        SuperRecyclerView list = (SuperRecyclerView) fragment.getView().findViewById(R.id.recyclerView);
        list.getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        // 38 is the 18 first-page items plus the 20 rows of page 2, which adds no banner row.
        StandIn.await(() -> adapter.getItemCount() == 38);
        StandIn.idleFor(500);
        // After idling, the count must still be 38; a second trigger at the end would have fetched
        // the single news of page 3, giving 39.
        assertEquals("page 2 only, once", 38, adapter.getItemCount());
    }

    @Test
    public void pullToRefreshGoesBackToTheFirstPage() throws Exception {
        final RecyclerView.Adapter adapter = start();
        StandIn.await(() -> adapter.getItemCount() == 18);
        // This idles while the first page settles, then scrolls to position 17, the last of the 18
        // items (0-based), so page 2 loads.
        StandIn.idleFor(200);
        ((SuperRecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getRecyclerView().scrollToPosition(17);
        StandIn.await(() -> adapter.getItemCount() == 38);

        fragment.onRefresh(); // what the pull gesture calls

        // The toast appears as onRefresh runs, before the list has shrunk back to the first page's
        // 18 items.
        assertEquals("更新完毕", ShadowToast.getTextOfLatestToast());
        StandIn.await(() -> adapter.getItemCount() == 18);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aRowOrBannerTapOpensTheScreenOfItsNewsType() throws Exception {
        final RecyclerView.Adapter adapter = start();
        // The >= keeps this wait from breaking if a further page also loads before it is checked.
        StandIn.await(() -> adapter.getItemCount() >= 18);

        // clickNews only taps views that are shown, so the tall h2000dp screen keeps these rows on
        // screen.
        assertTrue(NewsViews.clickNews(fragment.getView(), 7)); // NewsType 1
        assertOpened(WebActivity.class, 7);
        assertTrue(NewsViews.clickNews(fragment.getView(), 3)); // NewsType 2
        assertOpened(YGImageNewsShowActivity.class, 3);

        // OnBannerClick takes a banner position, not a news ID: position 0 is news 1 and position
        // 2 is the topic 5.
        fragment.OnBannerClick(0); // banner: news 1 (NewsType 0), 2, then the topic 5
        assertOpened(WebActivity.class, 1);
        fragment.OnBannerClick(2);
        assertOpened(NewsTopicActivity.class, 5);
        // Opening the topic fills NewsList.TopicList with its six news, the same six
        // NewsTopicActivityTest counts.
        assertEquals(6, NewsList.TopicList.getItems().size());
    }

    private void assertOpened(Class<?> screen, int newsId) {
        // Each call takes the next recorded intent, so assertOpened has to follow its own click,
        // in order.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(newsId, ((News) intent.getSerializableExtra("NewsID")).getNewsID());
    }
}
