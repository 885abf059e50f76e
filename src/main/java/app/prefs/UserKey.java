/*
 * Labeled key constructed with the string "user", shared through INSTANCE.
 */
package app.prefs;

public final class UserKey extends Labeled {
  public static final UserKey INSTANCE = new UserKey();

  public UserKey() {
    super("user");
  }
}
