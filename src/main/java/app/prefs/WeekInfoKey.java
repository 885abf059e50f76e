package app.prefs;

public final class WeekInfoKey extends Labeled {
  public WeekInfoKey(x.b.a.b date) {
    // One entry per formatted date; equal date strings share a single entry.
    super("week_info_" + date.v("YYYY-MM-dd"), null);
  }
}
