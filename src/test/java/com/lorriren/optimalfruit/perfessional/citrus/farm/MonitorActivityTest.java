/*
 * Opens MonitorActivity with a block fetched by Farm.garden and checks the screen against the data
 * each of the grower's two blocks comes with. The monitor helper waits until check point names are
 * listed and the device line is non-empty. started reads the next started Intent, checks its
 * target class and opens it; this is how the details and soil-test screens are reached. The
 * soil-test test also reopens ApplyTestSoilActivity directly for the same block to see a second
 * application refused.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.ApplyTestSoilActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.CheckPointDetailsActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.MonitorActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.WeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monitor shows the block's weather, readings and check points; a check point's 更多 opens its details; 申请测土 sends the application. */
@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    /**
     * The wait covers both the check point rows and the device line, so the assertions that follow
     * read filled views.
     */
    private static MonitorActivity monitor(String block) throws Exception {
        MonitorActivity monitor = Farm.open(MonitorActivity.class, Farm.garden(block));
        StandIn.await(() -> !Screen.texts(monitor, R.id.pointNameView).isEmpty()
                && !Screen.texts(monitor, R.id.textViewDeviceDesc).get(0).isEmpty());
        return monitor;
    }

    /**
     * Consumes the Intent, so each call needs its own start. If nothing was started,
     * getNextStartedActivity returns null and the getComponent call fails.
     */
    private static Activity started(Activity from, String screen) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen, intent.getComponent().getClassName());
        return Farm.open(intent);
    }

    @Test
    public void showsWeatherReadingsAndCheckPointsAndOpensAPointsDetails() throws Exception {
        Farm.grower();
        MonitorActivity monitor = monitor("东山一号地块");
        assertEquals("多云", Screen.texts(monitor, R.id.textView2).get(0));
        assertEquals("东南风", Screen.texts(monitor, R.id.textView18).get(0));
        // Screen.withText is used for its check only: each value must appear somewhere on the
        // screen.
        for (String shown : new String[]{"23℃", "68%", "12km/小时", "小雨", "17℃/24℃", "32500lux", "21.5℃", "18kPa"}) {
            Screen.withText(monitor, shown);
        }
        // The two leading spaces are part of the shown text, so the expectation keeps them.
        assertEquals("  4台设备", Screen.texts(monitor, R.id.textViewDeviceDesc).get(0));
        // The three rows cover three statuses, compared in list order.
        assertEquals(Arrays.asList("1号点", "2号点", "3号点"), Screen.texts(monitor, R.id.pointNameView));
        assertEquals(Arrays.asList("正常", "异常", "未检查"), Screen.texts(monitor, R.id.statusView));

        Screen.inRowWith(monitor, R.id.moreCheckPoint, "2号点").performClick();
        Activity details = started(monitor, CheckPointDetailsActivity.class.getName());
        assertEquals("2号点", Screen.texts(details, R.id.textViewName).get(0));
        assertEquals("异常", Screen.texts(details, R.id.textViewStatus).get(0));
        assertTrue(Screen.texts(details, R.id.textViewTime).get(0).startsWith("检查时间："));
        Screen.withText(details, "红蜘蛛");
        Screen.withText(details, "超标，建议防治");

        // 3号点 has no check, so its details read 尚未检查 in the time view and make textViewNone
        // visible.
        Screen.inRowWith(monitor, R.id.moreCheckPoint, "3号点").performClick();
        Activity unchecked = started(monitor, CheckPointDetailsActivity.class.getName());
        assertEquals("尚未检查", Screen.texts(unchecked, R.id.textViewTime).get(0));
        assertEquals(View.VISIBLE, unchecked.findViewById(R.id.textViewNone).getVisibility());

        // The temperature's more link opens WeatherActivity, the same screen the farm tab's
        // weather row starts.
        monitor.findViewById(R.id.textViewTempMore).performClick();
        assertEquals(WeatherActivity.class.getName(), shadowOf(monitor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blockWithoutDevicesHidesTheReadings() throws Exception {
        Farm.grower();
        MonitorActivity monitor = monitor("西坡二号地块");
        // The second block has no devices: the device line reads the no-device text, and
        // linearLayout2 is gone.
        assertEquals("  暂无监测设备", Screen.texts(monitor, R.id.textViewDeviceDesc).get(0));
        assertEquals(View.GONE, monitor.findViewById(R.id.linearLayout2).getVisibility());
        assertEquals(Arrays.asList("1号点"), Screen.texts(monitor, R.id.pointNameView));
    }

    @Test
    public void soilTestApplicationIsCheckedSentAndNotSentTwice() throws Exception {
        Farm.grower();
        MonitorActivity monitor = monitor("东山一号地块");
        monitor.findViewById(R.id.textViewTest).performClick();
        Activity apply = started(monitor, ApplyTestSoilActivity.class.getName());
        // Three titleView rows must be loaded before the heading and the prefilled contact field
        // are read.
        StandIn.await(() -> Screen.texts(apply, R.id.titleView).size() == 3);
        assertEquals("为什么要测土？", Screen.texts(apply, R.id.titleView).get(0));
        assertEquals("王建国", ((EditText) apply.findViewById(R.id.editTextContact)).getText().toString());

        // With the phone field not yet filled, the first submit must stop at the phone check.
        apply.findViewById(R.id.textViewSubmit).performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.editTextPhone)).setText("13800000001");
        apply.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // Opened directly for the same block; the server refuses the second application, and the
        // screen stays open.
        Activity again = Farm.open(ApplyTestSoilActivity.class, Farm.garden("东山一号地块"));
        ((EditText) again.findViewById(R.id.editTextPhone)).setText("13800000001");
        again.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(() -> "该地块已申请测土，请等待处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
