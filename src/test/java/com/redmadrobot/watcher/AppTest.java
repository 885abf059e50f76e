/*
 * Base for the Robolectric tests. Each test gets a fresh replacement API server, and the app reads
 * the server's address from a system property. Helpers sign in over plain HTTP, store the session
 * where the app looks for it, and drive and inspect the current navigation destination. Order
 * matters: the server and property are set before launch, and a session must be stored before
 * launch for the app to start signed in. Background work runs on real threads, so waitFor and idle
 * alternate running the main looper with short sleeps.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.base.AppComponent;

import com.redmadrobot.watcher.ui.activity.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.api.ApiServer;

/**
 * Base of the app's tests: the replacement API server on a free port, the app pointed at it by the
 * watcher.api.url setting, and the start as Android does it (App, then MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, so tests never clash over a fixed one.
        server = ApiServer.start(0);
        // Set before any launch, so the app built later reads this server's address.
        System.setProperty("watcher.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // The controller is null when a test never launched an activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        // Clearing the property keeps one test's address out of the next test.
        System.clearProperty("watcher.api.url");
    }

    /** Starts MainActivity and lets the first screen settle. */
    protected MainActivity launch() {
        // setup runs the activity through create, start, resume and visible, so the first fragment
        // is attached before idle runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Signs in on the server as a user would; returns the session cookie. */
    protected String login(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "auth/login/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The form body is built without URL-encoding, so email and password are sent exactly as
        // given.
        connection.getOutputStream().write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        // Only the name=value part before the first semicolon is kept, dropping the cookie
        // attributes. That is the form sent back as the Cookie header in call.
        return connection.getHeaderField("set-cookie").split(";")[0];
    }

    /** Signs in on the server, and keeps the session as the app stores it. */
    protected void storeSession(String email, String password) throws Exception {
        // commit writes synchronously, so the session is stored before launch reads it.
        prefs().edit().putString("token", login(email, password)).commit();
    }

    /** The app's preferences, where it keeps the session. */
    protected static SharedPreferences prefs() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences("watcher", Context.MODE_PRIVATE);
    }

    protected static String storedToken() {
        // Returns an empty string when no session has been stored.
        return prefs().getString("token", "");
    }

    /** A request to the server in the given session, as another client would; returns the answer's body. */
    protected String call(String cookie, String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Cookie", cookie);
        if (json != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 200 fails the test here.
        assertEquals(200, connection.getResponseCode());
        // The \A delimiter makes the scanner return the whole body as one token. An empty body
        // would make next throw NoSuchElementException.
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** The first view under this one whose text reads the given text, or null. */
    protected static View find(View view, String text) {
        // Searches depth-first, checking the view itself before its children in order, so the
        // first match in layout order wins. Only an exact match of the full text counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The application graph the app builds. */
    protected static AppComponent component() {
        // generatedComponent belongs to App, so this relies on the test application being App.
        return (AppComponent) ((App) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    protected Toolbar toolbar() {
        return controller.get().findViewById(R.id.app_bar);
    }

    /** Starts the app signed in as the seeded employee, on the week of logged time. */
    protected MainActivity launchAsEmployee() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        MainActivity activity = launch();
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        return activity;
    }

    /** Runs the main looper until the condition holds, while the server and database work. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds of wall-clock time from the first call.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs the main-thread work that is queued, checks the condition, then
            // sleeps 10 ms so background threads can post their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The message names the current fragment to show where the flow stopped.
                throw new AssertionError("condition not reached; screen: " + currentFragment());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void idle() {
        // A fixed 20 rounds of 5 ms, about 100 ms, for work with no condition to wait on. Anything
        // slower has to go through waitFor.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected NavHostFragment navHost() {
        // Both the current destination and the current fragment come from the nav host held in
        // R.id.base_fragment.
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.base_fragment);
    }

    protected int currentDestination() {
        return navHost().getNavController().getCurrentDestination().getId();
    }

    protected Fragment currentFragment() {
        // The primary navigation fragment is the destination's fragment, so view and text look
        // only inside the current screen.
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected <T extends View> T view(int id) {
        return currentFragment().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Fails unless the view ends above the bottom navigation, where a user sees and taps it. */
    protected void assertAboveBottomNavigation(View view) {
        int[] at = new int[2];
        int[] bar = new int[2];
        view.getLocationOnScreen(at);
        controller.get().findViewById(R.id.bottom_navigation_view).getLocationOnScreen(bar);
        // The view's bottom edge on screen must not pass the bar's top. For example, a view at y
        // 1000 and 60 high ends at 1060, which passes against a bar at 1100.
        assertTrue("behind the bottom navigation: " + view, at[1] + view.getHeight() <= bar[1]);
    }

    protected void click(int id) {
        View v = view(id);
        // A disabled view would ignore the click silently, so the assertion turns that into a
        // failure.
        assertTrue("not clickable: " + id, v.isEnabled());
        v.performClick();
        idle();
    }
}
