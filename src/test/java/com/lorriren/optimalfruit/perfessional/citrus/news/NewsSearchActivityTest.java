/*
 * Runs searches through the news search screen: the text goes into etSearch, then the view showing
 * 搜索 is clicked. One test finds a plain news and then a topic, whose row opens NewsTopicActivity.
 * The other checks that a query with no results toasts and leaves the list empty. It also checks
 * that a blank query is rejected with exactly one toast.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Title search over released news: a hit lists it, a miss and an empty box say so. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {


    private NewsSearchActivity activity;
    private RecyclerView.Adapter adapter;

    @Before
    public void setUp() {
        StandIn.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        // The adapter is fetched once and reused, so each new search must update this same
        // adapter.
        adapter = ((SuperRecyclerView) activity.findViewById(R.id.list)).getAdapter();
    }

    /**
     * Screen.find locates the button by its text, so the button must be showing that text for the
     * search to run.
     */
    private void search(String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        Screen.find(activity.getWindow().getDecorView(), "搜索").performClick();
    }

    @Test
    public void aTitleWordListsTheMatchingNews() throws Exception {
        search("黄龙病");
        StandIn.await(() -> adapter.getItemCount() == 1);
        assertNotNull(Screen.find(activity.findViewById(R.id.list), "柑橘黄龙病防控技术要点"));

        search("专题"); // a topic found opens the topic screen
        StandIn.await(() -> Screen.find(activity.findViewById(R.id.list), "柑橘病虫害防治专题") != null);
        // The topic search replaces the earlier result instead of adding to it, so the count stays
        // at 1.
        assertEquals(1, adapter.getItemCount());
        assertTrue(NewsViews.clickNews(activity.findViewById(R.id.list), 5));
        assertEquals(NewsTopicActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissAndAnEmptyBoxAreToldApart() throws Exception {
        search("香蕉");
        StandIn.await(() -> "没有找到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, adapter.getItemCount());

        // The reset makes shownToastCount below count only the toasts of the blank query.
        ShadowToast.reset();
        search("   ");
        // Asserted without waiting, so the blank query is turned down before any request is made.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        StandIn.idleFor(300);
        assertNull(Screen.find(activity.findViewById(R.id.list), "柑橘黄龙病防控技术要点"));
        // Exactly one toast means no later no-result toast followed the rejection.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
