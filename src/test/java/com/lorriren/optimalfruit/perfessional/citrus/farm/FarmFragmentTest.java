/*
 * Drives FarmFragment inside a host activity for the grower that Farm.grower seeds, and waits for
 * the block rows to appear before checking them. Every test builds the tab through farmTab, which
 * registers an Events recorder before the fragment exists so that the "parkCount" post is caught.
 * tearDown unregisters the recorder and winds the host down. The tests check the row names, the
 * posted count, the shared GardenList.GardenList, the empty-state view tv_entity, the search
 * filter, and which screen and Garden each row button starts.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The farm tab lists the user's blocks, posts their count, and each row's buttons open the block's screens. */
@RunWith(RobolectricTestRunner.class)
public class FarmFragmentTest {
    /**
     * Set by farmTab; it stays null in a test that fails before the tab is built, which is why
     * tearDown checks for null.
     */
    private ActivityController<FragmentActivity> host;
    private Farm.Events events;

    /**
     * Unregistering keeps later tests' posts out of this recorder, and pause, stop and destroy end
     * the hosted fragment with the test.
     */
    @After
    public void tearDown() {
        if (events != null) events.unregister();
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * The order matters: the recorder is registered first so that the count posted while the
     * fragment loads is recorded, and the fragment is attached by Screen.host before
     * getDataWithWorkMain fetches the blocks.
     */
    private FragmentActivity farmTab() {
        events = new Farm.Events();
        FarmFragment fragment = new FarmFragment();
        host = Screen.host(fragment);
        fragment.getDataWithWorkMain();
        return host.get();
    }

    @Test
    public void listsTheBlocksPostsParkCountAndRowButtonsOpenTheBlock() throws Exception {
        Farm.grower();
        FragmentActivity tab = farmTab();
        // Rows arrive from the fetch, so the test waits for both names before reading them; sets
        // are compared because row order is not asserted.
        StandIn.await(() -> Screen.texts(tab, R.id.nameText).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("东山一号地块", "西坡二号地块")), new HashSet<>(Screen.texts(tab, R.id.nameText)));
        assertEquals(2, events.last("parkCount"));
        // Farm.grower resets GardenList.GardenList to null, so a size of 2 shows that this fetch
        // filled it.
        assertEquals(2, GardenList.GardenList.size());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_entity).getVisibility());

        // Each pair is a row button's id and the activity class it must start. Every button is
        // clicked in the 西坡二号地块 row, so each started Intent must carry block 1002 and not the
        // other row's block.
        Object[][] buttons = {{R.id.textViewControl, MonitorActivity.class}, {R.id.textViewTask, TaskActivity.class},
                {R.id.textViewWarn, NoticeActivity.class}, {R.id.textViewReport, ReportActivity.class},
                {R.id.relativeLayoutWeather, WeatherActivity.class}};
        for (Object[] b : buttons) {
            Screen.inRowWith(tab, (Integer) b[0], "西坡二号地块").performClick();
            // getNextStartedActivity consumes the recorded Intent, so each loop pass sees only the
            // start caused by its own click.
            Intent started = shadowOf(tab).getNextStartedActivity();
            assertEquals(((Class<?>) b[1]).getName(), started.getComponent().getClassName());
            assertEquals(1002, ((Garden) started.getSerializableExtra("Garden")).getOrgID());
        }
    }

    @Test
    public void searchFiltersWithoutChangingTheCountAndNoneShowsTheEmptyState() throws Exception {
        Farm.grower();
        FragmentActivity tab = farmTab();
        StandIn.await(() -> Screen.texts(tab, R.id.nameText).size() == 2);

        ((EditText) tab.findViewById(R.id.et_search)).setText("东山");
        // Clicking textView applies the term set in et_search. The shown rows drop to one, while
        // GardenList.GardenList still holds both blocks.
        tab.findViewById(R.id.textView).performClick();
        StandIn.await(() -> Screen.texts(tab, R.id.nameText).size() == 1);
        assertEquals("东山一号地块", Screen.texts(tab, R.id.nameText).get(0));
        assertEquals(2, GardenList.GardenList.size());

        ((EditText) tab.findViewById(R.id.et_search)).setText("北岭");
        tab.findViewById(R.id.textView).performClick();
        // A term matching no block leaves no rows, so tv_entity turns visible with the search
        // message, and the last parkCount posted is still 2.
        StandIn.await(() -> tab.findViewById(R.id.tv_entity).getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关地块", Screen.texts(tab, R.id.tv_entity).get(0));
        assertEquals(2, events.last("parkCount"));
    }

    @Test
    public void userWithoutBlocksSeesTheEmptyStateAndCountZero() throws Exception {
        // Repeats Farm.grower's reset steps but logs in an account that has no blocks.
        StandIn.start(RuntimeEnvironment.getApplication());
        User.getInstance(RuntimeEnvironment.getApplication()).cancel();
        StandIn.login("13800000003");
        FragmentActivity tab = farmTab();
        // No rows will appear, so the test waits for any parkCount post instead of waiting for row
        // text.
        StandIn.await(() -> events.events.stream().anyMatch(e -> "parkCount".equals(e.getMessage())));
        assertEquals(0, events.last("parkCount"));
        assertEquals("还没有地块，点击新建地块", Screen.texts(tab, R.id.tv_entity).get(0));
    }
}
