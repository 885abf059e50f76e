/*
 * Labeled key constructed with the string "edit", shared through INSTANCE.
 */
package app.prefs;

public final class EditKey extends Labeled {
  public static final EditKey INSTANCE = new EditKey();

  public EditKey() {
    super("edit");
  }
}
