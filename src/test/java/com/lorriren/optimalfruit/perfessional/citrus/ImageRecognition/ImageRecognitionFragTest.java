/*
 * Robolectric tests of the recognition tab, hosted by Screen.host after a login and a camera
 * permission grant. Tests click the tab's buttons and read the Intents it starts, polling with
 * StandIn.await until the asynchronous upload answers. openTab, next, shoot and result are
 * package-level statics that RecRecordActivityTest reuses. tearDown restores WebService before
 * destroying the host, so a host changed by a test does not carry over.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecSubmit;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recognition tab: a camera shot and a gallery photo each reach the results; a failed upload frees the shutter. */
@RunWith(RobolectricTestRunner.class)
public class ImageRecognitionFragTest {
    private ActivityController<FragmentActivity> host;
    private FragmentActivity tab;

    /** Logs the grower in and shows the tab with the camera allowed. */
    static ActivityController<FragmentActivity> openTab() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        User.getInstance(RuntimeEnvironment.getApplication()).cancel();
        StandIn.login("13800000001");
        // Granted before the fragment is hosted, so the camera is allowed when the tab starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Screen.host(new ImageRecognitionFrag());
    }

    /** Waits for the screen the tab starts next. */
    static Intent next(Activity tab) throws Exception {
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity removes the Intent it returns, so the polled value is kept in
        // started rather than read again.
        StandIn.await(() -> {
            started.set(shadowOf(tab).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    /** Presses the shutter and returns the results screen's Intent. */
    static Intent shoot(Activity tab) throws Exception {
        tab.findViewById(R.id.buttonTakPicture).performClick();
        Intent intent = next(tab);
        // Fails unless the screen started after the shutter is the results screen.
        assertEquals(RecResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static ImageRecSubmit result(Intent intent) {
        return (ImageRecSubmit) intent.getSerializableExtra(ImageRecognition.RecResult);
    }

    @Before
    public void setUp() throws Exception {
        host = openTab();
        tab = host.get();
    }

    @After
    public void tearDown() {
        // Called again here, as the failure test does before its second shot, to undo a test's
        // change to WebService.HOST_PHOTO.
        WebService.Init(RuntimeEnvironment.getApplication());
        host.pause().stop().destroy();
    }

    @Test
    public void cameraShotReachesResultsWithClasses() throws Exception {
        Intent intent = shoot(tab);
        ImageRecSubmit rec = result(intent);
        assertTrue(rec.isSuccess());
        assertTrue(rec.getRecordID() > 0);
        // Expects exactly three recognised classes from the server's answer.
        assertEquals(3, rec.getImageRecognitionResult().getItems().size());
        // The results screen is given the path of the saved shot, which must exist on disk.
        assertTrue(new File(intent.getStringExtra(ImageRecognition.ImagePath)).exists());
    }

    @Test
    public void galleryPhotoIsCroppedThenRecognised() throws Exception {
        tab.findViewById(R.id.buttonPhoto).performClick();
        // The gallery button starts the multi-image picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(ImagesSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = new File(tab.getCacheDir(), "orchard.jpg");
        // Writes a solid-colour picture that the picker result then hands back as the chosen path.
        Screen.picture(photo, Color.rgb(200, 120, 20));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(tab).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagesSelectorActivity.SELECTOR_RESULTS, picked));

        // The system's crop step: it writes the cropped picture where the app asked.
        ShadowActivity.IntentForResult crop = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The app names the crop output through EXTRA_OUTPUT; the picture is written there before
        // the crop result is delivered.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Screen.picture(new File(output.getPath()), Color.rgb(200, 120, 20));
        shadowOf(tab).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The picker and crop Intents also sit in the plain started-activity queue; emptying it
        // lets next() return the results screen instead of them.
        while (shadowOf(tab).getNextStartedActivity() != null) {
            // the picker and the crop step, already handled above
        }

        Intent intent = next(tab);
        assertEquals(RecResultActivity.class.getName(), intent.getComponent().getClassName());
        // A gallery photo must also yield at least one recognised class.
        assertFalse(result(intent).getImageRecognitionResult().getItems().isEmpty());
    }

    @Test
    public void failedUploadClosesTheDialogAndFreesTheShutter() throws Exception {
        WebService.HOST_PHOTO = "http://" + server.StandInServer.HOST + ":1";   // nothing listens there
        tab.findViewById(R.id.buttonTakPicture).performClick();
        // Waits for the expected failure toast text after the unreachable upload.
        StandIn.await(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown during the upload must be closed once it fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WebService.Init(RuntimeEnvironment.getApplication());
        // A second shot after restoring the host must reach the results screen, proving the
        // shutter works again after the failure.
        shoot(tab);
    }
}
