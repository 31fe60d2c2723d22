package com.lorriren.optimalfruit.perfessional.citrus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: host a fragment, find, read and click the views a screen shows, write a picture file. */
public final class Screen {
    private Screen() {
    }

    /** A FragmentActivity holding fragment as its content. */
    public static ActivityController<FragmentActivity> host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets the next frame run: the fragment's binding wires its listeners there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return controller;
    }

    /** Lays the window out (so lists bind their rows), then the texts of the views with that id. */
    public static List<String> texts(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Every text the shown views under root show, one a line. */
    public static String texts(View root) {
        StringBuilder b = new StringBuilder();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('\n');
        }
        return b.toString();
    }

    /** The shown views with that id (after a layout pass). */
    public static List<View> views(Activity activity, int id) {
        texts(activity, id);
        return views(activity.getWindow().getDecorView(), id);
    }

    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v.getId() == id && v.isShown()) out.add(v);
        }
        return out;
    }

    /** The view with that id whose row (its ancestor with the list's row root) shows text somewhere. */
    public static View inRowWith(Activity activity, int id, String text) {
        for (View v : views(activity, id)) {
            View row = v;
            while (row.getParent() instanceof View && !(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof android.support.v7.widget.RecyclerView && contains(row, text)) return v;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown view whose text is exactly text (a button or link of the screen). */
    public static View withText(Activity activity, String text) {
        texts(activity, View.NO_ID);
        return withText(activity.getWindow().getDecorView(), text);
    }

    public static View withText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text + " in:\n" + texts(root));
        return v;
    }

    /** Clicks the view of the screen showing text, or the nearest clickable view around it (a list row). */
    public static void click(Activity activity, String text) {
        click(withText(activity, text));
    }

    public static void click(View root, String text) {
        click(withText(root, text));
    }

    /** Clicks view, or the nearest enclosing view that takes clicks. */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static View find(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        }
        return null;
    }

    /** The first view of that class under root. */
    public static View find(View root, Class<? extends View> type) {
        for (View v : all(root)) {
            if (type.isInstance(v)) return v;
        }
        return null;
    }

    private static boolean contains(View row, String text) {
        for (View v : all(row)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** v and every view under it, parents before their children. */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** A small JPEG of one colour written to file (as the photo picker or the crop step hands it over); its path. */
    public static String picture(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
