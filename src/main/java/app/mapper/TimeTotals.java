/*
 * Adds up minutesSpent across logged-time records into a single int.
 */
package app.mapper;

import com.redmadrobot.data.entity.network.LoggedTimeRecordsDataModel;

import java.util.List;

public final class TimeTotals {
  public static final TimeTotals instance = new TimeTotals();

  /**
   * Sums the minutes of all records; no records give 0.
   */
  public final int totalDuration(List<LoggedTimeRecordsDataModel> records) {
    int total = 0;
    // A null list throws NullPointerException here, and the int sum wraps to a negative value once
    // it passes Integer.MAX_VALUE minutes.
    for (LoggedTimeRecordsDataModel timeRecord : records) {
      total += timeRecord.minutesSpent;
    }

    return total;
  }
}
