/*
 * Drives the edit screen through the running activity against the stub API server. openEdit waits
 * for a day page's row by its text, taps it, and waits until the edit fragment has filled its time
 * field. The tests then read the form, change it, save or delete, and check two things: the
 * server's stored entry, and the week page the app returns to. Rows and pages come from
 * AddEntryTest's static helpers, which index the days from Monday as 0.
 */
package com.redmadrobot.watcher;

import static com.redmadrobot.watcher.AddEntryTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.base.ViewIds;
import stubs.api.ApiServer;

/** Edit and delete an entry of the week (seed: Mon approved, Tue pending, Wed rejected, Thu vacation). */
@Config(qualifiers = "w360dp-h800dp")
public class EditEntryTest extends AppTest {

    @Test
    public void tappingALoggedEntryOpensItsProjectTimeAndDescription() throws Exception {
        launchAsEmployee();
        // Day 1 is Tuesday in the seed; its pending entry opens with the save button enabled.
        openEdit(1, "Исправление ошибок");
        assertEquals("Веб-портал", text(ViewIds.project_name));
        assertEquals("3:00", text(ViewIds.time));
        assertEquals("Исправление ошибок", text(ViewIds.description));
        assertTrue(view(ViewIds.button_action).isEnabled());
    }

    @Test
    public void vacationRowAndTheRejectedEntrysChangeButtonOpenTheEditScreenToo() throws Exception {
        launchAsEmployee();
        openEdit(3, ApiServer.VACATION);
        assertEquals(ApiServer.VACATION, text(ViewIds.project_name));
        assertEquals("8:00", text(ViewIds.time));
        controller.get().onBackPressed();
        // Back returns to the week and its pages are rebuilt, so the test waits for Wednesday's
        // rejected row to be laid out again before reaching into it.
        waitFor(() -> row(controller.get(), 2, "Код-ревью") != null);
        row(controller.get(), 2, "Код-ревью").findViewById(ViewIds.change).performClick();
        waitFor(() -> currentDestination() == R.id.edit_fragment && !text(ViewIds.time).isEmpty());
        assertEquals("Мобильное приложение", text(ViewIds.project_name));
        assertEquals("2:00", text(ViewIds.time));
        assertEquals("Код-ревью", text(ViewIds.description));
    }

    @Test
    public void savingAChangeMakesTheEntryPendingAgainAndTheWeekShowsIt() throws Exception {
        launchAsEmployee();
        openEdit(0, "Экран входа");
        EditText description = view(ViewIds.description);
        // "ab " is too short to be a description: the save button disables and the warning shows,
        // which the next two asserts check.
        description.setText("ab ");
        idle();
        assertFalse(view(ViewIds.button_action).isEnabled());
        assertEquals(View.VISIBLE, view(ViewIds.description_warming_text).getVisibility());
        description.setText("Экран входа и выхода");
        click(ViewIds.hours_panel);
        // Five hours forty picked on the clock are expected to show as 5:30, and 5:30 is the 330
        // minutes the server must then hold.
        AddEntryTest.setPickedTime(controller.get(), 5, 40);
        idle();
        assertEquals("5:30", text(ViewIds.time));
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        ApiServer.Entry entry = server.entry(1);
        assertEquals(330, entry.minutes);
        assertEquals("Экран входа и выхода", entry.description);
        assertEquals("pending", entry.status);
        waitFor(() -> row(controller.get(), 0, "Экран входа и выхода") != null);
        // The saved 330 minutes appear on Monday's row as 5.5 hours.
        assertEquals(View.VISIBLE, find(row(controller.get(), 0, "Экран входа и выхода"), "5.5 ч").getVisibility());
    }

    @Test
    public void deletingFromTheEditScreenRemovesTheEntry() throws Exception {
        launchAsEmployee();
        openEdit(1, "Исправление ошибок");
        click(ViewIds.button_delete_record);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        // The server no longer has entry 2, Tuesday's entry, and the day's logged hours fall to "0
        // ч" once the week reloads.
        assertNull(server.entry(2));
        waitFor(() -> dayHours(1).equals("0 ч"));
        assertNull(row(controller.get(), 1, "Исправление ошибок"));
    }

    @Test
    public void theRejectedEntrysDeleteButtonRemovesIt() throws Exception {
        launchAsEmployee();
        waitFor(() -> row(controller.get(), 2, "Код-ревью") != null);
        // The rejected row has its own delete button, so no edit screen opens; the test waits for
        // the server first and for the page after.
        row(controller.get(), 2, "Код-ревью").findViewById(ViewIds.delete).performClick();
        waitFor(() -> server.entry(3) == null);
        waitFor(() -> dayHours(2).equals("0 ч"));
        assertNull(row(controller.get(), 2, "Код-ревью"));
    }

    /** The hours the day page shows as logged. */
    private String dayHours(int day) {
        // page is null while the pager has not laid the day out; returning "" then keeps waitFor
        // polling instead of throwing.
        View page = AddEntryTest.page(controller.get(), day);
        return page == null ? "" : ((TextView) page.findViewById(ViewIds.worked_hour)).getText().toString();
    }

    /** Taps the row of the day page that shows this text. */
    private void openEdit(int day, String rowText) {
        // The row exists only once the week has loaded. The second wait is needed because the
        // destination changes before the fragment has filled its fields from the entry.
        waitFor(() -> row(controller.get(), day, rowText) != null);
        row(controller.get(), day, rowText).performClick();
        waitFor(() -> currentDestination() == R.id.edit_fragment && !text(ViewIds.time).isEmpty());
    }
}
