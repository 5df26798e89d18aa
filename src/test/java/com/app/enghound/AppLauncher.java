/*
 * Walks the app's screens from its launcher activity under Robolectric, with StubServer listening
 * on the port of Common.Url_Server, and renders the final screen to a PNG. Each activity is built
 * and set up from the intent that started it. The main looper is then advanced in 100 ms steps
 * until the app starts another activity or ten seconds of looper time pass, and the next round
 * builds that activity. When no further intent comes, the last activity's window is laid out at
 * 480 by 800 and drawn into a bitmap.
 */
package com.app.enghound;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.enghound.constans.Common;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the server stand-in on loopback, then the manifest's launcher
 * activity under Robolectric, following each screen it opens and printing it. The last screen is
 * saved as target/last-screen.png. Not a test: run it with
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Only the port is taken from Common.Url_Server, because the app's requests go to that
        // address; the server has to listen before the first screen sends anything.
        StubServer.start(URI.create(Common.Url_Server).getPort());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The started intent's component class is loaded by name, and asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            intent = null;
            // a screen may move on after a delay (the splash) or a server answer
            for (int i = 0; i < 100 && intent == null; i++) {
                // A hundred rounds of 100 ms give ten seconds of looper time. The short real sleep
                // lets work on other threads, such as server replies, post its results before the
                // next check.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // A null result after all rounds ends the outer loop, leaving screen as the last
                // activity built.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // The decor view is not attached to a display, so sizes are fixed here; measure and layout
        // run before draw so the views have bounds to paint into.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/last-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen saved to " + png.getAbsolutePath());
    }
}
