package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Market tests' helpers: log in through User.login, host a fragment, hand photos to a screen's picker. */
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



    /** Shows the fragment in a plain activity, as the home screen does. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Every text the views under root show, one a line. */
    static String texts(android.view.View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private static void collect(android.view.View v, StringBuilder b) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), b);
        }
    }

    /** Clicks the view showing text, or the nearest clickable view around it (a list row). */
    static void click(android.view.View root, String text) {
        android.view.View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in:\n" + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands the result the finished child screen set back to the screen that started it. */
    static void returnResult(Activity parent, Intent started, Activity child) {
        if (!child.isFinishing()) throw new AssertionError(child + " did not finish");
        Shadows.shadowOf(parent).receiveResult(started, Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
    }

    /** A small photo file of one colour. */
    static String photo(String name, int color) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color == 0 ? Color.RED : color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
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
