package com.lorriren.optimalfruit.perfessional.citrus.account;

import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Account tests' helper: record the MessageEvents the screens post. */
final class Session {
    private Session() {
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
