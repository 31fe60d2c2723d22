/*
 * Covers the login flow from the choice screen through LoginActivity against StandInServer. setUp
 * starts the server, logs out the shared User and registers a Session.Events that collects posted
 * messages. One test checks that a wrong password keeps the user logged out, and that the right
 * one finishes the screen, posts "login" and loads the user's profile. The other test checks the
 * checks done before any request, and the link to registration.
 */
package com.lorriren.optimalfruit.perfessional.citrus.account;

import android.app.Application;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.LoginActivity;
import com.lorriren.optimalfruit.perfessional.citrus.LoginRegisterActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.RegisterActivity;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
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

/** Log in: User.showLogin → LoginRegisterActivity → LoginActivity; wrong then right password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Application app;
    /**
     * Collects the messages posted during a test; it must be unregistered in tearDown, or later
     * tests would still feed it.
     */
    private Session.Events events;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        // User.getInstance is shared between tests, so cancel makes each test start logged out.
        User.getInstance(app).cancel();
        events = new Session.Events();
    }

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void wrongThenRightPasswordLogsInAndPostsLogin() throws Exception {
        // a screen that needs a user calls isLogin → showLogin: the choice screen opens
        LoginRegisterActivity choice = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        // The isLogin call on the User is what starts the choice screen that the next assertion
        // expects.
        assertFalse(User.getInstance(choice).isLogin());
        assertEquals(LoginRegisterActivity.class.getName(),
                Shadows.shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        // its login button hands over to LoginActivity
        Screen.click(choice, "登录");
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        // The choice screen finishes itself once it hands over, so back does not return to it.
        assertTrue(choice.isFinishing());

        // Built fresh without extras, since the started Intent carries none the test needs.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("wrong1");
        Screen.click(login, "登录");
        // Waits for the server's rejection toast; a wrong password must leave no stored user.
        StandIn.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(User.HasUser(app));

        ((EditText) login.findViewById(R.id.password)).setText("123456");
        Screen.click(login, "登录");
        // Finishing the screen is the sign of success; only after that are the event and the user
        // fields checked.
        StandIn.await(login::isFinishing);
        assertTrue(events.messages.contains("login"));
        // The seeded account 13800000001 is expected to carry id 1 and the nickname checked below.
        assertEquals(1, User.UserId);
        assertEquals("果农小王", User.getInstance(app).getNickName());
    }

    @Test
    public void emptyFieldsAreStoppedAndRegisterIsOffered() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are rejected before any request, so the toast is read at once, without
        // waiting.
        Screen.click(login, "登录");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.name)).setText("13800000001");
        Screen.click(login, "登录");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Gives any stray request 300 ms to come back before asserting that nothing finished or
        // posted "login".
        StandIn.idleFor(300);
        assertFalse(login.isFinishing());
        assertFalse(events.messages.contains("login"));

        Screen.click(login, "没有账号，去注册");
        assertEquals(RegisterActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
