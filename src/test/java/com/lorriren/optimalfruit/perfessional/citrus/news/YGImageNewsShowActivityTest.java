/*
 * Checks YGImageNewsShowActivity's picture pager. Once the activity is built from a News with
 * NewsID 3, the counter must read 1/3 with the first picture's description. Moving the ViewPager
 * to index 2 must then switch both to the third picture.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Picture news: GetNewsByNewsID's pictures in a pager with "n/total" and each picture's description. */
@RunWith(RobolectricTestRunner.class)
public class YGImageNewsShowActivityTest {


    @Test
    public void pagesThroughThePicturesWithCounterAndDescription() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        News news = new News(); // the list's item: only its NewsID is sent
        news.setNewsID(3);
        // The title is set but never asserted, so the test proves nothing about whether the screen
        // uses it.
        news.setTitle("图解：春季柑橘园管理六步走");
        YGImageNewsShowActivity activity = Robolectric.buildActivity(YGImageNewsShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YGImageNewsShowActivity.class).putExtra("NewsID", news)).setup().get();
        final TextView counter = (TextView) activity.findViewById(R.id.txt_image_album_current_index);
        TextView description = (TextView) activity.findViewById(R.id.tvImgNewsContent);

        // The counter is awaited because the pictures arrive after setup. "1/3" means three
        // pictures, with position 0 shown.
        StandIn.await(() -> "1/3".equals(counter.getText().toString()));
        assertEquals("第一步：清园修剪", description.getText().toString());

        ((ViewPager) activity.findViewById(R.id.viewPager1)).setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
        assertEquals("第三步：疏花保果", description.getText().toString());
    }
}
