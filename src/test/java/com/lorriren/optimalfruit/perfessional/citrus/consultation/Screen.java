package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: host a fragment, read the texts a screen shows. */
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
        collect(root, id, out, null);
        return out;
    }

    /** The shown views with that id (after a layout pass). */
    public static List<View> views(Activity activity, int id) {
        texts(activity, id);
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, null, views);
        return views;
    }

    /** The view with that id whose row (its ancestor with the list's row root) shows text somewhere. */
    public static View inRowWith(Activity activity, int id, String text) {
        texts(activity, id);
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, null, views);
        for (View v : views) {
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
        if (v == null) throw new AssertionError("nothing shows " + text);
        return v;
    }

    /** The first view of that class under root. */
    public static View find(View v, Class<? extends View> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void collect(View v, int id, List<String> texts, List<View> views) {
        if (v.getId() == id && v.isShown()) {
            if (texts != null && v instanceof TextView) texts.add(((TextView) v).getText().toString());
            if (views != null) views.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, texts, views);
        }
    }
}
