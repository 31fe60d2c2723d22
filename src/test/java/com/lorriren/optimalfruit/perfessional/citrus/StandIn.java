package com.lorriren.optimalfruit.perfessional.citrus;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import server.StandInServer;

/** Test helper: starts the stand-in server and points the app's IP setting at this machine. */
public final class StandIn {
    private StandIn() {
    }

    public static void start(Context context) {
        StandInServer.start();
        StandInServer.reset();
        Preferences.getInstance(context).setKeyIP(StandInServer.HOST);
        WebService.UserTokenUrl = "http://" + StandInServer.HOST + ":" + StandInServer.FILE_PORT + "/cauth/api/userToken";
        WebService.Init(context);
    }

    /** Runs the main looper until the condition holds (server replies arrive on OkHttp's threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
