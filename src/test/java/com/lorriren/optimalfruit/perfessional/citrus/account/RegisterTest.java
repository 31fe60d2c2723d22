/*
 * Drives RegisterActivity against StandInServer. setUp starts the server, logs out, registers
 * Session.Events and waits until the crop spinner is filled from the server. The main test fills
 * the form and requests an SMS code, reading that code back from the server. It lets the 60 s
 * countdown run out and registers, then logs in with the new account to check the stored nickname
 * and company. The other tests check the server's error texts and the screen's own field checks,
 * which are done in a fixed order.
 */
package com.lorriren.optimalfruit.perfessional.citrus.account;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register: crop list, SMS code with countdown, PhoneRegUserCompany, then the new account logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Differs from 13800000001, the seeded number the second test uses as already registered.
     */
    private static final String PHONE = "13900000077";
    private Application app;
    private Session.Events events;
    /**
     * Built once in setUp; every helper below reads its views.
     */
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        User.getInstance(app).cancel();
        events = new Session.Events();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // the crop catalogue fills the spinner
        StandIn.await(() -> spinner().getAdapter() != null && spinner().getAdapter().getCount() > 0);
    }

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void registerThenLogInWithTheNewAccount() throws Exception {
        fill(PHONE, "果园新人", "新人果园", "abc12345");
        // Selects the second crop, so the catalogue must hold at least two entries.
        spinner().setSelection(1);
        Screen.click(activity, "获取验证码");
        // The code button is disabled right after the click while its countdown runs.
        assertFalse(button().isEnabled());
        // The server records the code it generated for the phone, so the test reads it back
        // instead of receiving an SMS.
        StandIn.await(() -> code(PHONE) != null);
        text(R.id.regCode).setText(code(PHONE));
        // the button comes back after the 60 s countdown
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // After 61 s of looper time, one more than the countdown, the button is enabled again and
        // shows its original label.
        assertTrue(button().isEnabled());
        assertEquals("获取验证码", button().getText().toString());

        Screen.click(activity, "注册");
        // Waits for any toast first, then checks that it is the success text, so an error toast
        // fails the assertion with its own text.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(events.messages.contains("regist"));
        assertTrue(User.HasUser(app));

        // Logging out and back in with the chosen password shows that the account, nickname and
        // company were stored on the server.
        User.getInstance(app).cancel();
        assertTrue(StandIn.login(PHONE, "abc12345"));
        assertEquals("果园新人", User.getInstance(app).getNickName());
        assertEquals("新人果园", User.getInstance(app).getOrgName());
    }

    @Test
    public void wrongCodeAndTakenPhoneShowTheServersText() throws Exception {
        fill(PHONE, "果园新人", "新人果园", "abc12345");
        // A code that was never requested must be refused with the server's 验证码错误 text.
        text(R.id.regCode).setText("000000");
        Screen.click(activity, "注册");
        StandIn.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the phone changes, and the wrong code stays in place; the taken phone must be
        // reported with 该手机号已注册.
        fill("13800000001", "果园新人", "新人果园", "abc12345");
        Screen.click(activity, "注册");
        StandIn.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(events.messages.contains("regist"));
    }

    @Test
    public void emptyOrBadFieldsAreStoppedByTheScreen() throws Exception {
        // An empty phone is stopped by the screen before any request, so the button stays enabled
        // and no countdown starts.
        Screen.click(activity, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(button().isEnabled());

        fill(PHONE, "果园新人", "新人果园", "abc12345");
        Screen.click(activity, "注册");
        // Each fix moves on to the next check: code, then a password of at least six characters,
        // then nickname, then company.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        text(R.id.regCode).setText("123456");
        text(R.id.confirmPassword).setText("abc");
        Screen.click(activity, "注册");
        // "abc" has three characters, below the minimum of six, so it is refused.
        assertEquals("请输入不少于6位数的密码", ShadowToast.getTextOfLatestToast());
        text(R.id.confirmPassword).setText("abc12345");
        text(R.id.nickName).setText("");
        Screen.click(activity, "注册");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        text(R.id.nickName).setText("果园新人");
        text(R.id.company).setText("");
        Screen.click(activity, "注册");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        // Lets 300 ms pass so a request sent by mistake could finish the screen before the last
        // assertion.
        StandIn.idleFor(300);
        assertFalse(activity.isFinishing());
    }

    /**
     * Leaves regCode untouched; callers set it separately when a test needs it.
     */
    private void fill(String phone, String nickName, String company, String password) {
        text(R.id.name).setText(phone);
        text(R.id.nickName).setText(nickName);
        text(R.id.company).setText(company);
        text(R.id.confirmPassword).setText(password);
    }

    private EditText text(int id) {
        return (EditText) activity.findViewById(id);
    }

    private Spinner spinner() {
        return (Spinner) activity.findViewById(R.id.spinnerCrop);
    }

    private Button button() {
        return (Button) activity.findViewById(R.id.buttonCode);
    }

    /** The code the stand-in "sent" by SMS (there is no phone). */
    private static String code(String phone) {
        // Returns whatever StandInServer recorded for that phone; the main test waits until this
        // is non-null.
        return StandInServer.lastSmsCode(phone);
    }
}
