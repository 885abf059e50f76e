package app.mapper;

import com.redmadrobot.data.entity.network.GoogleEventDataModel;
import com.redmadrobot.data.entity.network.LoggedTimeRecordsDataModel;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.GoogleEvent;
import app.model.db.RejectedIdsEventsDBModel;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public final class TimeTotals {
  public static final TimeTotals instance = new TimeTotals();

  /**
   * Sums the minutes of all records; an empty list gives 0.
   */
  public final int totalDuration(List<LoggedTimeRecordsDataModel> list) {
    int value = 0;
    for (LoggedTimeRecordsDataModel entry : list) {
      value += entry.minutesSpent;
    }

    return value;
  }

  /**
   * Maps calendar events to domain events, leaving out those whose id was rejected. An event
   * without a project gets projectId 0.
   */
  public final List<GoogleEvent> mapGoogleEvents(List<GoogleEventDataModel> googleEventListDataModel,
      List<RejectedIdsEventsDBModel> rejectedEvents) {
    List<GoogleEvent> events = new ArrayList<>();
    for (GoogleEventDataModel event : googleEventListDataModel) {
      if (rejectedEvents.contains(new RejectedIdsEventsDBModel(event.id))) {
        continue;
      }
      events.add(new GoogleEvent(event.id, event.summary, event.description, Minutes.minutes(event.minutes),
          event.projectId != null ? event.projectId : 0, new DateTime(event.startDate)));
    }
    return events;
  }
}
