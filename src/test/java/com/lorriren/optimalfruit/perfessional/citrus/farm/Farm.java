package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** Farm tests' helpers: a fresh stand-in with a seeded grower logged in, his blocks as the server sends them, screens. */
final class Farm {
    private Farm() {
    }

    /** Resets the stand-in and the app's user, then logs in the grower 13800000001 (blocks 1001 东山一号地块, 1002 西坡二号地块). */
    static void grower() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        User.getInstance(app).cancel();
        GardenList.GardenList = null;
        StandIn.login("13800000001");
    }

    /** The logged-in user's block of that name, as BaseService.svc/GetOrgTreeByUser sends it. */
    static Garden garden(String name) throws Exception {
        AtomicReference<List<Garden>> list = new AtomicReference<>();
        GardenList.GetOrgTreeByUserConsultationAsk(RuntimeEnvironment.getApplication(), new JsonCallback<GardenList>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, GardenList object) throws IOException {
                list.set(object.getItems());
            }
        });
        StandIn.await(() -> list.get() != null);
        for (Garden g : list.get()) {
            if (name.equals(g.getName())) return g;
        }
        throw new AssertionError("no block " + name);
    }

    /** Starts the screen with the Intent its caller sends (extra "Garden" when garden is given). */
    static <T extends Activity> T open(Class<T> screen, Garden garden) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (garden != null) intent.putExtra("Garden", garden);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen from an Intent another screen started. */
    static Activity open(Intent started) throws ReflectiveOperationException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Lets the lists' change animations end (a changed row is shown twice while its old view fades out). */
    static void settle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The MessageEvents posted on the EventBus 3 default bus while registered. */
    public static class Events {
        final List<MessageEvent> events = new CopyOnWriteArrayList<>();

        Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            events.add(event);
        }

        Object last(String message) {
            Object tag = null;
            boolean seen = false;
            for (MessageEvent e : events) {
                if (message.equals(e.getMessage())) {
                    tag = e.getTag();
                    seen = true;
                }
            }
            if (!seen) throw new AssertionError("not posted: " + message);
            return tag;
        }

        void unregister() {
            EventBus.getDefault().unregister(this);
        }
    }
}
