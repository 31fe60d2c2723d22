/*
 * Exercises a rounds task, whose points each need a set number of photos, from picking photos
 * through submitting them. The pick helper answers a point's photo request with a list of file
 * paths, as the image selector would. The test traces how each point's label, image count and
 * delete icons change as photos are added, opened and removed. A submit while a point is short of
 * photos is refused. Once both points have two, submitting leaves four undeletable images and
 * removes the task from the block's undone list. openFromTaskRow is shared with the questionnaire
 * test.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.rounds.RoundsTaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A rounds task's points get their photos (picked, deleted, opened), which are uploaded and submitted; the task then shows finished. */
@RunWith(RobolectricTestRunner.class)
public class RoundsTaskActivityTest {

    /** The rounds task 每周巡园 of 东山一号地块 (2 points, 2 photos each), opened from its row. */
    static Activity openFromTaskRow(String name) throws Exception {
        TaskActivity tasks = TaskActivityTest.tasks(Farm.garden("东山一号地块"));
        // Finds the row by looking up the name's position among the row names and clicking that
        // view; the started intent is then opened as the task's own screen. A name not in the list
        // gives index -1, and the get fails.
        Screen.click(Screen.views(tasks, R.id.textViewName).get(Screen.texts(tasks, R.id.textViewName).indexOf(name)));
        return Farm.open(shadowOf(tasks).getNextStartedActivity());
    }

    private static void pick(Activity rounds, int point, String... paths) {
        // Clicks the point's photograph button, takes the request it started for a result, and
        // feeds back RESULT_OK with the paths under MultiImageSelector.EXTRA_RESULT, in the order
        // given.
        Screen.views(rounds, R.id.photograph).get(point).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(rounds).getNextStartedActivityForResult();
        shadowOf(rounds).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, new ArrayList<>(Arrays.asList(paths))));
        Farm.settle();
    }

    @Test
    public void photosArePickedUploadedAndSubmittedAndTheTaskShowsFinished() throws Exception {
        Farm.grower();
        Activity rounds = openFromTaskRow("每周巡园");
        StandIn.await(() -> Screen.texts(rounds, R.id.photograph).size() == 2);
        assertEquals(Arrays.asList("点击拍照", "点击拍照"), Screen.texts(rounds, R.id.photograph));

        rounds.findViewById(R.id.textViewSubmit).performClick();
        assertEquals("东山1号点还需拍照1张", ShadowToast.getTextOfLatestToast());   // it has one stored photo of two

        // Four pictures of different colours under the cache dir give files with distinct paths,
        // so the viewer check below can tell which path an intent carries.
        String a = Screen.picture(new File(rounds.getCacheDir(), "a.jpg"), Color.RED);
        String b = Screen.picture(new File(rounds.getCacheDir(), "b.jpg"), Color.GREEN);
        String c = Screen.picture(new File(rounds.getCacheDir(), "c.jpg"), Color.BLUE);
        String d = Screen.picture(new File(rounds.getCacheDir(), "d.jpg"), Color.YELLOW);
        pick(rounds, 0, a, b);   // only the one missing photo is kept
        pick(rounds, 1, c);
        // Point 0 had 1 of 2 photos and gains 1, so it reads 2张. Point 1 holds only c, 1 of 2, so
        // it still reads 点击拍照. The images total 1 stored + 1 + 1 = 3, and only the 2 new ones have
        // delete icons.
        assertEquals(Arrays.asList("2张", "点击拍照"), Screen.texts(rounds, R.id.photograph));
        assertEquals(3, Screen.views(rounds, R.id.image).size());
        assertEquals(2, Screen.views(rounds, R.id.delete).size());   // the stored photo can't be deleted

        // Image index 2 is c, the only photo of point 1, so the viewer intent carries c's path.
        // Delete index 1 then removes c, since delete 0 belongs to point 0's new photo, leaving 2
        // images.
        Screen.views(rounds, R.id.image).get(2).performClick();
        Intent viewer = shadowOf(rounds).getNextStartedActivity();
        assertEquals(c, ((Photo) viewer.getSerializableExtra(Photo.Photo_Str)).getPicURL());
        Screen.views(rounds, R.id.delete).get(1).performClick();
        Farm.settle();
        assertEquals(2, Screen.views(rounds, R.id.image).size());

        // Point 1 is empty again and needs two, so both d and c are kept and both labels read 2张.
        pick(rounds, 1, d, c);
        assertEquals(Arrays.asList("2张", "2张"), Screen.texts(rounds, R.id.photograph));
        rounds.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())
                && rounds.findViewById(R.id.textViewSubmit).getVisibility() == View.GONE);
        Farm.settle();
        // After submit, the four images remain but no delete icons do, the same as for the stored
        // photo at the start.
        StandIn.await(() -> Screen.views(rounds, R.id.image).size() == 4);
        assertEquals(0, Screen.views(rounds, R.id.delete).size());

        // Opened again, the task is finished with the uploaded photos, and no longer among the undone tasks.
        Activity again = Farm.open(rounds.getIntent());
        StandIn.await(() -> Screen.views(again, R.id.image).size() == 4);
        assertEquals(View.GONE, again.findViewById(R.id.textViewSubmit).getVisibility());
        TaskActivity tasks = Farm.open(TaskActivity.class, Farm.garden("东山一号地块"));
        // The undone list now holds only the questionnaire, and the done count rises from 1, as
        // TaskActivityTest sees it, to 2.
        StandIn.await(() -> Screen.texts(tasks, R.id.textViewName).equals(Arrays.asList("春季农事调查")));
        assertEquals("2", Screen.texts(tasks, R.id.text_done_count).get(0));
    }
}
