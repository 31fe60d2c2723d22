/*
 * Robolectric tests of changing the password, reached from the settings screen. setUp signs in,
 * checks that the settings entry starts UpdatePwdActivity and then builds that activity itself,
 * since a started intent is only recorded and not launched. The fill helper writes the old, new
 * and confirm fields, submit is called directly, and results are read from toasts, the posted
 * messages, the next started activity and fresh login attempts. Only a successful change finishes
 * the screen, posts "updatePwd" and sends the user to LoginActivity.
 */
package com.lorriren.optimalfruit.perfessional.citrus.account;

import android.app.Application;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.LoginActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity;
import com.lorriren.optimalfruit.perfessional.citrus.setting.UpdatePwdActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change password from the settings: ChangePassword, then only the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdTest {
    private Application app;
    private Session.Events events;
    private UpdatePwdActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        User.getInstance(app).cancel();
        assertTrue(StandIn.login("13800000001", "123456"));
        events = new Session.Events();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The entry is clicked to prove the settings screen routes here, and the recorded intent
        // is then checked by class name.
        Screen.click(setting, "修改密码");
        assertEquals(UpdatePwdActivity.class.getName(),
                Shadows.shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() throws Exception {
        fill("123456", "newpass88", "newpass88");
        // The submit handler is called directly with null instead of through a view click.
        activity.submit(null);
        // Submission is asynchronous, and finishing the screen marks its end.
        StandIn.await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(events.messages.contains("updatePwd"));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        User.getInstance(app).cancel();
        // After the change the old password must be refused and the new one accepted, tried in
        // that order on a cancelled session.
        assertFalse(StandIn.login("13800000001", "123456"));
        assertTrue(StandIn.login("13800000001", "newpass88"));
    }

    @Test
    public void badFieldsAreStoppedAndWrongOldPasswordShowsServerText() throws Exception {
        // Local checks raise their toasts synchronously, so no waiting is needed: an empty old
        // password, then a mismatched confirm, then a 3-character password that is under the 6
        // minimum.
        fill("", "newpass88", "newpass88");
        activity.submit(null);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill("123456", "newpass88", "newpass99");
        activity.submit(null);
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        fill("123456", "new", "new");
        activity.submit(null);
        assertEquals("请输入不少于6位数的密码", ShadowToast.getTextOfLatestToast());

        // A well-formed request with a wrong old password reaches the server, whose text is shown
        // as the toast.
        fill("wrong99", "newpass88", "newpass88");
        activity.submit(null);
        StandIn.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(events.messages.contains("updatePwd"));
        // A failed change must leave the original password working.
        assertTrue(StandIn.login("13800000001", "123456"));
    }

    /**
     * Sets all three fields by id, so each validation case starts from known contents.
     */
    private void fill(String old, String pwd, String confirm) {
        ((EditText) activity.findViewById(R.id.pwdAgo)).setText(old);
        ((EditText) activity.findViewById(R.id.pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.confirmPassword)).setText(confirm);
    }
}
