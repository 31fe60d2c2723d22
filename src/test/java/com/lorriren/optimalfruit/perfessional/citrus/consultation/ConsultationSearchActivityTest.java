/*
 * Robolectric tests of the question search screen, which is built without a host list. The search
 * button first checks the box locally, then queries by text and fills the same row views as the
 * list. Waits end on the rows or on the server's no-result toast. The second test signs in so that
 * marking a result can collect it.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching questions by their text: a hit lists the question, a miss and an empty box say so. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationSearchActivityTest {

    @Before
    public void setUp() {
        StandIn.start(RuntimeEnvironment.getApplication());
        User.getInstance(RuntimeEnvironment.getApplication()).cancel();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void searchHitMissAndEmpty() throws Exception {
        // No one is signed in here, so searching works for a guest.
        ConsultationSearchActivity activity = Robolectric.buildActivity(ConsultationSearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.etSearch);

        Screen.withText(activity, "搜索").performClick();
        // With an empty box the toast comes synchronously and no query is made.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        box.setText("落果");
        Screen.withText(activity, "搜索").performClick();
        StandIn.await(() -> !Screen.texts(activity, R.id.textView4).isEmpty());
        // "落果" occurs only in the third seeded question, so it is the single hit.
        assertEquals(Arrays.asList(ConsultationListTest.Q3), Screen.texts(activity, R.id.textView4));

        box.setText("没有这样的问题");
        Screen.withText(activity, "搜索").performClick();
        StandIn.await(() -> "没有找到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        // A miss also clears the earlier hit from the rows.
        assertTrue(Screen.texts(activity, R.id.textView4).isEmpty());
    }

    @Test
    public void markingFromResultsCollects() throws Exception {
        StandIn.login("13800000001");
        ConsultationSearchActivity activity = Robolectric.buildActivity(ConsultationSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("沃柑");
        Screen.withText(activity, "搜索").performClick();
        StandIn.await(() -> !Screen.texts(activity, R.id.textView4).isEmpty());

        Screen.inRowWith(activity, R.id.mark, ConsultationListTest.Q4).performClick();
        StandIn.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting a result keeps the results as they were, with the row neither removed nor
        // reordered.
        assertEquals(Collections.singletonList(ConsultationListTest.Q4), Screen.texts(activity, R.id.textView4));
    }
}
