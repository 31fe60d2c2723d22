/*
 * Robolectric tests of the settings screen for a signed-in account. Each test signs in, opens
 * SettingActivity and drives its views through the data binding. It then checks the shown text,
 * toasts, the messages posted on the EventBus and the User singleton. A change is confirmed by
 * cancelling the session and logging in again, so the value has to come back in the login result
 * rather than from what the screen kept. The message recorder is registered in setUp and
 * unregistered in tearDown, because the default bus is process-wide and a recorder left registered
 * would keep collecting later tests' events.
 */
package com.lorriren.optimalfruit.perfessional.citrus.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivitySettingBinding;
import com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings: shows the account, edits the nickname, uploads an avatar, logs out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Application app;
    private Session.Events events;
    private SettingActivity activity;
    private ActivitySettingBinding binding;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        // Cancelling first means every test starts with no signed-in user, whatever the previous
        // test left behind.
        User.getInstance(app).cancel();
        // login returns whether it succeeded, so a bad seed account fails here and not in a later,
        // less telling assertion.
        assertTrue(StandIn.login("13800000001", "123456"));
        // Registered only after the login call has returned, so the list holds what the settings
        // screen posts from here on.
        events = new Session.Events();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The inflated layout is the first child of the content frame, and
        // DataBindingUtil.getBinding returns the binding attached to that root, giving typed
        // access to the screen's views.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void changedNicknameIsShownAndReadBack() throws Exception {
        assertEquals("果农小王", binding.textViewNickName.getText().toString());
        assertEquals("果农小王", binding.tvPortrait.getText().toString());
        // The score view must show the User's score converted with String.valueOf, so a number
        // such as 120 must read "120".
        assertEquals(String.valueOf(User.getInstance(app).getUserScore()), binding.textViewScore.getText().toString());

        // Tapping the portrait row opens a MaterialDialog with an input field, and the latest
        // dialog shown is that one.
        binding.tvPortrait.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("橙园老王");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The update finishes asynchronously, and the success toast is the only signal the test
        // waits on.
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("橙园老王", activity.nickname.get().toString());

        // read back: a fresh login brings the server's record; the company is kept
        User.getInstance(app).cancel();
        assertTrue(StandIn.login("13800000001", "123456"));
        assertEquals("橙园老王", User.getInstance(app).getNickName());
        assertEquals("赣南脐橙示范园", User.getInstance(app).getOrgName());
        // A newly built screen must read the refreshed User, which shows that the new nickname
        // survives a re-login.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("橙园老王", ((TextView) again.findViewById(R.id.textViewNickName)).getText().toString());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        // An 8x8 PNG written to the cache directory gives the picker result a real file that can
        // be uploaded.
        File photo = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        binding.hendM.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The avatar view starts an activity for result, and that request is taken here so the
        // result can be answered as the image selector would.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, chosen));

        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(events.messages.contains("updateAvatar"));
        String head = User.getInstance(app).getHeadUrl();
        // head is passed as the failure message so a wrong value is printed. The path has to be
        // under /UpFiles/ and differ from the seeded /UpFiles/Head/u1.png, which proves a new
        // upload path was stored.
        assertTrue(head, head.startsWith("/UpFiles/") && !head.equals("/UpFiles/Head/u1.png"));
        // HeadUrlLocal keeps the picked file's own path next to the uploaded server path.
        assertEquals(photo.getAbsolutePath(), User.getInstance(app).HeadUrlLocal);
        // the server keeps it: a fresh login brings it back
        User.getInstance(app).cancel();
        assertTrue(StandIn.login("13800000001", "123456"));
        assertEquals(head, User.getInstance(app).getHeadUrl());
    }

    @Test
    public void logoutClosesAndSignsOut() throws Exception {
        // Logging out must finish the screen, remove the stored user and post "cancel".
        Screen.click(activity, "退出登录");
        assertTrue(activity.isFinishing());
        assertFalse(User.HasUser(app));
        assertTrue(events.messages.contains("cancel"));
    }
}
