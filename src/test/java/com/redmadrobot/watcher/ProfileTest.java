/*
 * Covers the profile tab and the instruction and feedback screens next to it in the bottom
 * navigation, each test launching as the seeded employee against the stub API server. The failure
 * test stops the server and starts a new one on the same port, then stores a fresh session, since
 * the new server knows none of the old ones. The log-out test checks four places at once: the
 * server's session, the "token" preference, the in-memory cache and the ids_event table.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.database.Cursor;
import android.text.Spanned;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import io.noties.markwon.ext.tables.TableRowSpan;

import org.junit.Test;

import app.base.ViewIds;
import stubs.api.ApiServer;

/** Profile and log-out, instructions, feedback. */
public class ProfileTest extends AppTest {

    @Test
    public void profileShowsTheUser() throws Exception {
        launchAsEmployee();
        openProfile();
        assertEquals("Иван Петров", text(ViewIds.user_name));
        assertEquals(ApiServer.EMPLOYEE_EMAIL, text(ViewIds.user_email));
        assertEquals("example", text(ViewIds.user_company));
        assertEquals("Разработчик", text(ViewIds.user_role));
    }

    @Test
    public void aFailedLoadShowsTheErrorScreenAndRepeatLoadsAgain() throws Exception {
        launchAsEmployee();
        // The user is kept in memory since the start; only without it does the profile ask the server.
        component().provideCache().map.remove("user");
        // The port is kept so that the server started again below listens where the app already
        // sends its requests.
        int port = server.port();
        server.stop();
        controller.get().findViewById(R.id.profile).performClick();
        waitFor(() -> currentDestination() == R.id.profile_fragment
                && view(ViewIds.zero_screen).getVisibility() == View.VISIBLE);
        assertEquals("Нет соединения", text(ViewIds.title_error));
        server = ApiServer.start(port);
        // The restarted server begins with no sessions, so a new one is stored before the retry.
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        click(ViewIds.button_repeat);
        waitFor(() -> text(ViewIds.user_name).equals("Иван Петров"));
        assertEquals(View.GONE, view(ViewIds.zero_screen).getVisibility());
    }

    @Test
    public void logOutEndsTheSessionClearsLocalDataAndLandsOnSignIn() throws Exception {
        launchAsEmployee();
        SupportSQLiteDatabase db = component().provideDatabase().getOpenHelper().getWritableDatabase();
        // A row is put into ids_event so that the wipe at log-out can be seen; the check at the
        // end polls for the wipe rather than expecting it done when the auth screen appears.
        db.execSQL("INSERT INTO ids_event VALUES ('event-1')");
        // The session is read before log-out, because the preference is gone afterwards and the
        // server check needs the old value.
        String session = prefs().getString("token", null);
        openProfile();
        click(ViewIds.button_logout);
        waitFor(() -> currentDestination() == R.id.auth_fragment);
        assertFalse(server.isSessionValid(session));
        assertNull(prefs().getString("token", null));
        assertTrue(component().provideCache().map.isEmpty());
        waitFor(() -> {
            // try-with-resources closes the cursor each poll opens.
            try (Cursor rows = db.query("SELECT * FROM ids_event")) {
                return rows.getCount() == 0;
            }
        });
    }

    @Test
    public void instructionsShowTheServersMarkdownRenderedWithItsTable() throws Exception {
        launchAsEmployee();
        controller.get().findViewById(R.id.instruction_fragment).performClick();
        waitFor(() -> currentDestination() == R.id.instruction_fragment && !text(ViewIds.all_text).isEmpty());
        Spanned text = (Spanned) ((android.widget.TextView) view(ViewIds.all_text)).getText();
        assertTrue(text.toString().startsWith("Учёт времени"));
        assertTrue(text.toString().contains("Отмечайте время каждый рабочий день."));
        // Markwon's table extension marks each table row with a TableRowSpan, so four or more
        // spans mean the server's markdown table was rendered as a table and not as plain text.
        assertTrue(text.getSpans(0, text.length(), TableRowSpan.class).length >= 4);
    }

    @Test
    public void feedbackShowsTheSupportAddressAndCopiesIt() throws Exception {
        launchAsEmployee();
        controller.get().findViewById(R.id.feedback_fragment).performClick();
        waitFor(() -> currentDestination() == R.id.feedback_fragment);
        assertEquals("Обратная связь", toolbar().getTitle().toString());
        // The feedback screen keeps the bottom navigation visible.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.bottom_navigation_view).getVisibility());
        assertEquals("support@service.example", text(ViewIds.support_email));
        click(ViewIds.button_copy);
        ClipboardManager clipboard = controller.get().getSystemService(ClipboardManager.class);
        assertEquals("support@service.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private void openProfile() {
        controller.get().findViewById(R.id.profile).performClick();
        // The user name is filled only once the profile has loaded, so waiting on it keeps the
        // asserts from reading empty fields.
        waitFor(() -> currentDestination() == R.id.profile_fragment && !text(ViewIds.user_name).isEmpty());
    }
}
