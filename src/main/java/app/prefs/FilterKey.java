/*
 * Labeled key constructed with the string "filter", shared through INSTANCE.
 */
package app.prefs;

public final class FilterKey extends Labeled {
  public static final FilterKey INSTANCE = new FilterKey();

  public FilterKey() {
    super("filter");
  }
}
