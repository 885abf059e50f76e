/*
 * Labeled key constructed with the string "projects", shared through INSTANCE.
 */
package app.prefs;

public final class ProjectsKey extends Labeled {
  public static final ProjectsKey INSTANCE = new ProjectsKey();

  public ProjectsKey() {
    super("projects");
  }
}
