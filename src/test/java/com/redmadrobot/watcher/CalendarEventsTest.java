/*
 * Robolectric tests of calendar events on the week screen. Events show as rows beside logged
 * entries, approving one posts a linked entry and reloads the week, and rejecting one hides it
 * locally until sign-out. Rows are compared as single strings in the format of STANDUP, built by
 * WeekTest's rows and texts helpers. Entries posted before launch shape what each day shows.
 */
package com.redmadrobot.watcher;

import static com.redmadrobot.watcher.WeekTest.MONDAY;
import static com.redmadrobot.watcher.WeekTest.entry;
import static com.redmadrobot.watcher.WeekTest.rows;
import static com.redmadrobot.watcher.WeekTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import app.base.ViewIds;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;

/** Calendar events of the day, signed in as the seeded employee. */
@Config(qualifiers = "h1200dp")
public class CalendarEventsTest extends AppTest {
    /**
     * Monday's standup event as its row reads, including the labels of its reject and add buttons.
     */
    static final String STANDUP = "Планёрка | 0.5 ч | Ежедневная встреча команды | Отклонить | Добавить";

    @Test
    public void dayShowsItsEventsNotYetLogged() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        // Wednesday's event is logged already by an entry linked to it
        call(storedToken(), "POST", "logged-time/", entry(2, 60, MONDAY.plusDays(2), "Созвон", "event-2"));
        launchAsEmployee();
        waitFor(() -> page(4) != null);
        // Friday shows only its unlogged event. Wednesday lists its entries but no event row,
        // because event-2 is already linked.
        assertEquals(Arrays.asList("Демо | 0.5 ч | Показ итогов спринта | Отклонить | Добавить"), rows(page(4)));
        assertEquals(Arrays.asList("Мобильное приложение | 2 ч | Код-ревью | Уточните, что сделано | Удалить | Изменить",
                "Веб-портал | 1 ч | Созвон"), rows(page(2)));
    }

    @Test
    public void loggingAnEventCreatesALinkedEntryAndReloadsTheWeek() throws Exception {
        launchAsEmployee();
        waitFor(() -> page(0) != null);
        ((ViewPager2) view(ViewIds.view_pager)).setCurrentItem(0, false);
        clickInRow(0, STANDUP, ViewIds.approve);
        // Approving reloads the week: Monday then has two rows, and none of them is the event.
        waitFor(() -> rows(page(0)).size() == 2 && !rows(page(0)).contains(STANDUP));

        ApiServer.Entry logged = server.entries().get(server.entries().size() - 1);
        // The linked entry takes the event's half hour as 30 minutes and joins the event's title
        // and text with a newline. It points back to event-1 and starts as pending.
        assertEquals(Arrays.asList(1, 30, MONDAY, "Планёрка\nЕжедневная встреча команды", "pending", "event-1"),
                Arrays.asList(logged.project.id, logged.minutes, logged.date, logged.description, logged.status, logged.externalEventId));
        assertTrue(rows(page(0)).get(1).startsWith("Мобильное приложение | 0.5 ч | Планёрка"));
        // The weekly total already counts the new half hour.
        assertEquals("Закрыто 17.5 из 40 ч", text(ViewIds.user_time_vs_need_time_text));
        // The reload keeps the pager on Monday instead of resetting it.
        assertEquals(0, ((ViewPager2) view(ViewIds.view_pager)).getCurrentItem());
    }

    @Test
    public void loggingAnEventPast24HoursInTheDayIsRefused() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        // Together with the 4 h already on Monday, 1200 minutes (20 h) make exactly 24 h, so the
        // event's half hour would go past the limit.
        call(storedToken(), "POST", "logged-time/", entry(1, 1200, MONDAY, "Релиз", null));
        launchAsEmployee();
        waitFor(() -> page(0) != null);
        int entries = server.entries().size();
        clickInRow(0, STANDUP, ViewIds.approve);
        waitFor(() -> texts(controller.get().getWindow().getDecorView()).contains("В сутках не больше 24 часов"));
        // The refusal message must not sit behind the bottom navigation bar.
        assertAboveBottomNavigation(find(controller.get().getWindow().getDecorView(), "В сутках не больше 24 часов"));
        assertEquals(entries, server.entries().size());
        // The event row stays and no entry is posted.
        assertTrue(rows(page(0)).contains(STANDUP));
    }

    @Test
    public void dismissedEventStaysHiddenUntilSignOut() throws Exception {
        launchAsEmployee();
        waitFor(() -> page(0) != null);
        int entries = server.entries().size();
        // the week reloads from the server, and the local database keeps the event out
        clickInRow(0, STANDUP, ViewIds.reject);
        // After rejection, Monday drops to its single entry row, and the server gets no new entry.
        waitFor(() -> rows(page(0)).size() == 1);
        assertFalse(rows(page(0)).contains(STANDUP));
        assertEquals(entries, server.entries().size());

        // sign out on the profile screen and in again: the event shows again
        controller.get().findViewById(ViewIds.profile).performClick();
        waitFor(() -> currentDestination() == R.id.profile_fragment);
        click(ViewIds.button_logout);
        waitFor(() -> currentDestination() == R.id.auth_fragment);
        ((EditText) view(ViewIds.email)).setText(ApiServer.EMPLOYEE_EMAIL);
        ((EditText) view(ViewIds.password)).setText(ApiServer.PASSWORD);
        idle();
        click(ViewIds.button_action);
        // Signing in again brings the event back, so the dismissal lasts only as long as the
        // session.
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment && page(0) != null && rows(page(0)).contains(STANDUP));
    }

    View page(int index) {
        // Unlike AddEntryTest.page, this does not move the pager, so it returns null unless the
        // page is already bound.
        return ((ViewPager2) view(ViewIds.view_pager)).findViewWithTag(index);
    }

    void clickInRow(int index, String row, int button) {
        ViewGroup list = page(index).findViewById(ViewIds.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only a row whose full text matches exactly has its button clicked, and every such
            // row does.
            if (texts(list.getChildAt(i)).equals(row)) {
                list.getChildAt(i).findViewById(button).performClick();
            }
        }
        idle();
    }
}
