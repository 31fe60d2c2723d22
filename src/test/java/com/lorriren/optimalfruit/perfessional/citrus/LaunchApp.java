/*
 * Starts StandIn, then resolves the activity class from the activity system property or from the
 * package's launch Intent. It builds that activity and pumps the main looper for three seconds. It
 * then prints the decor view tree through dump and draws the window into a PNG. It asserts
 * nothing, so it fails only when a step throws.
 */
package com.lorriren.optimalfruit.perfessional.citrus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: starts the app under Robolectric against the stand-in server, prints the view tree
 * with its texts and writes a PNG under target/screenshots/. Its name matches none of Surefire's
 * default includes, so plain `mvn test` skips it: run `mvn -q test -Dtest=LaunchApp`
 * (-Dactivity=<class> opens another screen; the default is the manifest's launcher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // Must run before the activity is built, so the screen's first requests go to
        // StandInServer's host.
        StandIn.start(RuntimeEnvironment.getApplication());
        String name = System.getProperty("activity");
        // An empty -Dactivity= is treated the same as an unset one.
        if (name == null || name.isEmpty()) {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = launcher.getComponent().getClassName();
        }
        // Class.forName throws ClassNotFoundException for a misspelt name; the cast to an Activity
        // subclass is unchecked.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup()) {
            // let the screen's first server replies arrive and be shown
            StandIn.idleFor(3000);
            View root = controller.get().getWindow().getDecorView();
            dump(root, 0);
            // Uses the laid-out size of the decor view; createBitmap throws if either side is
            // zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // The class's NATIVE graphics mode is what makes this draw real pixels into the
            // bitmap.
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory and named after the class, so a second
            // run overwrites the first, e.g. target/screenshots/LoginActivity.png.
            File out = new File("target/screenshots/" + cls.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
    }

    /**
     * Prints one line per view, parents before children, indented two spaces per level of depth.
     */
    private static void dump(View view, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that are not resource entries. The catch
                // then prints the id in hex instead, e.g. 255 prints as #ff.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view.getVisibility() != View.VISIBLE) line.append(" (hidden)");
        // Sizes are in pixels after layout, e.g. [1080x1920]; a view that has not been laid out
        // shows [0x0].
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1);
        }
    }
}
