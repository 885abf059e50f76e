package com.redmadrobot.watcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.redmadrobot.watcher.ui.activity.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        server = ApiServer.start(0);
        System.setProperty("watcher.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("watcher.api.url");
    }

    /** Starts MainActivity and lets the first screen settle. */
    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Signs in on the server as a user would, and keeps the session as the app stores it. */
    protected void storeSession(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "auth/login/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        assertTrue(connection.getResponseCode() == 200);
        String cookie = connection.getHeaderField("set-cookie").split(";")[0];
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("watcher", Context.MODE_PRIVATE).edit().putString("token", cookie).commit();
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
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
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
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.base_fragment);
    }

    protected int currentDestination() {
        return navHost().getNavController().getCurrentDestination().getId();
    }

    protected Fragment currentFragment() {
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected <T extends View> T view(int id) {
        return currentFragment().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        View v = view(id);
        assertTrue("not clickable: " + id, v.isEnabled());
        v.performClick();
        idle();
    }
}
