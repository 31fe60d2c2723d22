package com.lorriren.optimalfruit.perfessional.citrus.home;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: tabs, header, action button, the events it handles, the version check, double back. */
@RunWith(RobolectricTestRunner.class)
public class WorkMainActivityTest {
    private Application app;
    private ActivityController<WorkMainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        User.getInstance(app).cancel();
        Version.VersionLast = null;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // the screen never unregisters from EventBus 3, whose default bus outlives the test
            EventBus.getDefault().unregister(controller.get());
            controller.pause().stop().destroy();
        }
    }

    private WorkMainActivity home() {
        controller = Robolectric.buildActivity(WorkMainActivity.class).setup();
        ShadowDialog latest = ShadowDialog.getLatestDialog() == null ? null : shadowOf(ShadowDialog.getLatestDialog());
        return controller.get();
    }

    private void login(String name) throws Exception {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        User.getInstance(app).login(name, "123456", (success, message) -> ok.set(success));
        StandIn.await(() -> ok.get() != null);
        assertTrue(ok.get());
    }

    private static List<String> tabs(WorkMainActivity home) {
        List<String> names = new ArrayList<>();
        ViewGroup bar = home.findViewById(R.id.tablayout);
        for (int i = 0; i < bar.getChildCount(); i++) names.add(texts((ViewGroup) bar.getChildAt(i)).get(0));
        return names;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static Fragment shownPage(WorkMainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) return f;
        }
        return null;
    }

    private static List<Integer> clickRecords() {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject r : Store.table("clickRecords")) ids.add(Store.i(r, "FunctionID"));
        return ids;
    }

    @Test
    public void explore() throws Exception {
        WorkMainActivity home = home();
        StandIn.idleFor(1000);
        System.out.println("TABS " + tabs(home));
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : texts(d.getWindow().getDecorView())));
        ((ViewGroup) home.findViewById(R.id.tablayout)).getChildAt(1).performClick();
        StandIn.idleFor(500);
        System.out.println("PAGE " + shownPage(home) + " title " + home.titleName.get() + " rec " + clickRecords());
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
        home.findViewById(R.id.addAndManager).performClick();
        System.out.println("NEXT " + shadowOf(home).getNextStartedActivity());
        System.out.println("NEXTAPP " + shadowOf(app).getNextStartedActivity());
        login("13800000001");
        EventBus.getDefault().post(new MessageEvent("login", User.getInstance(app)));
        StandIn.idleFor(1500);
        System.out.println("TABS " + tabs(home));
        controller.pause().resume();
        StandIn.idleFor(1500);
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
        System.out.println("AVATAR " + ((android.widget.ImageView) home.findViewById(R.id.imageAvatar)).getDrawable());
        ((ViewGroup) home.findViewById(R.id.tablayout)).getChildAt(3).performClick();
        StandIn.idleFor(1500);
        System.out.println("PAGE " + shownPage(home) + " title " + home.titleName.get() + " rec " + clickRecords());
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
    }
}
