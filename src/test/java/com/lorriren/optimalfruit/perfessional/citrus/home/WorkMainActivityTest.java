/*
 * Tests the app's home screen across signed-out and signed-in states. Each test builds
 * WorkMainActivity through an ActivityController. The class subscribes itself to the default
 * EventBus and records every MessageEvent message, so logins can be awaited by their events.
 * Helpers read the screen directly: the tab titles, the shown header texts, the visible page
 * fragment, the activity a click starts and the avatar's image address. The tests cover which tabs
 * a user's permissions give, switching pages and the click records sent, the header's score,
 * avatar and action button, the events the screen reacts to, the version dialog and its download,
 * and the double back press.
 */
package com.lorriren.optimalfruit.perfessional.citrus.home;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.google.gson.JsonObject;
import com.lorriren.optimalfruit.perfessional.citrus.LoginActivity;
import com.lorriren.optimalfruit.perfessional.citrus.LoginRegisterActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.WorkMainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.ConsultationAskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.ConsultationFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.FarmFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.ManageFarmActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.NewFarmSetup2Activity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.user.Version;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: tabs, header, action button, the events it handles, the version check, double back. */
@RunWith(RobolectricTestRunner.class)
public class WorkMainActivityTest {
    /**
     * Tab titles in bar order. The image recognition tab sits third, so the farm tab's index moves
     * from 2 to 3 when it appears; tapTab looks tabs up by title for that reason.
     */
    private static final List<String> VISITOR_TABS = Arrays.asList("业界资讯", "问题咨询", "园区生产", "产品销售");
    private static final List<String> IMG_REC_TABS = Arrays.asList("业界资讯", "问题咨询", "图像识别", "园区生产", "产品销售");

    /**
     * Base of the avatar addresses the tests compare against, built from the host and file port
     * constants.
     */
    private static final String FILES = "http://" + StandInServer.HOST + ":" + StandInServer.FILE_PORT;

    private Application app;
    /**
     * Set by home() and used by tearDown and by tests that pause and resume the screen.
     */
    private ActivityController<WorkMainActivity> controller;
    private final List<String> events = new CopyOnWriteArrayList<>();   // posted on OkHttp threads too

    /**
     * Starts from a signed-out user and no stored latest version, so state left by an earlier test
     * cannot satisfy a wait here; theInstalledVersionAsksNothing relies on the version being null
     * until a reply arrives. Registering before any screen is built lets the test receive events
     * posted during setup.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        User.getInstance(app).cancel();
        Version.VersionLast = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // controller is still null if a test fails before calling home(), as in the test that logs
        // in first.
        if (controller != null) {
            // the screen never unregisters from EventBus 3, whose default bus outlives the test
            EventBus.getDefault().unregister(controller.get());
            controller.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    private WorkMainActivity home() {
        // setup() takes the activity through create, start and resume, so the screen is live on
        // return; the controller is kept for later pause and resume calls and for tearDown.
        controller = Robolectric.buildActivity(WorkMainActivity.class).setup();
        return controller.get();
    }

    /** Logs in through LoginActivity (which posts "login") and waits for the user's permissions. */
    private void login(String name) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        // Calls the login handler directly with a null view. Waiting for PermissionEvent as well
        // as login means the tab checks that follow run after the permissions arrived.
        login.setOnClickByLogin(null);
        StandIn.await(() -> events.contains("login") && events.contains("PermissionEvent"));
    }

    private static List<String> tabs(WorkMainActivity home) {
        List<String> names = new ArrayList<>();
        ViewGroup bar = home.findViewById(R.id.tablayout);
        // Takes the first shown text of each child of the tab bar, so a tab whose title view were
        // hidden would make get(0) fail.
        for (int i = 0; i < bar.getChildCount(); i++) names.add(texts(bar.getChildAt(i)).get(0));
        return names;
    }

    private static void tapTab(WorkMainActivity home, String name) {
        ViewGroup bar = home.findViewById(R.id.tablayout);
        bar.getChildAt(tabs(home).indexOf(name)).performClick();
        ShadowLooper.idleMainLooper();   // the data binding redraws on the next frame
    }

    /**
     * Walks the tree depth first in child order and keeps the text of every TextView that isShown,
     * so hidden views and views inside a hidden parent are left out. For example, when signed out
     * the header has no score because textViewScore is not shown.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The header's texts: score, title, action button (the shown ones). */
    private static List<String> header(WorkMainActivity home) {
        // The header is every shown text under the action button's parent, in layout order, so a
        // result of 问题咨询 then 我要提问 means the title and then the button.
        return texts((View) home.findViewById(R.id.addAndManager).getParent());
    }

    private static Fragment shownPage(WorkMainActivity home) {
        // The pager can keep neighbouring pages alive, so the shown page is picked by its user
        // visible hint among the fragments in the pager; the result is null if none is marked.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.viewpager && f.getUserVisibleHint()) return f;
        }
        return null;
    }

    private static void post(String message, Object tag) {
        EventBus.getDefault().post(new MessageEvent(message, tag));
        // Idling afterwards runs any work the post queued on the main looper, so the checks that
        // follow see its effect.
        ShadowLooper.idleMainLooper();
    }

    private static String clicked(WorkMainActivity home, View v) {
        v.performClick();
        // Takes the next intent the screen started, or null when the click started none, and
        // returns only its class name.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static View avatarFrame(WorkMainActivity home) {
        // The avatar frame is found by its view tag rather than by an id.
        return home.getWindow().getDecorView().findViewWithTag("设置");
    }

    /** The address the avatar's image request loads (Glide 3 keeps the request in the view's tag). */
    private static Object avatarAddress(ImageView avatar) throws Exception {
        // GenericRequest holds the load address in its declared model field, which is read by
        // reflection; setAccessible lets it be read even if the field is not public.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(avatar.getTag());
    }

    private static AlertDialog versionDialog() {
        // The latest dialog is null until one is shown, hence the null checks in the waits.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void imageRecognitionTabOnlyWithFunction1400() throws Exception {
        WorkMainActivity home = home();
        // Signed out, the visitor gets four tabs and no image recognition.
        assertEquals(VISITOR_TABS, tabs(home));

        login("13800000001");   // permissions hold FunctionID 1400
        StandIn.await(() -> tabs(home).size() == 5);
        assertEquals(IMG_REC_TABS, tabs(home));

        User.getInstance(app).cancel();   // posts "cancel"
        // The cancel event is handled on the main looper, so idling it is enough to see the tabs
        // fall back.
        ShadowLooper.idleMainLooper();
        assertEquals(VISITOR_TABS, tabs(home));

        // Clearing the events keeps the first login's messages from satisfying the second login's
        // wait.
        events.clear();
        login("13800000004");   // no permissions
        // This user gets no 1400 permission, so there is no change to await. Idling 300 ms gives a
        // late change time to show before the tabs are checked.
        StandIn.idleFor(300);
        assertEquals(VISITOR_TABS, tabs(home));
    }

    @Test
    public void tappingOrSwipingShowsThePageSetsTitleAndRecordsTheClick() throws Exception {
        WorkMainActivity home = home();
        tapTab(home, "问题咨询");
        assertTrue(shownPage(home) instanceof ConsultationFragment);
        assertEquals(Arrays.asList("问题咨询", "我要提问"), header(home));

        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(3, true);   // where a swipe ends
        ShadowLooper.idleMainLooper();
        assertTrue(shownPage(home) instanceof ProductionMarketingFragment);
        assertEquals(Arrays.asList("产品销售"), header(home));
        // The page change must also move the selection in the tab bar to index 3, the sales tab.
        assertTrue(((ViewGroup) home.findViewById(R.id.tablayout)).getChildAt(3).isSelected());

        tapTab(home, "园区生产");
        assertTrue(shownPage(home) instanceof FarmFragment);
        assertEquals(Arrays.asList("园区生产", "新建地块"), header(home));

        // consultation 500, market 5000, farm 200 (ModuleID 100), as the stand-in stored them; the
        // records are sent without waiting for each other, so they may arrive in any order
        StandIn.await(() -> Store.table("clickRecords").size() == 3);
        // Every record must carry ModuleID 100. Sorting the function ids makes the comparison
        // independent of arrival order.
        List<Integer> ids = new ArrayList<>();
        for (JsonObject r : Store.table("clickRecords")) {
            ids.add(Store.i(r, "FunctionID"));
            assertEquals(100, Store.i(r, "ModuleID"));
        }
        Collections.sort(ids);
        assertEquals(Arrays.asList(200, 500, 5000), ids);
    }

    @Test
    public void headerShowsDefaultAvatarSignedOutAndScoreAfterGetUserInfo() throws Exception {
        WorkMainActivity home = home();
        ImageView avatar = home.findViewById(R.id.imageAvatar);
        // Signed out, the avatar is the bundled default image and the score view is hidden.
        assertEquals(R.mipmap.avatar_actionbar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertFalse(home.findViewById(R.id.textViewScore).isShown());

        login("13800000001");
        JsonObject extra = new JsonObject();   // points earned elsewhere since the login reply
        extra.addProperty("OwnerID", 1);
        extra.addProperty("EventID", 100);
        extra.addProperty("Score", 7);
        extra.addProperty("ScoreDate", Store.now());
        Store.table("scoreRecords").add(extra);
        // Sums every score record of owner 1, including the extra 7 points, so expected is the
        // login's total plus 7.
        int score = 0;
        for (JsonObject r : Store.where("scoreRecords", "OwnerID", 1)) score += Store.i(r, "Score");
        String expected = "积分:" + score;

        // The test relies on pausing and resuming to make the screen fetch the user info again.
        // The header must then show the new total, and the avatar must load the user's own photo.
        controller.pause().resume();
        StandIn.await(() -> header(home).contains(expected));
        assertEquals(FILES + "/UpFiles/Head/u1.png", avatarAddress(avatar));   // the user's photo
    }

    @Test
    public void visitorsActionButtonAndAvatarOpenLogin() {
        WorkMainActivity home = home();
        tapTab(home, "问题咨询");
        // For a visitor, both the action button and the avatar lead to LoginRegisterActivity.
        assertEquals(LoginRegisterActivity.class.getName(), clicked(home, home.findViewById(R.id.addAndManager)));
        assertEquals(LoginRegisterActivity.class.getName(), clicked(home, avatarFrame(home)));
    }

    @Test
    public void signedInActionButtonOpensAskFarmScreensAndAvatarOpensScore() throws Exception {
        login("13800000001");   // two farm blocks
        // Logging in before home() means the screen is built already signed in.
        WorkMainActivity home = home();
        tapTab(home, "问题咨询");
        assertEquals(ConsultationAskActivity.class.getName(), clicked(home, home.findViewById(R.id.addAndManager)));
        assertEquals(ScoreActivity.class.getName(), clicked(home, avatarFrame(home)));

        tapTab(home, "园区生产");
        // With blocks, the farm button reads 管理地块 and opens ManageFarmActivity. Posting parkCount
        // 0 turns it into 新建地块, which opens NewFarmSetup2Activity.
        StandIn.await(() -> header(home).contains("管理地块"));
        assertEquals(ManageFarmActivity.class.getName(), clicked(home, home.findViewById(R.id.addAndManager)));

        post("parkCount", 0);
        assertTrue(header(home).contains("新建地块"));
        assertEquals(NewFarmSetup2Activity.class.getName(), clicked(home, home.findViewById(R.id.addAndManager)));
    }

    @Test
    public void eventsRelabelAndRebuildTheScreen() throws Exception {
        WorkMainActivity home = home();
        // parkCount relabels the farm button only while the farm tab is shown
        post("parkCount", 2);
        assertFalse(home.findViewById(R.id.addAndManager).isShown());
        tapTab(home, "园区生产");
        assertTrue(header(home).contains("管理地块"));

        // NewRePost rebuilds the tabs from the stored permission, back on the first tab
        Preferences.getInstance(app).setPermissionImageRec(true);
        post("NewRePost", null);
        assertEquals(IMG_REC_TABS, tabs(home));
        assertEquals(Arrays.asList("业界资讯"), header(home));

        // regist (a new user was signed in without "login"): the score in the header
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        // The callback's result is kept only to know that the reply came. The score stays hidden
        // until regist is posted.
        User.getInstance(app).login("13800000002", "123456", (ok, message) -> signedIn.set(ok));
        StandIn.await(() -> signedIn.get() != null && events.contains("PermissionEvent"));
        assertFalse(home.findViewById(R.id.textViewScore).isShown());
        post("regist", null);
        assertTrue(header(home).contains("积分:" + User.getInstance(app).getUserScore()));

        // updateAvatar: the photo at the given address
        ImageView avatar = home.findViewById(R.id.imageAvatar);
        // The address given as the payload is the one the avatar's image request must load.
        post("updateAvatar", FILES + "/UpFiles/Head/u3.png");
        assertEquals(FILES + "/UpFiles/Head/u3.png", avatarAddress(avatar));

        // cancel: visitor's tabs, no score
        User.getInstance(app).cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(VISITOR_TABS, tabs(home));
        assertEquals(Arrays.asList("业界资讯"), header(home));
    }

    @Test
    public void newerVersionOffersUpdateThatDownloadsAndOpensTheInstaller() throws Exception {
        home();
        // The version check runs when the screen starts, so the dialog is awaited rather than
        // expected at once.
        StandIn.await(() -> versionDialog() != null && versionDialog().isShowing());
        AlertDialog dialog = versionDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        // Texts in layout order: the title, the release notes with their line breaks, then the
        // negative and positive buttons.
        assertEquals(Arrays.asList("新版本", "1. 新增图像识别记录\n2. 优化问题咨询\n3. 修复已知问题", "取消", "更新"), shown);
        assertTrue(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        AtomicReference<Intent> installer = new AtomicReference<>();   // the app also asked for permissions
        StandIn.await(() -> {
            // Drains every started intent on each poll and keeps the last ACTION_VIEW one,
            // skipping the permission requests.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) installer.set(i);
            }
            return installer.get() != null;
        });
        assertEquals("application/vnd.android.package-archive", installer.get().getType());
        File apk = new File(installer.get().getData().getPath());
        assertEquals("citrus-1.1.apk", apk.getName());
        // 64 * 1024 is 65536 bytes; the downloaded file must be complete, and its name carries the
        // version 1.1.
        assertEquals(64 * 1024, apk.length());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        // The flag is set on version 2 before home(), so the check made when the screen starts
        // sees a forced update.
        Store.find("versions", "VersionID", 2).addProperty("IsMustUpdate", 2);
        home();
        StandIn.await(() -> versionDialog() != null && versionDialog().isShowing());
        AlertDialog dialog = versionDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // A forced update hides the cancel button, and because the dialog is not cancelable, back
        // leaves it showing.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theInstalledVersionAsksNothing() throws Exception {
        Store.table("versions").remove(Store.find("versions", "VersionID", 2));   // newest is 1.0, as installed
        home();
        // Awaiting VersionLast shows the reply came; the extra 200 ms gives a dialog that was
        // going to show time to do so before asserting there is none.
        StandIn.await(() -> Version.VersionLast != null);
        StandIn.idleFor(200);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        WorkMainActivity home = home();
        // A first press only shows the toast. 2100 ms later is outside the window, so the second
        // press counts as a first press again. The third press comes 1500 ms after that, inside
        // the window, and finishes the screen.
        home.onBackPressed();
        assertEquals("再次点击返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();   // too late: counts as a first press again
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

}
