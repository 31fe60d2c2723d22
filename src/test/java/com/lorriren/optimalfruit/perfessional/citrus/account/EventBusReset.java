package com.lorriren.optimalfruit.perfessional.citrus.account;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric hook (META-INF/services), run before each test's Application is created: forgets
 * EventBus 2's default bus. tc.android.app.Application installs it in its constructor, which
 * EventBus allows once per class loader, and Robolectric builds a new Application for every test
 * in the same class loader.
 */
public class EventBusReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field f = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
