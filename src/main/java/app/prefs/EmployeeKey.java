/*
 * Labeled key constructed with the string "employee", shared through INSTANCE.
 */
package app.prefs;

public final class EmployeeKey extends Labeled {
  public static final EmployeeKey INSTANCE = new EmployeeKey();

  public EmployeeKey() {
    super("employee");
  }
}
