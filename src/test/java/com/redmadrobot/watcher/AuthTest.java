/*
 * Robolectric tests of the sign-in, password-recovery and password-change screens against
 * AppTest's replacement server. Input validation is checked by typing into fields and reading the
 * action button and the warning views. After submitting, the tests check the server's state: a
 * valid session, the recorded reset requests, or a changed password. One test swaps in a bare HTTP
 * server that refuses every call, and the reset-link tests start MainActivity from a view intent
 * instead of launch.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.watcher.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.base.ViewIds;
import stubs.api.ApiServer;

public class AuthTest extends AppTest {

    @Test
    public void signInNeedsAValidEmailAndAPassword() {
        openSignIn();
        // An address with no dot after the domain is rejected, so the warning shows and the button
        // stays disabled even with a password.
        type(ViewIds.email, "employee@example");
        type(ViewIds.password, ApiServer.PASSWORD);
        assertFalse(view(ViewIds.button_action).isEnabled());
        assertTrue(view(ViewIds.warming_text).isShown());

        type(ViewIds.email, ApiServer.EMPLOYEE_EMAIL);
        assertTrue(view(ViewIds.button_action).isEnabled());
        assertFalse(view(ViewIds.warming_text).isShown());

        // An empty password disables the button even though the email is valid.
        type(ViewIds.password, "");
        assertFalse(view(ViewIds.button_action).isEnabled());

        // An empty email hides the warning, so the warning covers a malformed address, not a
        // missing one.
        type(ViewIds.email, "");
        assertFalse(view(ViewIds.warming_text).isShown());
    }

    @Test
    public void employeeSignsInWithEmailAndPassword() {
        openSignIn();
        signIn(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        // The token the app stored must be a session the server accepts, which shows that the app
        // kept the cookie from sign-in.
        assertTrue(server.isSessionValid(storedToken()));
    }

    @Test
    public void wrongPasswordKeepsSignInAndShowsTheServersMessage() {
        openSignIn();
        signIn(ApiServer.EMPLOYEE_EMAIL, "wrong-password");
        waitFor(() -> shows("Неверный email или пароль"));
        assertEquals(R.id.auth_fragment, currentDestination());
        // The progress bar must be hidden again after the failed request.
        assertFalse(view(ViewIds.progress_bar).isShown());
    }

    @Test
    public void refusalWithoutAMessageShowsTheGenericAuthError() throws Exception {
        // an API that refuses every call with an empty body
        HttpServer bare = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 401 with no body (length -1), so the app gets no message from the
        // server and must fall back to R.string.auth_error.
        bare.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        bare.start();
        // This overrides the address set by startServer for this test only, before the app
        // launches. The finally block stops the bare server even if the wait fails, and stopServer
        // still clears the property.
        System.setProperty("watcher.api.url", "http://127.0.0.1:" + bare.getAddress().getPort() + "/api/v2/");
        try {
            openSignIn();
            signIn(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
            waitFor(() -> shows(R.string.auth_error));
        } finally {
            bare.stop(0);
        }
    }

    @Test
    public void googleAccountSignsIn() {
        openSignIn();
        click(ViewIds.auth_button_google);
        ShadowActivity activity = shadowOf(controller.get());
        // Robolectric records the intent the app started for a result. The test hands that same
        // intent back with RESULT_OK as the result data.
        Intent signIn = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(signIn, Activity.RESULT_OK, signIn);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        assertTrue(server.isSessionValid(storedToken()));
    }

    @Test
    public void forgottenPasswordAsksTheServerForAResetLink() {
        openSignIn();
        click(ViewIds.forget_password_button);
        waitFor(() -> currentDestination() == R.id.recovery_fragment);
        // An address with no @ or domain is invalid, so the button stays disabled.
        type(ViewIds.email, "employee");
        assertFalse(view(ViewIds.button_action).isEnabled());
        assertTrue(view(ViewIds.warming_text).isShown());

        // This address is well formed but unknown to the server, so the server's not-found message
        // shows and the screen stays on recovery.
        type(ViewIds.email, "nobody@example.com");
        click(ViewIds.button_action);
        waitFor(() -> shows("Пользователь с таким email не найден"));
        assertEquals(R.id.recovery_fragment, currentDestination());

        type(ViewIds.email, ApiServer.EMPLOYEE_EMAIL);
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.auth_fragment && shows(R.string.recovery_message));
        // The list holds only the employee's address, so the refused request for the unknown
        // address was not recorded.
        assertEquals(Collections.singletonList(ApiServer.EMPLOYEE_EMAIL), server.resetRequests());
    }

    @Test
    public void newPasswordFromTheResetLinkSignsIn() throws Exception {
        // The reset request goes straight to the server so that a token exists for the employee
        // before the link is opened.
        HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + "auth/send-password-reset-link/").openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.getOutputStream().write(("email=" + ApiServer.EMPLOYEE_EMAIL).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, request.getResponseCode());
        // The link carries the token the server issued for the employee as its query parameter.
        openResetLink(server.resetToken(ApiServer.EMPLOYEE_EMAIL));

        type(ViewIds.new_password, "new-password");
        type(ViewIds.password, "new-password");
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.auth_fragment && shows(R.string.change_password_message));
        assertTrue(server.checkPassword(ApiServer.EMPLOYEE_EMAIL, "new-password"));

        signIn(ApiServer.EMPLOYEE_EMAIL, "new-password");
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
    }

    @Test
    public void newPasswordNeedsEightCharactersAndTheSameConfirmation() {
        // The server does not know this token, so the screen's own checks can be exercised and the
        // final submit is refused.
        openResetLink("unknown-token");
        type(ViewIds.new_password, "short");
        assertTrue(view(ViewIds.warming_new_password_text).isShown());
        // "short" has five characters, under the eight needed, so the new-password warning shows
        // the too-short text while the confirmation warning stays hidden.
        assertEquals(controller.get().getString(R.string.password_too_short), text(ViewIds.warming_new_password_text));
        assertFalse(view(ViewIds.warming_password_text).isShown());

        type(ViewIds.new_password, "long-enough");
        assertFalse(view(ViewIds.warming_new_password_text).isShown());
        // A confirmation one character short of the password shows the mismatch warning and keeps
        // the button disabled.
        type(ViewIds.password, "long-enoug");
        assertTrue(view(ViewIds.warming_password_text).isShown());
        assertFalse(view(ViewIds.button_action).isEnabled());

        type(ViewIds.password, "long-enough");
        assertFalse(view(ViewIds.warming_password_text).isShown());
        click(ViewIds.button_action);
        waitFor(() -> shows("Неверный или использованный токен"));
        assertEquals(R.id.change_password_fragment, currentDestination());
        // The refused token leaves the employee's original password unchanged.
        assertTrue(server.checkPassword(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD));
    }

    private void openSignIn() {
        launch();
        waitFor(() -> currentDestination() == R.id.auth_fragment);
    }

    private void openResetLink(String token) {
        Uri link = Uri.parse("https://service.example/change-password?token=" + token);
        // A VIEW intent carrying the change-password link opens the app straight on that screen.
        // Assigning controller lets stopServer take the activity down afterwards.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        waitFor(() -> currentDestination() == R.id.change_password_fragment);
    }

    private void signIn(String email, String password) {
        type(ViewIds.email, email);
        type(ViewIds.password, password);
        click(ViewIds.button_action);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        // idle lets the text watchers update the button and the warnings before the next
        // assertion.
        idle();
    }

    /** Whether a text on the screen (a snackbar included) reads the string. */
    private boolean shows(int stringId) {
        return shows(controller.get().getString(stringId));
    }

    private boolean shows(String text) {
        return shows(controller.get().getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        View found = find(view, text);
        // isShown also requires every ancestor to be visible, so a hidden view with the same text
        // does not count.
        return found != null && found.isShown();
    }
}
