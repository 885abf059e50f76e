/*
 * Extension on TimeTotals that drops rejected calendar events and converts the rest to domain
 * events. Each event is checked against the whole rejected list, so the work grows with the size
 * of both lists.
 */
package app.mapper

import app.domain.model.GoogleEvent
import app.model.db.RejectedIdsEventsDBModel
import com.redmadrobot.data.entity.network.GoogleEventDataModel
import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * Maps calendar events to domain events, leaving out those whose id was rejected. An event
 * without a project gets projectId 0.
 */
fun TimeTotals.mapGoogleEvents(
    googleEventDataModels: List<GoogleEventDataModel>,
    rejectedEvents: List<RejectedIdsEventsDBModel>
): List<GoogleEvent> = googleEventDataModels
    .filter { RejectedIdsEventsDBModel(it.id) !in rejectedEvents }
    .map {
        // DateTime receives the raw startDate and leaves the parsing to Joda; Minutes wraps the
        // plain count, so 90 becomes 90 minutes.
        GoogleEvent(it.id, it.summary, it.description, Minutes.minutes(it.minutes), it.projectId ?: 0, DateTime(it.startDate))
    }
