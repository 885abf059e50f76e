/*
 * Implements TasksRepository on top of a remote API, a key-value settings store and a local
 * database. getWeekInfo builds a WeekInfo from four parallel loads: days, user, missing hours and
 * Google events. It caches the result in settings under the week's start key and returns that
 * cached copy on later calls. Each call that edits, adds, deletes or rejects time clears the
 * cached week for the affected date and the cached missing hours, so the next read fetches again.
 * Logged minutes and the current task live only in settings.
 */
package app.data.repository

import app.mapper.TimeTotals
import app.model.db.RejectedIdsEventsDBModel
import app.network.ApiService
import app.prefs.AddKey
import app.prefs.EditKey
import app.prefs.HoursKey
import app.prefs.KeyValueStore
import app.prefs.WeekInfoKey
import app.domain.model.DayInfo
import app.domain.model.GoogleEvent
import app.domain.model.Project
import app.domain.model.TimeInfo
import app.domain.model.WeekInfo
import app.data.api.CalendarRepository
import app.data.api.TasksRepository
import com.redmadrobot.data.entity.network.EditLoggedTimeDataModel
import com.redmadrobot.data.entity.network.ExternalEventsDataModel
import com.redmadrobot.data.entity.network.NewLoggedTimeDataModel
import com.redmadrobot.data.storage.database.DataBase
import com.redmadrobot.domain.exceptions.TimeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Hours
import org.joda.time.Interval
import org.joda.time.Minutes

class TimeTrackingRepository(
	val api: ApiService,
	val settings: KeyValueStore,
	val database: DataBase,
	val userRepository: CalendarRepository
) :
    TasksRepository {

    /**
     * Returns the minute count stored under AddKey by setLoggedMinutes; addLoggedTime checks its
     * daily limit against this same value.
     */
    override suspend fun getLoggedMinutes():
            Int {
        return settings[AddKey.INSTANCE]
    }

    override suspend fun setCurrentTask(timeInfo: TimeInfo) {
        settings.put(EditKey.INSTANCE, timeInfo)
    }

    override suspend fun getCurrentTask():
            TimeInfo =
        settings[EditKey.INSTANCE]

    /**
     * The cache is cleared before the request, so a failed request still forces the next week read
     * to refetch.
     */
    override suspend fun editLoggedTime(timeInfo: TimeInfo) {
        val params = EditLoggedTimeDataModel(
            timeInfo.minutes.minutes, timeInfo.description
        )

        clearWeekCache(timeInfo.date)
        api.editLoggedTime(timeInfo.id, params)
    }

    /**
     * Stores the event id in the local rejected-ids table, then drops the cached week of the
     * event's start date.
     */
    override suspend fun rejectGoogleEvent(googleEvent: GoogleEvent) {
        database.idsEventDao().insert(
            RejectedIdsEventsDBModel(googleEvent.id)
        )

        clearWeekCache(googleEvent.startDate)
    }

    override suspend fun addLoggedTime(timeInfo: TimeInfo) {
        // Uses the stored AddKey total, not server data: with 1400 stored and 60 new, 1460 exceeds
        // 1440 and TimeException is thrown before any request or cache change.
        if (settings.get<Int>(AddKey.INSTANCE) + timeInfo.minutes.minutes > DateTimeConstants.MINUTES_PER_DAY) {
            throw TimeException()
        }
        val params = NewLoggedTimeDataModel(
            timeInfo.project.id, timeInfo.minutes.minutes,
            timeInfo.date.toString("YYYY-MM-dd"), timeInfo.description
        )

        clearWeekCache(timeInfo.date)
        api.createLoggedTime(params)
    }

    override suspend fun getWeekInfo(intervalDateWeek: Interval): WeekInfo = withContext(Dispatchers.Default) {
        val weekInfoKey = WeekInfoKey(intervalDateWeek.start)
        // A cache hit returns without any network call.
        if (settings.contains(weekInfoKey)) return@withContext settings[weekInfoKey]

        // All four loads start together inside the withContext scope; if one fails, its await
        // throws, the siblings are cancelled and nothing is cached. A null dayDataModels throws
        // here.
        val daysAsync = async {
            api.getDays(
                intervalDateWeek.start.toString("YYYY-MM-dd"),
                intervalDateWeek.end.toString("YYYY-MM-dd")
            ).data.dayDataModels!!
        }

        val userAsync = async { userRepository.getUser() }

        val missingHoursAsync = async { getMissingHours() }

        val googleEventsAsync = async { fetchGoogleEvents(intervalDateWeek) }

        val timeTotals = TimeTotals.instance

        val days = daysAsync.await()
        val user = userAsync.await()
        val missingHours = missingHoursAsync.await()
        val googleEvents = googleEventsAsync.await()

        // Joda's dayOfWeek runs from 1 (Monday) to 7, so today being Wednesday gives 2; if today
        // is not among the days, the value is 0.
        val actualDay = days.firstOrNull { day -> DateTime(day.date).toString("YYYY-MM-dd") == DateTime().toString("YYYY-MM-dd") }
            ?.let { day ->
                DateTime(day.date).dayOfWeek - 1
            } ?: 0

        // Spans the first to the last returned day; an empty day list throws here.
        val weekInterval = days.run {
            Interval(DateTime(this[0].date), DateTime(this[lastIndex].date))
        }

        // Days whose record list is null add 0.
        val totalTimeSpent = Minutes.minutes(days.sumOf { dayDataModel ->
            dayDataModel.loggedTimeRecords?.let { records ->
                records.sumOf {
                    it.minutesSpent
                }
            } ?: 0
        })

        // The last utilization period that has started and not yet ended wins
        val percent = user.commercialUtilization.lastOrNull {
            it.from.isBeforeNow && (it.to?.isAfterNow ?: true)
        }?.percents ?: 100

        // Each working day counts as 8 hours; a null isWorking counts as non-working here, while
        // the DayInfo below treats null as working.
        val hoursPerWeek = days.sumOf { dayDataModel ->
            val isWorking = dayDataModel.isWorking == true
            val workingTime: Int = (if (isWorking) 8 else 0)
            workingTime
        }
        // Five working days give 40 hours; at 75 percent that is 30.0. toInt truncates fractions,
        // so 37 hours at 50 percent gives 18.
        val hours = Hours.hours(((percent.toFloat() / 100) * hoursPerWeek).toInt())

        val dayInfos =
            days.mapNotNull { dayDataModel ->
                val date = DateTime(dayDataModel.date)
                val dayOfWeek = date.dayOfWeek
                val loggedTimeRecords = dayDataModel.loggedTimeRecords
                // Saturday and Sunday are dropped, as are days whose record list is null.
                if (loggedTimeRecords != null && dayOfWeek < DateTimeConstants.SATURDAY) {
                    DayInfo(
                        date,
                        Minutes.minutes(timeTotals.totalDuration(loggedTimeRecords)),
                        dayDataModel.isWorking ?: true,
                        loggedTimeRecords.map { record ->
                            TimeInfo(
                                record.id,
                                Project(record.projectDataModel.id, record.projectDataModel.name),
                                record.description,
                                Minutes.minutes(record.minutesSpent),
                                record.status,
                                DateTime(record.date),
                                record.commentDataModel?.let { if (it.isNotEmpty()) return@let it[0].text else null },
                                record.externalEventsDataModel.let {
                                    // Only the first comment and the first external event are
                                    // used; a null or empty list yields null.
                                    if (it != null && it.isNotEmpty()) return@let it[0].externalId; else null
                                }
                            )
                        })
                } else null
            }

        // The built value is written to the cache before it is returned.
        WeekInfo(
            actualDay,
            weekInterval,
            totalTimeSpent,
            hours,
            dayInfos,
            missingHours,
            googleEvents
        ).apply { settings.put(weekInfoKey, this) }
    }

    override suspend fun addGoogleEvent(googleEvent: GoogleEvent, minutes: Int) {
        // The limit check adds the passed minutes to the event's own duration. The request itself
        // logs only the event's duration.
        if (googleEvent.minutes.minutes + minutes > DateTimeConstants.MINUTES_PER_DAY) {
            throw TimeException()
        }
        val params = NewLoggedTimeDataModel(
            googleEvent.projectId, googleEvent.minutes.minutes,
            googleEvent.startDate.toString("YYYY-MM-dd"), googleEvent.headline + "\n" + googleEvent.description,
            ExternalEventsDataModel("google_calendar", googleEvent.id)
        )

        // Here the cache is cleared after the request, so a failing request leaves the cached week
        // in place.
        api.createLoggedTime(params)
        clearWeekCache(googleEvent.startDate)
    }

    override suspend fun deleteLoggedTime(timeInfo: TimeInfo) {
        clearWeekCache(timeInfo.date)

        api.deleteLoggedTime(timeInfo.id)
    }

    override suspend fun setLoggedMinutes(minutes: Int) {
        settings.put(AddKey.INSTANCE, minutes)
    }

    /**
     * Returns the cached value under HoursKey if present; otherwise it fetches debts and caches
     * allMissingHours. A null value throws, and nothing is cached in that case.
     */
    suspend fun getMissingHours():
            Double {
        if (settings.contains(HoursKey.INSTANCE)) {
            return settings[HoursKey.INSTANCE]
        } else {
            val debtsResponse = api.getDebts()
            val missingHours = debtsResponse.data.allMissingHours!!
            settings.put(HoursKey.INSTANCE, missingHours)
            return missingHours
        }
    }

    private suspend fun fetchGoogleEvents(intervalDateWeek: Interval): List<GoogleEvent> =
        withContext(Dispatchers.Default) {
            // The fetcher receives this repository itself along with the week interval.
            GoogleEventsFetcher(this@TimeTrackingRepository, intervalDateWeek).getGoogleEvents()
        }

    /**
     * Builds the key from the Monday of the date's week, then removes that entry and the
     * missing-hours entry by title directly from the settings map.
     */
    private fun clearWeekCache(date: DateTime) {
        val weekInfoKey =
            WeekInfoKey(date.dayOfWeek().setCopy(DateTimeConstants.MONDAY))

        settings.map.remove(weekInfoKey.title)
        settings.map.remove(HoursKey.INSTANCE.title)
    }
}
