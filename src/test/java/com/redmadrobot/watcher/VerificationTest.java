/*
 * Tests the manager's verification tab against the stub API server. openVerification stores a
 * manager session, launches, waits for the tab to show and taps it. It then waits until the list
 * has its week, the progress bar is gone and every row is laid out. Extra entries are created
 * beforehand through logTime, which signs in over the API and posts JSON. rows flattens the list
 * into each project's name followed by its entries' descriptions, and row, checked and projectBox
 * find views by that text. Server state is read back through entry, which looks an entry up by its
 * description.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.base.ViewIds;
import stubs.api.ApiServer;

/** A manager verifies the week's hours, with comments and filters. */
@Config(qualifiers = "w400dp-h1200dp")
public class VerificationTest extends AppTest {
    /**
     * with(DayOfWeek.MONDAY) stays inside the Monday-based week of today, so on a Sunday it goes
     * back six days; the value is fixed when the class loads.
     */
    private static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY);
    private static final String WEB = "Веб-портал";
    private static final String MOBILE = "Мобильное приложение";
    // the seeded pending entry of the week, in WEB
    private static final String PENDING = "Исправление ошибок";

    @Test
    public void showsThePendingEntriesOfTheWeekByProject() throws Exception {
        // A 90-minute Friday entry joins the seeded 3-hour pending one: 180 + 90 = 270 minutes,
        // the 4.5 h the header shows.
        logTime(ApiServer.EMPLOYEE_EMAIL, MOBILE, MONDAY.plusDays(4), 90, "Экран профиля");
        openVerification();
        // sorted by project name; the approved and rejected entries of MOBILE are left out
        assertEquals(Arrays.asList(WEB, PENDING, MOBILE, "Экран профиля"), rows());
        // Besides its name, the project row shows the manager of the project.
        assertEquals("Мария Смирнова", ((TextView) row(WEB).findViewById(ViewIds.name_manager)).getText().toString().trim());
        assertEquals("Ждут подтверждения: 4.5 ч", text(ViewIds.hours_left));
    }

    @Test
    public void approvingOneEntryApprovesItAndReloads() throws Exception {
        openVerification();
        row(PENDING).findViewById(ViewIds.button_approve).performClick();
        // PENDING was the only pending entry, so approving it empties the list and the zero screen
        // shows.
        waitFor(() -> view(ViewIds.zero_verification_screen).isShown());
        assertEquals("approved", entry(PENDING).status);
        assertEquals("Ждут подтверждения: 0 ч", text(ViewIds.hours_left));
    }

    @Test
    public void selectedEntriesAreCountedAndApprovedTogether() throws Exception {
        logTime(ApiServer.EMPLOYEE_EMAIL, MOBILE, MONDAY, 60, "Экран профиля");
        openVerification();
        // The entry's own checkbox and a tap on the whole row both toggle the entry's selection,
        // and the panel counts both.
        row(PENDING).findViewById(ViewIds.checked_verification).performClick();
        row("Экран профиля").performClick();
        idle();
        assertEquals("Выбрано: 2", text(ViewIds.choose_count));
        // tapOnPanel first checks that the panel sits above the bottom navigation, then taps.
        tapOnPanel(ViewIds.some_approve);
        waitFor(() -> view(ViewIds.zero_verification_screen).isShown());
        assertEquals("approved", entry(PENDING).status);
        assertEquals("approved", entry("Экран профиля").status);
        // After the batch approve the selection is cleared, so the panel is hidden.
        assertFalse(view(ViewIds.panel_choose).isShown());
    }

    @Test
    public void projectBoxChecksAllItsEntriesAndShowsAPartialChoice() throws Exception {
        logTime(ApiServer.EMPLOYEE_EMAIL, WEB, MONDAY, 60, "Вёрстка");
        logTime(ApiServer.EMPLOYEE_EMAIL, MOBILE, MONDAY, 60, "Экран профиля");
        openVerification();
        // Only WEB's entries are checked, PENDING and "Вёрстка", giving 2; MOBILE's "Экран
        // профиля" stays unchecked.
        clickProjectBox(WEB);
        assertEquals("Выбрано: 2", text(ViewIds.choose_count));
        assertTrue(checked(PENDING) && checked("Вёрстка") && !checked("Экран профиля"));
        row("Вёрстка").performClick();
        idle();
        assertEquals("Выбрано: 1", text(ViewIds.choose_count));
        // With one of WEB's two entries checked, the indeterminate box reports null, its partial
        // state.
        assertNull(projectBox(WEB).getState());
        // a tap on the partial box checks all the project's entries again, the next one none
        clickProjectBox(WEB);
        assertEquals(Boolean.TRUE, projectBox(WEB).getState());
        assertTrue(checked("Вёрстка"));
        clickProjectBox(WEB);
        // Once nothing is selected the panel hides again.
        assertFalse(view(ViewIds.panel_choose).isShown());
        assertFalse(checked(PENDING));
    }

    @Test
    public void rejectingOneEntryAsksForACommentAndTheEmployeeSeesIt() throws Exception {
        openVerification();
        row(PENDING).findViewById(ViewIds.button_reject).performClick();
        // The comment goes to the server with the rejection and is stored in the entry's comments.
        rejectWithComment("Добавьте номер задачи");
        ApiServer.Entry rejected = entry(PENDING);
        assertEquals("rejected", rejected.status);
        assertEquals(Collections.singletonList("Добавьте номер задачи"), rejected.comments);

        // the manager signs out as the app does it; the employee opens the entry's day
        controller.pause().stop().destroy();
        component().provideAuthFacade().clear();
        launchAsEmployee();
        waitFor(() -> currentFragment().getView() != null);
        ViewPager2 days = view(ViewIds.view_pager);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 1);
        // Page 1 is Tuesday, the day of PENDING. The pager is moved without animation, and the
        // comment is looked up anywhere inside it.
        days.setCurrentItem(1, false);
        waitFor(() -> find(days, "Добавьте номер задачи") != null);
    }

    @Test
    public void rejectingAnEntryDeletedMeanwhileShowsTheErrorAndStays() throws Exception {
        openVerification();
        row(PENDING).findViewById(ViewIds.button_reject).performClick();
        waitFor(() -> currentDestination() == R.id.comment_fragment && currentFragment().getView() != null);
        // The entry is deleted with the employee's own session while the comment screen is open,
        // so the reject that follows fails on the server.
        call(login(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD), "DELETE", "logged-time/" + entry(PENDING).id + "/", null);
        ((EditText) view(ViewIds.description)).setText("Добавьте номер задачи");
        click(ViewIds.button_reject);
        // The error text is searched for in the whole window, and the app must stay on the comment
        // screen.
        waitFor(() -> find(controller.get().getWindow().getDecorView(), "Ошибка сервера") != null);
        assertEquals(R.id.comment_fragment, currentDestination());
    }

    @Test
    public void rejectingTheSelectionSendsAllItsEntries() throws Exception {
        logTime(ApiServer.EMPLOYEE_EMAIL, WEB, MONDAY, 60, "Вёрстка");
        openVerification();
        clickProjectBox(WEB);
        // The WEB box selects both its entries, and the one comment typed next is sent for the
        // whole selection.
        tapOnPanel(ViewIds.some_reject);
        rejectWithComment("Слишком много часов");
        assertEquals("rejected", entry(PENDING).status);
        assertEquals("rejected", entry("Вёрстка").status);
        assertEquals(Collections.singletonList("Слишком много часов"), entry("Вёрстка").comments);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowButtonTextsFitOnOneLine() throws Exception {
        openVerification();
        Button approve = row(PENDING).findViewById(ViewIds.button_approve);
        Button reject = row(PENDING).findViewById(ViewIds.button_reject);
        assertEquals(Arrays.asList(1, 1), Arrays.asList(approve.getLineCount(), reject.getLineCount()));
        // the labels of the approved and rejected entries too
        for (Button button : Arrays.asList(approve, reject)) {
            // A pending row never shows the labels of approved and rejected entries, so they are
            // measured with each button's paint. Each width must fit inside the button minus its
            // padding.
            String label = button == approve ? "ПОДТВЕРЖДЕНО" : "ОТКЛОНЕНО";
            assertTrue(label, button.getPaint().measureText(label) <= button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight());
        }
    }

    @Test
    public void filtersChooseProjectsAndShowAll() throws Exception {
        openVerification();
        click(ViewIds.button_tune);
        waitForFilters();
        assertEquals(Arrays.asList("Все проекты", MOBILE, WEB, ApiServer.VACATION, ApiServer.SICK_LEAVE),
                spinnerRows(ViewIds.list_project));
        assertEquals(Arrays.asList("Все сотрудники", "Иван Петров"), spinnerRows(ViewIds.list_employee));
        // none, then MOBILE alone
        clickSpinnerRow(ViewIds.list_project, "Все проекты");
        clickSpinnerRow(ViewIds.list_project, MOBILE);
        ((CompoundButton) view(ViewIds.verified_filter)).setChecked(true);
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.verification_fragment && currentFragment().getView() != null
                && rows().equals(Arrays.asList(MOBILE, "Экран входа", "Код-ревью")));
    }

    @Test
    public void employeeFilterKeepsTheChosenEmployeesAndIsShownAgain() throws Exception {
        // The manager's own entry puts a second employee into the list and the filter.
        logTime(ApiServer.MANAGER_EMAIL, WEB, MONDAY, 60, "Планирование");
        openVerification();
        assertEquals(Arrays.asList(WEB, PENDING, "Планирование"), rows());
        click(ViewIds.button_tune);
        waitForFilters();
        // After this tap only the manager's entry remains. Reopening the filters shows the choice
        // kept, with the project filter still on all projects.
        clickSpinnerRow(ViewIds.list_employee, "Иван Петров");
        click(ViewIds.button_action);
        waitFor(() -> currentDestination() == R.id.verification_fragment && currentFragment().getView() != null
                && rows().equals(Arrays.asList(WEB, "Планирование")));
        click(ViewIds.button_tune);
        waitForFilters();
        assertEquals("Мария Смирнова", spinnerChoice(ViewIds.list_employee));
        assertEquals("Все проекты", spinnerChoice(ViewIds.list_project));
    }

    @Test
    public void calendarPicksAnotherWeek() throws Exception {
        LocalDate lastMonday = MONDAY.minusWeeks(1);
        // Wednesday of last week, two hours, is the only entry that week; the current week's
        // entries must disappear from the list.
        logTime(ApiServer.EMPLOYEE_EMAIL, WEB, lastMonday.plusDays(2), 120, "Прошлая неделя");
        openVerification();
        toolbar().getMenu().performIdentifierAction(R.id.calendar, 0);
        idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) currentFragment().getChildFragmentManager()
                .findFragmentByTag("date_range_picker");
        // the user taps last Monday and last Sunday, then OK
        Field field = MaterialDatePicker.class.getDeclaredField("dateSelector");
        field.setAccessible(true);
        DateSelector<?> selector = (DateSelector<?>) field.get(picker);
        selector.select(noonUtc(lastMonday));
        selector.select(noonUtc(lastMonday.plusDays(6)));
        picker.requireView().findViewById(ViewIds.confirm_button).performClick();
        waitFor(() -> rows().equals(Arrays.asList(WEB, "Прошлая неделя")));
        // The header writes day and month with two digits each for last Monday and last Sunday,
        // joined by an en dash.
        String week = String.format("%02d.%02d – %02d.%02d", lastMonday.getDayOfMonth(), lastMonday.getMonthValue(),
                lastMonday.plusDays(6).getDayOfMonth(), lastMonday.plusDays(6).getMonthValue());
        assertEquals(week, text(ViewIds.place_week));
        // a reload after approving stays on the picked week
        row("Прошлая неделя").findViewById(ViewIds.button_approve).performClick();
        // After approving, the reload keeps the picked week and does not jump back to the current
        // one.
        waitFor(() -> view(ViewIds.zero_verification_screen).isShown());
        assertEquals(week, text(ViewIds.place_week));
    }

    @Test
    public void profileMenuOpensTheProfile() throws Exception {
        openVerification();
        toolbar().getMenu().performIdentifierAction(R.id.profile, 0);
        waitFor(() -> currentDestination() == R.id.profile_fragment);
    }

    // ---- helpers ----

    /** Signs in as the manager and opens the verification tab. */
    private void openVerification() throws Exception {
        storeSession(ApiServer.MANAGER_EMAIL, ApiServer.PASSWORD);
        launch();
        waitFor(() -> currentDestination() == R.id.time_tracking_fragment);
        View tab = controller.get().findViewById(R.id.verification_fragment);
        waitFor(tab::isShown);
        tab.performClick();
        // rows reads a position with no laid-out view as "", so waiting for no "" means every
        // adapter position is on screen.
        waitFor(() -> currentDestination() == R.id.verification_fragment && currentFragment().getView() != null
                && !text(ViewIds.place_week).isEmpty() && !view(ViewIds.progress_bar).isShown() && !rows().contains(""));
    }

    /** Taps a button of the selection's panel, which a user sees above the bottom navigation. */
    private void tapOnPanel(int button) {
        assertAboveBottomNavigation(view(ViewIds.panel_choose));
        click(button);
    }

    private void waitForFilters() {
        waitFor(() -> currentDestination() == R.id.filters_fragment && currentFragment().getView() != null
                && !spinnerChoice(ViewIds.list_employee).isEmpty());
    }

    /** Comment screen: the button enables with a comment; rejecting returns to the reloaded list. */
    private void rejectWithComment(String comment) {
        // The fragment's view is needed before the reject button can be read.
        waitFor(() -> currentDestination() == R.id.comment_fragment && currentFragment().getView() != null);
        // The reject button stays disabled until a comment is typed.
        assertFalse(view(ViewIds.button_reject).isEnabled());
        ((EditText) view(ViewIds.description)).setText(comment);
        click(ViewIds.button_reject);
        waitFor(() -> currentDestination() == R.id.verification_fragment && currentFragment().getView() != null
                && view(ViewIds.zero_verification_screen).isShown());
    }

    /** Logs time in a project as the user does through the API. */
    private void logTime(String email, String project, LocalDate date, int minutes, String description) throws Exception {
        // The JSON is built by concatenation, so a description here must not contain quotes or
        // backslashes. The project id is looked up on the server by the project's name.
        call(login(email, ApiServer.PASSWORD), "POST", "logged-time/", "{\"project_id\": " + server.projectId(project) + ", \"minutes_spent\": "
                + minutes + ", \"date\": \"" + date + "\", \"description\": \"" + description + "\"}");
    }

    private ApiServer.Entry entry(String description) {
        for (ApiServer.Entry e : server.entries()) {
            // The first match wins, so each description the tests use must be unique among the
            // server's entries.
            if (e.description.equals(description)) return e;
        }
        // A missing description fails the test with that description as its message.
        throw new AssertionError(description);
    }

    private List<View> rowViews() {
        RecyclerView list = view(ViewIds.recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewByPosition gives null for a position that has no laid-out view; rows turns
            // such nulls into "".
            rows.add(list.getLayoutManager().findViewByPosition(i));
        }
        return rows;
    }

    /** The list as shown: a project's name, then the descriptions of its entries. */
    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (View row : rowViews()) {
            // a row not laid out yet reads as ""
            TextView project = row == null ? null : row.findViewById(ViewIds.name_project);
            // A project header has a name_project view and an entry row does not, so the entry's
            // description is read instead.
            texts.add(row == null ? "" : (project != null ? project : (TextView) row.findViewById(ViewIds.description)).getText().toString());
        }
        return texts;
    }

    private View row(String text) {
        // indexOf gives −1 when no row shows the text, and get then throws, failing the test.
        return rowViews().get(rows().indexOf(text));
    }

    private boolean checked(String entry) {
        return ((CompoundButton) row(entry).findViewById(ViewIds.checked_verification)).isChecked();
    }

    private IndeterminateCheckBox projectBox(String project) {
        return row(project).findViewById(ViewIds.checked_verification_project);
    }

    private void clickProjectBox(String project) {
        projectBox(project).performClick();
        idle();
    }

    /** Opens the drop-down if it is closed and reads its rows. */
    private List<String> spinnerRows(int spinner) {
        RecyclerView list = view(spinner).findViewById(ViewIds.list);
        // The info panel toggles the list, so it is tapped only when the list is closed; tapping
        // an open list would close it.
        if (!list.isShown()) {
            view(spinner).findViewById(ViewIds.info_panel).performClick();
            idle();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            texts.add(((TextView) row.findViewById(ViewIds.item_name)).getText().toString());
        }
        return texts;
    }

    private void clickSpinnerRow(int spinner, String name) {
        RecyclerView list = view(spinner).findViewById(ViewIds.list);
        // spinnerRows opens the list if needed, and the name's index among its rows is the adapter
        // position to tap.
        list.getLayoutManager().findViewByPosition(spinnerRows(spinner).indexOf(name)).performClick();
        idle();
    }

    private String spinnerChoice(int spinner) {
        return ((TextView) view(spinner).findViewById(ViewIds.choose_item)).getText().toString();
    }

    private static long noonUtc(LocalDate date) {
        // Noon of the date in UTC, as epoch millis.
        return date.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
