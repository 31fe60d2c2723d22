/*
 * Reads news 5 with NewsViews.fetch and passes it as the NewsID extra to NewsTopicActivity. The
 * test checks the topic header, its six rows, and that tapping news 6 starts WebActivity carrying
 * that news. StandIn.start runs before fetch, which posts to StandInServer's host and port.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A topic shows its header and its news; a row opens that news. */
@RunWith(RobolectricTestRunner.class)
public class NewsTopicActivityTest {


    @Test
    @Config(qualifiers = "h2000dp")
    public void topicRowsOpenTheirNews() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        // The screen gets a whole News object in its extra, read from GetNewsByNewsID, not a bare
        // ID.
        News topic = NewsViews.fetch(5);
        NewsTopicActivity activity = Robolectric.buildActivity(NewsTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsTopicActivity.class).putExtra("NewsID", topic)).setup().get();

        assertNotNull(Screen.find(activity.getWindow().getDecorView(), "柑橘病虫害防治专题"));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        assertNotNull(Screen.find(list, "红蜘蛛的识别与防治"));

        // clickNews only taps shown views, so the tall h2000dp screen keeps row 6 on screen.
        assertTrue(NewsViews.clickNews(list, 6));
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the whole News, so the opened screen receives the title with it.
        assertEquals("红蜘蛛的识别与防治", ((News) intent.getSerializableExtra("NewsID")).getTitle());
    }
}
