package com.lorriren.optimalfruit.perfessional.citrus;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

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

    /** Logs in through the app's own User.login; whether the server accepted it. */
    public static boolean login(String name, String password) throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        User.getInstance(RuntimeEnvironment.getApplication()).login(name, password, (ok, message) -> result.set(ok));
        await(() -> result.get() != null);
        return result.get();
    }

    /** Logs in a seeded user (their password is 123456). */
    public static void login(String name) throws Exception {
        if (!login(name, "123456")) throw new AssertionError("login failed: " + name);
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
