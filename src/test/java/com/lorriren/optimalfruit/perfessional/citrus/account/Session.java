package com.lorriren.optimalfruit.perfessional.citrus.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Account tests' helpers: click and find views by their text, and record the MessageEvents the screens post. */
final class Session {
    private Session() {
    }

    /** Clicks the view of the screen that shows text, or the row around it that takes the click. */
    static void click(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Subscribes to the EventBus 3 default bus and keeps every message posted; unregister when done. */
    public static class Events {
        final List<String> messages = new CopyOnWriteArrayList<>();

        Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            messages.add(event.getMessage());
        }

        void unregister() {
            EventBus.getDefault().unregister(this);
        }
    }
}
