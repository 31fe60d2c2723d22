package com.lorriren.optimalfruit.perfessional.citrus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric hook (META-INF/services), run before each test's Application is created: forgets
 * EventBus 2's default bus. tc.android.app.Application installs it in its constructor, which
 * EventBus allows once per class loader, and Robolectric builds a new Application for every test
 * in the same class loader. EventBus 3's default bus is forgotten too, so no screen or sticky event
 * of an earlier test reaches the next one.
 */
public class EventBusReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            for (Class<?> bus : new Class<?>[]{de.greenrobot.event.EventBus.class, org.greenrobot.eventbus.EventBus.class}) {
                Field f = bus.getDeclaredField("defaultInstance");
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
