/*
 * Labeled key constructed with the string "hours", shared through INSTANCE.
 */
package app.prefs;

public final class HoursKey extends Labeled {
  public static final HoursKey INSTANCE = new HoursKey();

  public HoursKey() {
    super("hours");
  }
}
