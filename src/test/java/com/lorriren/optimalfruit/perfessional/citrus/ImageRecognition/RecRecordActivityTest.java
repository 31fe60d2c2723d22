/*
 * Takes two camera shots through ImageRecognitionFragTest's helpers, then opens the record list
 * from the tab's record button. The list activity is built by hand from the Intent the tab
 * started, the older row is clicked, and the detail activity is built from the Intent that row
 * starts. The test checks that the detail screen shows the first shot's top description and that
 * the record passed to it carries the same one.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.RecRecord;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The tab's history: both shots are listed; a record opens the detail of its best class. */
@RunWith(RobolectricTestRunner.class)
public class RecRecordActivityTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        host = ImageRecognitionFragTest.openTab();
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    @Test
    public void listsBothRecordsAndOpensTheirDetail() throws Exception {
        FragmentActivity tab = host.get();
        // The first shot's top class description is kept to match it later against the detail
        // screen and the record.
        String first = ImageRecognitionFragTest.result(ImageRecognitionFragTest.shoot(tab))
                .getImageRecognitionResult().getItems().get(0).getDescription();
        host.pause().resume();   // back on the tab: the camera runs again
        ImageRecognitionFragTest.shoot(tab);
        // A second pause and resume brings the tab back on screen before the record button is
        // pressed.
        host.pause().resume();

        tab.findViewById(R.id.buttonRecord).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        // Robolectric only records started Intents, so the list activity is built and set up from
        // the recorded one.
        RecRecordActivity records = Robolectric.buildActivity(RecRecordActivity.class, intent).setup().get();
        // The rows appear after an asynchronous load, so the test polls until exactly two are
        // shown.
        StandIn.await(() -> Screen.views(records, R.id.linearLayoutRecord).size() == 2);

        // Newest first: the first shot is the second row.
        Screen.views(records, R.id.linearLayoutRecord).get(1).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        RecRecord record = (RecRecord) open.getSerializableExtra(RecRecord.RecRecord);
        RecResultDetailActivity detail = Robolectric.buildActivity(RecResultDetailActivity.class, open).setup().get();
        // Waits until the detail has a non-empty title and the first description is among the
        // texts Screen.texts collects.
        StandIn.await(() -> detail.getTitle() != null && !"".contentEquals(detail.getTitle())
                && Screen.texts(detail, android.view.View.NO_ID).contains(first));
        // The record carried in the Intent must describe the same class the first shot returned.
        assertEquals(first, record.getDescription());
    }
}
