/*
 * Fetches calendar events for an interval and filters them against rejected ids stored in the
 * local database. The network request and the database read run as two concurrent async tasks
 * inside coroutineScope. mapGoogleEvents on TimeTotals.instance receives both results once each
 * task has completed.
 */
package app.data.repository

import app.domain.model.GoogleEvent
import app.mapper.TimeTotals
import app.mapper.mapGoogleEvents
import com.redmadrobot.domain.exceptions.ServerException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import timber.log.Timber

/**
 * Класс для загрузки событий из гугл-календаря.
 */
class GoogleEventsFetcher(
  val repository: TimeTrackingRepository,
  val interval: Interval
) {
  
  suspend fun getGoogleEvents(): List<GoogleEvent> = coroutineScope {
    val googleEventsDeferred = async {
      try {
        // The lower bound is moved back one day. Both bounds are converted to UTC and formatted
        // without an offset suffix.
        repository.api.getGoogleCalendarEvents(
          interval.start.minusDays(1).withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss"),
          interval.end.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss"),
          300
        ).data.googleEventDataModels ?: emptyList()
      } catch (e: ServerException) {
        // Only ServerException becomes an empty list. Any other exception fails the scope and
        // cancels the sibling task.
        Timber.tag("google_calendar").e(e)
        emptyList()
      }
    }
    val rejectedIdsDeferred = async { repository.database.idsEventDao().getAll()  }
    val mapper = TimeTotals.instance

    mapper.mapGoogleEvents(
      googleEventDataModels = googleEventsDeferred.await(),
      rejectedEvents = rejectedIdsDeferred.await()
    )
  }
}
