/*
 * Checks calculations of the app's own objects taken from its dependency graph, with no screen
 * involved. One test covers the time the add view model suggests from the logged minutes in the
 * cache. The other covers the weekly plan the repository derives from the cached user's
 * utilization periods. Suspending repository calls run through await, which blocks on runBlocking
 * until they finish.
 */
package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;

import app.base.AppComponent;
import app.data.api.TasksRepository;
import app.domain.model.DateUtilization;
import app.domain.model.User;
import app.domain.model.WeekInfo;
import app.domain.usecase.EventsHolder;
import app.prefs.AddKey;
import app.prefs.KeyValueStore;
import app.prefs.UserKey;
import app.week.WeekCalculator;

import com.redmadrobot.watcher.ui.fragment.add.AddViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.joda.time.DateTime;
import org.junit.Test;

import stubs.api.ApiServer;

/** The rules the use cases and view models hold, on the objects of the app's graph. */
public class RulesTest extends AppTest {

    @Test
    public void addScreenSuggestsTheDaysRemainingTimeInHalfHours() {
        KeyValueStore cache = component().provideCache();
        EventsHolder events = (EventsHolder) AppComponent.getEventsHolderProvider(component()).get();
        TasksRepository repository = (TasksRepository) AppComponent.getTasksRepositoryProvider(component()).get();
        List<String> suggested = new ArrayList<>();
        // what remains of the 8-hour day, rounded down to half hours
        for (int logged : new int[] {200, 250}) {
            // The view model reads the cached minutes when it is built, so each value needs a new
            // instance. Worked: 480 − 200 = 280 min, i.e. 4 h 40 min, shown as 4:30; 480 − 250 =
            // 230 min, i.e. 3 h 50 min, shown as 3:30.
            cache.put(AddKey.INSTANCE, logged);
            suggested.add(new AddViewModel(events, repository).indicateTime);
        }
        assertEquals(Arrays.asList("4:30", "3:30"), suggested);
    }

    @Test
    public void weekPlanIsEightHoursPerWorkingDayAtTheCurrentUtilization() throws Exception {
        storeSession(ApiServer.EMPLOYEE_EMAIL, ApiServer.PASSWORD);
        // 50 % now, after 100 % that has ended and before 80 % to come: 5 working days x 8 h x 50 %
        DateTime now = DateTime.now();
        component().provideCache().put(UserKey.INSTANCE, new User(1, "Иван Петров", ApiServer.EMPLOYEE_EMAIL, "example",
                "Разработчик", Collections.emptyList(), Arrays.asList(new DateUtilization(50, now.minusMonths(1), null),
                new DateUtilization(100, now.minusYears(1), now.minusMonths(1)), new DateUtilization(80, now.plusMonths(1), null))));
        TasksRepository repository = (TasksRepository) AppComponent.getTasksRepositoryProvider(component()).get();
        // runBlocking hands its continuation to the lambda, so getWeekInfo suspends inside the
        // blocking call and its WeekInfo comes back as the lambda's result; the plan is compared
        // as whole hours.
        assertEquals(20, RulesTest.<WeekInfo>await((scope, continuation) ->
                repository.getWeekInfo(new WeekCalculator().currentWeek(), continuation)).workHours.getHours());
    }

    /** Runs a suspending call of the app to its end. */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            // runBlocking declares InterruptedException for an interrupted waiting thread. It is
            // rethrown as an AssertionError, so the test fails and callers need not declare it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
