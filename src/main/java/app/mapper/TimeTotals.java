package app.mapper;

import com.redmadrobot.data.entity.network.LoggedTimeRecordsDataModel;

import java.util.List;

public final class TimeTotals {
  public static final TimeTotals instance = new TimeTotals();

  /**
   * Sums the minutes of all records; an empty list gives 0.
   */
  public final int totalDuration(List<LoggedTimeRecordsDataModel> list) {
    int total = 0;
    for (LoggedTimeRecordsDataModel timeRecord : list) {
      total += timeRecord.minutesSpent;
    }

    return total;
  }
}
