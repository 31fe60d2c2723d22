package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Market tests' helpers: start the stand-in, ask it directly, hand photos to a screen's picker. */
final class Market {
    static final String SUPPLIER = "13800000002";
    static final String GROWER = "13800000001";

    private Market() {
    }

    /**
     * Asks the stand-in directly (the server may run in another test JVM, so its state is read through its
     * own calls): POST /op with the body, the reply as JSON.
     */
    static com.google.gson.JsonObject call(String op, String body) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://" + server.StandInServer.HOST + ":" + server.StandInServer.API_PORT + "/" + op)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Whether the file server holds, at path, the uploaded copy of the local file. */
    static boolean stored(String path, String file) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://" + server.StandInServer.HOST + ":" + server.StandInServer.FILE_PORT + path).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() && Arrays.equals(java.nio.file.Files.readAllBytes(new File(file).toPath()), response.body().bytes());
        }
    }

    /** Starts the stand-in with nobody logged in. */
    static void start(Application app) {
        StandIn.start(app);
        User.getInstance(app).cancel();
    }

    /** Hands the result the finished child screen set back to the screen that started it. */
    static void returnResult(Activity parent, Intent started, Activity child) {
        if (!child.isFinishing()) throw new AssertionError(child + " did not finish");
        Shadows.shadowOf(parent).receiveResult(started, Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
    }

    /** Answers the photo picker the screen just started with these files. */
    static void pick(Activity activity, String... paths) {
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        if (picker == null) throw new AssertionError("no picker started");
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, new ArrayList<>(Arrays.asList(paths))));
    }

    /** Keeps every MessageEvent posted on the EventBus 3 default bus; unregister when done. */
    public static class Events {
        final java.util.List<String> messages = new java.util.concurrent.CopyOnWriteArrayList<>();

        Events() {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        @org.greenrobot.eventbus.Subscribe
        public void onMessageEvent(com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent event) {
            messages.add(event.getMessage());
        }

        void unregister() {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
