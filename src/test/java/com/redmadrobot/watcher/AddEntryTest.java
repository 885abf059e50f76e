/*
 * Robolectric tests of adding a time entry. Each test signs in as the seeded employee and opens
 * the add screen for a day through its add button and a project row. It then checks the screen's
 * values, the entries the replacement server records, and the navigation that follows. The static,
 * package-visible helpers find day pages and rows by the text they show and drive the time picker.
 * Saving crosses the server and database on other threads, so every wait goes through AppTest's
 * waitFor.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.redmadrobot.watcher.ui.activity.MainActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.base.ViewIds;
import stubs.api.ApiServer;

/**
 * Add an entry, from a day's add button through the projects list to the week. A
 * phone-sized screen, so that a day page shows all of its rows.
 */
@Config(qualifiers = "w360dp-h800dp")
public class AddEntryTest extends AppTest {
    /**
     * A page index counted from Monday as 0, so Friday's date is MONDAY.plusDays(4).
     */
    private static final int FRIDAY = 4;

    @Test
    public void addButtonOpensProjectsAndAPickedProjectTheAddScreen() throws Exception {
        launchAsEmployee();
        openAdd(0, "Веб-портал");
        assertEquals("Веб-портал", text(ViewIds.project_name));
        // Monday has 4 h logged: what remains of the 8-hour day
        assertEquals("4:00", text(ViewIds.spent_hours));
    }

    @Test
    public void addingSavesAPendingEntryAndTheDayShowsIt() throws Exception {
        launchAsEmployee();
        openAdd(FRIDAY, "Мобильное приложение");
        ((EditText) view(ViewIds.description)).setText("Вёрстка экрана");
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        // The newest entry is the last in the server's list, which the test takes to be the one
        // just saved.
        ApiServer.Entry entry = server.entries().get(server.entries().size() - 1);
        assertEquals("Вёрстка экрана", entry.description);
        assertEquals("Мобильное приложение", entry.project.name);
        assertEquals(WeekTest.MONDAY.plusDays(FRIDAY), entry.date);
        // 480 minutes is the full 8-hour day the screen proposed, since no time was picked.
        assertEquals(480, entry.minutes);
        assertEquals("pending", entry.status);
        // The week must reload and show the new row on Friday's page, matched by its description.
        waitFor(() -> row(controller.get(), FRIDAY, "Вёрстка экрана") != null);
    }

    @Test
    public void backIconOfTheAddScreenReturnsToTheProjects() throws Exception {
        launchAsEmployee();
        openAdd(FRIDAY, "Веб-портал");
        // The toolbar's navigation icon is its ImageButton child, so clicking that child acts as
        // the back icon.
        for (int i = 0; i < toolbar().getChildCount(); i++) {
            if (toolbar().getChildAt(i) instanceof ImageButton) toolbar().getChildAt(i).performClick();
        }
        waitFor(() -> currentDestination() == R.id.projects_fragment && projectRow("Веб-портал") != null);
        // the add screen is gone from the back stack: back leads to the week
        controller.get().onBackPressed();
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
    }

    @Test
    public void pickedTimeIsRoundedDownToHalfHoursUpToEightAndSavedAsMinutes() throws Exception {
        launchAsEmployee();
        openAdd(FRIDAY, "Веб-портал");
        // 9:10 is above the eight-hour cap and shows as 8:00. 2:45 rounds down to the half hour,
        // giving 2:30, which is saved as 2 × 60 + 30 = 150 minutes.
        pickTime(9, 10);
        assertEquals("8:00", text(ViewIds.spent_hours));
        pickTime(2, 45);
        assertEquals("2:30", text(ViewIds.spent_hours));
        ((EditText) view(ViewIds.description)).setText("Созвон");
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        assertEquals(150, server.entries().get(server.entries().size() - 1).minutes);
    }

    @Test
    public void addButtonWaitsForMoreThanThreeNonBlankCharacters() throws Exception {
        launchAsEmployee();
        openAdd(FRIDAY, "Веб-портал");
        // With an empty description the action button starts disabled.
        assertFalse(view(ViewIds.button_action).isEnabled());
        EditText description = view(ViewIds.description);
        // Once its blanks are trimmed, "  abc  " has only three characters, so the button stays
        // disabled and the warning shows. "abcd" has four and passes.
        description.setText("  abc  ");
        // idle lets the text change reach the button and the warning before the assertions run.
        idle();
        assertFalse(view(ViewIds.button_action).isEnabled());
        assertEquals(View.VISIBLE, view(ViewIds.description_warming_text).getVisibility());
        description.setText("abcd");
        idle();
        assertTrue(view(ViewIds.button_action).isEnabled());
        assertEquals(View.GONE, view(ViewIds.description_warming_text).getVisibility());
    }

    @Test
    public void anEntryTakingTheDayPastTwentyFourHoursIsRefused() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        // A 990-minute entry (16.5 h) is posted on Friday for project 1, as another client would,
        // before the app starts, so the week loads with it.
        call(storedToken(), "POST", "logged-time/", WeekTest.entry(1, 990, WeekTest.MONDAY.plusDays(FRIDAY), "Релиз", null));
        launchAsEmployee();
        int entries = server.entries().size();
        openAdd(FRIDAY, "Веб-портал");
        // 16.5 h logged: the remaining time falls back to half an hour
        assertEquals("0:30", text(ViewIds.spent_hours));
        ((EditText) view(ViewIds.description)).setText("Переработка");
        // 16.5 h plus 8 h is 24.5 h, which is past the day's limit. The screen must stay on add,
        // and the server's entry count must not change.
        pickTime(8, 0);
        click(ViewIds.button_action);
        waitFor(() -> shown("В сутках не больше 24 часов"));
        assertEquals(R.id.add_fragment, currentDestination());
        assertEquals(entries, server.entries().size());
        // exactly 24 h is still allowed
        pickTime(7, 30);
        // 16.5 h plus 7.5 h is exactly 24 h, so this save succeeds and adds one entry.
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        assertEquals(entries + 1, server.entries().size());
    }

    /** The add button of the day page, then the project row. */
    private void openAdd(int day, String project) {
        // The pager may not have bound the page yet, so the helper waits until page returns a
        // view.
        waitFor(() -> page(controller.get(), day) != null);
        page(controller.get(), day).findViewById(ViewIds.button_add).performClick();
        waitFor(() -> currentDestination() == R.id.projects_fragment && projectRow(project) != null);
        projectRow(project).performClick();
        // Waiting until spent hours is no longer 0:00 keeps the assertions from reading the add
        // screen before its default time is filled in.
        waitFor(() -> currentDestination() == R.id.add_fragment && !text(ViewIds.spent_hours).equals("0:00"));
    }

    /** Opens the picker as a user would and sets the time as it does. */
    private void pickTime(int hour, int minute) {
        // Clicking the hours panel opens the picker, which setPickedTime then finds by its tag.
        click(ViewIds.hours_panel);
        setPickedTime(controller.get(), hour, minute);
        idle();
    }

    /** The open time picker hands this time to its listener and closes. */
    static void setPickedTime(MainActivity activity, int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.time));
        assertNotNull(picker);
        // Calling the picker's own listener delivers the time as a confirmed pick would, with 0
        // seconds.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
    }

    /** The page of the day (0 is Monday), brought into view as a swipe would. */
    static View page(MainActivity activity, int day) {
        ViewPager2 pager = activity.findViewById(ViewIds.view_pager);
        if (pager == null || pager.getAdapter() == null) return null;
        // Switching without smooth scrolling binds the day's page at once, so findViewWithTag can
        // find it; pages are looked up by their index as the tag.
        if (pager.getCurrentItem() != day) pager.setCurrentItem(day, false);
        return pager.findViewWithTag(day);
    }

    /** The row of the day page that shows this text. */
    static View row(MainActivity activity, int day, String text) {
        View page = page(activity, day);
        // Returns null while the page is not yet built. rowWith also handles a missing recycler.
        return page == null ? null : rowWith(page.findViewById(ViewIds.recycler), text);
    }

    private View projectRow(String name) {
        return rowWith(view(ViewIds.recycler), name);
    }

    /** The row of the list that shows this text. */
    static View rowWith(RecyclerView list, String text) {
        // The null check in the loop condition makes a missing list yield null instead of
        // throwing. Only laid-out children are searched, so a row scrolled off screen is not
        // found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private boolean shown(String text) {
        // Searches the whole window, so text outside the current fragment's view, such as a
        // snackbar, also counts.
        return find(controller.get().getWindow().getDecorView(), text) != null;
    }
}
