/*
 * Labeled key constructed with the string "add", shared through INSTANCE.
 */
package app.prefs;

public final class AddKey extends Labeled {
  public static final AddKey INSTANCE = new AddKey();

  public AddKey() {
    super("add");
  }
}
