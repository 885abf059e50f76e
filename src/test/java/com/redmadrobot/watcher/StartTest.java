/*
 * Checks where the app lands on start: with no session, with a stored one, after the server ends
 * the session, and when opened from a password-reset link. Each test builds MainActivity through
 * Robolectric and waits on the navigation destination, and the restart test relaunches by hand the
 * intent the app itself fires.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.redmadrobot.watcher.ui.activity.MainActivity;
import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordFragment;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.base.ViewIds;
import stubs.api.ApiServer;

public class StartTest extends AppTest {
    @Test
    public void freshStartGoesToSignIn() {
        launch();
        waitFor(() -> currentDestination() == R.id.auth_fragment);
    }

    @Test
    public void storedSessionLandsOnTheWeek() throws Exception {
        MainActivity activity = launchAsEmployee();
        waitFor(() -> !text(app.base.ViewIds.date_panel).isEmpty());
        assertEquals(ApiServer.EMPLOYEE_EMAIL, activity.getUser().email);
    }

    @Test
    public void sessionEndedByTheServerRestartsAtSignIn() throws Exception {
        launchAsEmployee();
        waitFor(() -> !text(ViewIds.date_panel).isEmpty());
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("watcher", Context.MODE_PRIVATE);
        // The log-out goes straight to the server with the stored cookie, leaving the app's state
        // untouched, so the app learns of it only from its next request.
        HttpURLConnection logout = (HttpURLConnection) new URL(server.baseUrl() + "auth/logout/").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("cookie", prefs.getString("token", null));
        assertEquals(200, logout.getResponseCode());

        // Loading the next week is that next request. The app answers it by clearing the token and
        // starting MainActivity again, which Robolectric records instead of launching.
        click(ViewIds.button_next_week);
        Intent[] restart = new Intent[1];
        // A lambda can't assign a local, so the one-element array carries the recorded intent out
        // of the wait.
        waitFor(() -> (restart[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNull(prefs.getString("token", null));
        assertEquals(MainActivity.class.getName(), restart[0].getComponent().getClassName());
        // The old activity is taken through pause, stop and destroy before the recorded intent is
        // launched in its place.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, restart[0]).setup();
        waitFor(() -> currentDestination() == R.id.auth_fragment);
    }

    @Test
    public void resetLinkOpensPasswordChangeWithItsToken() {
        Uri link = Uri.parse("https://service.example/change-password?token=reset-1");
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        waitFor(() -> currentDestination() == R.id.change_password_fragment);
        // The token is read from the fragment's view model, where it arrives from the link's query
        // parameter.
        assertEquals("reset-1", ChangePasswordFragment.getViewModel((ChangePasswordFragment) currentFragment()).token);
    }
}
