package com.lorriren.optimalfruit.perfessional.citrus.user;

import android.app.Application;
import android.text.TextUtils;

import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** User.login against the stand-in: a seeded grower logs in; a wrong password is refused with the server's text. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        // User is obtained through getInstance and UserId is static, so state could carry across
        // tests. cancel() runs first so the other test's checks on UserId 0 and an empty user name
        // do not depend on test order.
        User.getInstance(app).cancel();
    }

    @Test
    public void seededUserLogsInAndIsSaved() throws Exception {
        // The lambda sets the value and the test thread reads it; null means the callback has not
        // run yet.
        AtomicReference<Boolean> result = new AtomicReference<>();
        User.getInstance(app).login("13800000001", "123456", (ok, message) -> result.set(ok));
        StandIn.await(() -> result.get() != null);

        assertTrue(result.get());
        assertEquals(1, User.UserId);
        assertEquals("果农小王", User.getInstance(app).getNickName());
        assertEquals("13800000001", Preferences.getInstance(app).getKeyUserName());
    }

    @Test
    public void wrongPasswordGivesServerTextAndNoUser() throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        AtomicReference<Boolean> result = new AtomicReference<>();
        // Message is set before result because the wait below watches result, so message is
        // already stored when the wait ends.
        User.getInstance(app).login("13800000001", "wrong", (ok, text) -> {
            message.set(text);
            result.set(ok);
        });
        StandIn.await(() -> result.get() != null);

        assertFalse(result.get());
        assertEquals("用户名或密码错误", message.get());
        assertEquals(0, User.UserId);
        assertTrue(TextUtils.isEmpty(Preferences.getInstance(app).getKeyUserName()));
    }
}
