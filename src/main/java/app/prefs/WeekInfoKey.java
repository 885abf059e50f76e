/*
 * Per-day Labeled key: "week_info_" followed by the date formatted as YYYY-MM-dd.
 */
package app.prefs;

public final class WeekInfoKey extends Labeled {
  public WeekInfoKey(org.joda.time.DateTime date) {
    super("week_info_" + date.toString("YYYY-MM-dd"));
  }
}
