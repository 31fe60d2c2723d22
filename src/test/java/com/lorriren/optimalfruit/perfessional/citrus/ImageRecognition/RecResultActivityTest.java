/*
 * Tests the screen that lists the classes recognised from a shot, and the detail screen each class
 * opens. setUp opens the host from ImageRecognitionFragTest.openTab and takes a shot to get the
 * Intent that starts RecResultActivity. It reads the expected classes from that same Intent, then
 * builds the activity with it. One test checks the shown names and a confirmation. The other
 * follows a class into RecResultDetailActivity and then into the photo album.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.ImageAlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The results of a shot: the ranked classes; 确认 confirms one; a class opens its detail with pictures. */
@RunWith(RobolectricTestRunner.class)
public class RecResultActivityTest {
    /**
     * Kept only so tearDown can pause, stop and destroy the host after each test.
     */
    private ActivityController<FragmentActivity> host;
    private RecResultActivity results;
    private List<ImageRecognition> classes;

    @Before
    public void setUp() throws Exception {
        host = ImageRecognitionFragTest.openTab();
        Intent intent = ImageRecognitionFragTest.shoot(host.get());
        // Expectations come from the very Intent the activity receives, so they match whatever the
        // shot produced.
        classes = ImageRecognitionFragTest.result(intent).getImageRecognitionResult().getItems();
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test reads them.
        results = Robolectric.buildActivity(RecResultActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    @Test
    public void showsTheRankedClassesAndConfirmsOne() throws Exception {
        List<String> names = new ArrayList<>();
        for (ImageRecognition c : classes) names.add(c.getClassName());
        // Screen.texts lays the window out first so the list binds its rows. The lists are
        // compared in order, so a wrong ranking fails as surely as a wrong name.
        assertEquals(names, Screen.texts(results, R.id.textViewName));

        // Needs at least two classes: it clicks buttonSure in the row whose texts contain the
        // second class's name.
        Screen.inRowWith(results, R.id.buttonSure, classes.get(1).getClassName()).performClick();
        // Pumps the main looper until the screen finishes, and only then reads the toast.
        StandIn.await(results::isFinishing);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classDetailShowsDescriptionSolutionAndPictures() throws Exception {
        ImageRecognition best = classes.get(0);
        Screen.inRowWith(results, R.id.linearLayoutDetail, best.getClassName()).performClick();
        // The Intent the detail click started is passed unchanged to build the detail screen.
        Intent intent = shadowOf(results).getNextStartedActivity();
        RecResultDetailActivity detail = Robolectric.buildActivity(RecResultDetailActivity.class, intent).setup().get();

        // getTitle returns a CharSequence, so it is turned into a String before the comparison.
        StandIn.await(() -> best.getClassName().equals(String.valueOf(detail.getTitle())));
        Screen.withText(detail, best.getDescription());
        Screen.withText(detail, best.getSolution());
        // "1/2" agrees with the two images the album is expected to receive below.
        Screen.withText(detail, "1/2");

        // Relies on the banner holding its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent album = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(2, album.getStringArrayListExtra(ImageAlbumActivity.IMAGES).size());
    }
}
