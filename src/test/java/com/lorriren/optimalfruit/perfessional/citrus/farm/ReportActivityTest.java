/*
 * Checks a block's evaluation report screen and the details screen that one of its history rows
 * opens. The report helper opens the screen for a named block and holds off until the history, the
 * 优果率 label and non-zero figures are shown, so both tests read settled values. The first test
 * checks the score title, the arc, the forecast figures and the history order, then follows the
 * second row to its details. The second test uses a block whose forecast has no total capacity.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.content.Intent;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The block's report (score arc, forecast) with its history; a history row opens the report's details. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private static ReportActivity report(String block) throws Exception {
        ReportActivity report = Farm.open(ReportActivity.class, Farm.garden(block));
        // The last condition rejects any text reading 0%, so a percentage still at zero keeps the
        // helper from returning; for 东山一号地块 it must reach 82%, and for 西坡二号地块 70%.
        StandIn.await(() -> !Screen.texts(report, R.id.operateTimeView).isEmpty()
                && Screen.texts(report, android.view.View.NO_ID).contains("优果率")
                && !Screen.texts(report, android.view.View.NO_ID).contains("0%"));
        return report;
    }

    @Test
    public void reportShowsScoreForecastAndHistoryAndARowOpensItsDetails() throws Exception {
        Farm.grower();
        ReportActivity report = report("东山一号地块");
        // The title ends with the score in brackets, and the arc's progress carries the same
        // number, 86, so the text and the gauge are checked against each other.
        assertTrue(Screen.texts(report, R.id.textView1).get(0).endsWith("评估报告（86分）"));
        assertEquals(86, ((ArcProgress) Screen.find(report.getWindow().getDecorView(), ArcProgress.class)).getProgress());
        for (String shown : new String[]{"82%", "125000", "2500"}) Screen.withText(report, shown);
        List<String> history = Screen.texts(report, R.id.operateTimeView);
        assertEquals(3, history.size());
        // A positive compareTo means the first time string sorts after the second, so the history
        // is expected newest first, and row 1 is the older report, scored 78.
        assertTrue(history.get(0).compareTo(history.get(1)) > 0);

        // Clicking row 1 only starts an intent. Opening that intent separately gives the details
        // screen, whose title is the block name and whose heading puts the row's own time before
        // the score 78.
        Screen.views(report, R.id.linearLayoutMore).get(1).performClick();
        Intent started = shadowOf(report).getNextStartedActivity();
        assertEquals(ReportDetailsActivity.class.getName(), started.getComponent().getClassName());
        Activity details = Farm.open(started);
        assertEquals("东山一号地块", details.getTitle().toString());
        assertEquals(history.get(1) + " 评估报告（78分）", Screen.texts(details, R.id.textView1).get(0));
        assertTrue(Screen.texts(details, R.id.textViewContent).get(0).startsWith("上期评估"));
        assertEquals(78, ((ArcProgress) Screen.find(details.getWindow().getDecorView(), ArcProgress.class)).getProgress());
    }

    @Test
    public void forecastWithoutTotalCapacityHidesIt() throws Exception {
        Farm.grower();
        ReportActivity report = report("西坡二号地块");
        Screen.withText(report, "70%");
        // With no total capacity, the 总产量 label is absent altogether rather than shown with an
        // empty value.
        assertFalse(Screen.texts(report, android.view.View.NO_ID).contains("总产量"));
    }
}
