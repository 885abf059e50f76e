/*
 * Tests the employee's week screen against the stub API server. It checks the header range and
 * hours, one pager page per working day, moving between weeks, the calendar, a failed load with
 * retry, and the bottom navigation. Pages are found by their tag, the day index; rows and texts
 * flatten a page into strings joined by " | ", skipping empty texts, so the asserts compare whole
 * rows. Extra entries are posted as JSON built by entry, through the stored session.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;

/** The week of logged time, signed in as the seeded employee. */
@Config(qualifiers = "h1200dp")
public class WeekTest extends AppTest {
    static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY);
    /** Today's page; Saturday and Sunday have none, the pager stops on Friday. */
    static final int TODAY_PAGE = Math.min(LocalDate.now().getDayOfWeek().getValue() - 1, 4);

    @Test
    public void weekShowsLoggedTimeAgainstPlanAndAPagePerDay() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        // a sick-leave day on Friday besides the seed; the month's missing hours as the server counts them
        call(storedToken(), "POST", "logged-time/", entry(4, 480, MONDAY.plusDays(4), "Грипп", null));
        // Everything but digits and dots is stripped from the response, so it must hold a single
        // number to parse as one double.
        double debt = Double.parseDouble(call(storedToken(), "GET", "logged-time/debts/", null).replaceAll("[^0-9.]", ""));
        launchAsEmployee();
        waitLoaded();

        assertEquals(range(MONDAY), text(ViewIds.date_panel));
        // 25 hours is the seed's 4 + 3 + 2, with the rejected entry counted too, plus 8 for the
        // vacation day and 8 for the sick-leave Friday.
        assertEquals("Закрыто 25 из 40 ч", text(ViewIds.user_time_vs_need_time_text));
        ProgressBar progress = view(ViewIds.time_spent_progress);
        assertEquals(Arrays.asList(25, 40), Arrays.asList(progress.getProgress(), progress.getMax()));
        // A whole debt is shown without decimals, so 12.0 becomes "12", while 7.5 stays "7.5".
        assertEquals(debt == 0 ? "Все часы этого месяца закрыты"
                : "Не закрыто в этом месяце: " + (debt % 1 == 0 ? String.valueOf((int) debt) : String.valueOf(debt)) + " ч",
                text(ViewIds.need_time_text));
        ViewPager2 pager = view(ViewIds.view_pager);
        assertEquals(TODAY_PAGE, pager.getCurrentItem());
        for (int i = 0; i < 5; i++) {
            assertEquals(day(MONDAY.plusDays(i)), texts(page(i).findViewById(ViewIds.day_data)));
        }
        // The rejected entry's row also carries the manager's comment and its delete and change
        // buttons.
        assertEquals(Arrays.asList("Планёрка | 0.5 ч | Ежедневная встреча команды | Отклонить | Добавить",
                "Мобильное приложение | 4 ч | Экран входа"), rows(page(0)));
        assertEquals(Arrays.asList("Веб-портал | 3 ч | Исправление ошибок"), rows(page(1)));
        assertEquals(Arrays.asList("Встреча с заказчиком | 1 ч | Обсуждение макетов | Отклонить | Добавить",
                "Мобильное приложение | 2 ч | Код-ревью | Уточните, что сделано | Удалить | Изменить"), rows(page(2)));
        assertEquals(Arrays.asList("Отпуск | Отпуск"), rows(page(3)));
        assertEquals(Arrays.asList("Демо | 0.5 ч | Показ итогов спринта | Отклонить | Добавить", "Болезнь | Грипп"), rows(page(4)));
    }

    @Test
    public void nextAndPreviousWeekLoadThoseWeeks() throws Exception {
        launchAsEmployee();
        waitLoaded();
        click(ViewIds.button_next_week);
        // Nothing is seeded for next week: 0 of the 40 planned hours.
        waitFor(() -> text(ViewIds.date_panel).equals(range(MONDAY.plusWeeks(1))));
        assertEquals("Закрыто 0 из 40 ч", text(ViewIds.user_time_vs_need_time_text));
        assertEquals(day(MONDAY.plusWeeks(1)), texts(page(0).findViewById(ViewIds.day_data)));

        click(ViewIds.button_last_week);
        // Two steps back from next week land on last week.
        click(ViewIds.button_last_week);
        waitFor(() -> text(ViewIds.date_panel).equals(range(MONDAY.minusWeeks(1))));
        assertEquals(day(MONDAY.minusWeeks(1)), texts(page(0).findViewById(ViewIds.day_data)));
    }

    @Test
    public void todayComesBackToTodaysPage() throws Exception {
        launchAsEmployee();
        waitLoaded();
        ((ViewPager2) view(ViewIds.view_pager)).setCurrentItem(TODAY_PAGE == 0 ? 4 : 0, false);
        click(ViewIds.button_today);
        waitFor(() -> ((ViewPager2) view(ViewIds.view_pager)).getCurrentItem() == TODAY_PAGE);

        click(ViewIds.button_next_week);
        waitFor(() -> text(ViewIds.date_panel).equals(range(MONDAY.plusWeeks(1))));
        click(ViewIds.button_today);
        // From another week, the today button both reloads the current week and turns to today's
        // page.
        waitFor(() -> text(ViewIds.date_panel).equals(range(MONDAY))
                && ((ViewPager2) view(ViewIds.view_pager)).getCurrentItem() == TODAY_PAGE);
    }

    @Test
    public void calendarMenuPicksAWeekByDateRange() throws Exception {
        launchAsEmployee();
        waitLoaded();
        controller.get().findViewById(ViewIds.calendar).performClick();
        idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) currentFragment().getChildFragmentManager()
                .findFragmentByTag("date_range_picker");
        // the user picks the week two weeks back and confirms
        LocalDate from = MONDAY.minusWeeks(2);
        // The dialog is not driven through its UI: the registered positive listeners are called by
        // reflection with the same Pair of UTC midnight millis a confirmed range would give, and
        // the picker is then dismissed.
        Field listeners = MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
        listeners.setAccessible(true);
        for (Object listener : (Set<?>) listeners.get(picker)) {
            ((MaterialPickerOnPositiveButtonClickListener<Object>) listener).onPositiveButtonClick(
                    new Pair<>(millis(from), millis(from.plusDays(6))));
        }
        picker.dismiss();
        waitFor(() -> text(ViewIds.date_panel).equals(range(from)));
        assertEquals(day(from), texts(page(0).findViewById(ViewIds.day_data)));
    }

    @Test
    public void failedLoadShowsTheErrorScreenAndRepeatLoadsAgain() throws Exception {
        launchAsEmployee();
        waitLoaded();
        int port = server.port();
        // With the server stopped, the next-week load fails and the zero screen appears.
        server.stop();
        click(ViewIds.button_next_week);
        waitFor(() -> view(ViewIds.zero_screen).getVisibility() == View.VISIBLE);
        assertEquals("Нет соединения", text(ViewIds.title_error));

        server = ApiServer.start(port);
        // The restarted server has no sessions, so a new one is stored before the retry.
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        click(ViewIds.button_repeat);
        waitFor(() -> text(ViewIds.date_panel).equals(range(MONDAY.plusWeeks(1))));
        assertEquals(View.GONE, view(ViewIds.zero_screen).getVisibility());
    }

    @Test
    public void bottomNavigationMovesBetweenScreensAndReselectScrollsTheDayUp() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        for (int i = 0; i < 10; i++) {
            // Ten 30-minute entries in project 1 on today's page make its list long enough to
            // scroll.
            call(storedToken(), "POST", "logged-time/", entry(1, 30, MONDAY.plusDays(TODAY_PAGE), "Задача " + i, null));
        }
        launchAsEmployee();
        waitLoaded();
        RecyclerView list = page(TODAY_PAGE).findViewById(ViewIds.recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottom_navigation_view);
        // Selecting the tab that is already selected counts as a reselect, which scrolls the day's
        // list to the top. The looper is run for 3 seconds so that the scroll can finish.
        navigation.setSelectedItemId(R.id.time_tracking_fragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, list.computeVerticalScrollOffset());

        navigation.setSelectedItemId(R.id.instruction_fragment);
        waitFor(() -> currentDestination() == R.id.instruction_fragment);
        navigation.setSelectedItemId(R.id.time_tracking_fragment);
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
    }

    void waitLoaded() {
        // Loaded means the header shows a range and the progress bar is no longer visible.
        waitFor(() -> !text(ViewIds.date_panel).isEmpty() && view(ViewIds.progress_bar).getVisibility() != View.VISIBLE);
    }

    /** The pager's page of the day at the index, Monday being 0. */
    View page(int index) {
        // findViewWithTag returns null for a page the pager has not created yet.
        return ((ViewPager2) view(ViewIds.view_pager)).findViewWithTag(index);
    }

    /** The rows of a day's page, each as its texts joined by " | ". */
    static List<String> rows(View page) {
        ViewGroup list = page.findViewById(ViewIds.recycler);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are left out; the h1200dp
        // screen gives a day's rows room to be attached.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The texts of the view and its children, joined by " | ". */
    static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView's text is returned even when empty; the caller drops empty results.
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        // The loop condition checks the type on each pass, so a view that is neither text nor
        // group yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join(" | ", texts);
    }

    static String day(LocalDate date) {
        // Day and month, two digits each, as the date panel writes them.
        return String.format("%02d.%02d", date.getDayOfMonth(), date.getMonthValue());
    }

    static String range(LocalDate monday) {
        return day(monday) + " – " + day(monday.plusDays(6));
    }

    static long millis(LocalDate date) {
        // Midnight UTC of the date, the form a date-range picker's selection uses.
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    static String entry(int projectId, int minutes, LocalDate date, String description, String eventId) {
        // The JSON is built by concatenation; external_event is added only when an event id is
        // given.
        return "{\"project_id\": " + projectId + ", \"minutes_spent\": " + minutes + ", \"date\": \"" + date
                + "\", \"description\": \"" + description + "\""
                + (eventId == null ? "" : ", \"external_event\": {\"service\": \"google_calendar\", \"external_id\": \"" + eventId + "\"}")
                + "}";
    }
}
