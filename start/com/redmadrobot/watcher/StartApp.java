/*
 * Launches the app under Robolectric against a local ApiServer and records its first real screen.
 * start() publishes the server URL before MainActivity is built, then pumps the paused main looper
 * until navigation leaves the splash destination. After that, printTexts walks the decor view tree
 * depth-first, and the same view is drawn into a PNG. The server is stopped in finally whatever
 * fails.
 */
package com.redmadrobot.watcher;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.redmadrobot.watcher.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiServer;

/**
 * The start, as Android does it, with Robolectric as the host: the replacement API server runs on
 * this machine, the app is pointed at it (the watcher.api.url setting), App is created and
 * MainActivity launched. Prints the first screen's texts and saves it as target/start-screen.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the watcher.port system property, 0 when it is unset. The URL
        // property is set before the activity is built below, so it is already there when the app
        // starts.
        ApiServer server = ApiServer.start(Integer.getInteger("watcher.port", 0));
        System.setProperty("watcher.api.url", server.baseUrl());
        System.out.println("Replacement API server: " + server.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.base_fragment);
            // Ten-second cap: when it runs out, the run goes on with whatever destination is
            // current rather than failing.
            long end = System.currentTimeMillis() + 10_000;
            do {
                // Robolectric's paused main looper runs posted work only when idled; the sleep in
                // between lets work on other threads post its results.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } while (host.getNavController().getCurrentDestination().getId() == R.id.splash_fragment
                    && System.currentTimeMillis() < end);
            // After splash, 50 more idle rounds with 10 ms sleeps (at least half a second) let the
            // first screen finish loading before it is read.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + host.getNavController().getCurrentDestination().getLabel());
            printTexts(root);
            // At w360dp-h640dp and xhdpi (2 px per dp), a full-screen decor view gives a 720 by
            // 1280 bitmap; NATIVE graphics mode is what makes draw() paint real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field falls back to its hint, which may be null, hence the null check
            // below.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
