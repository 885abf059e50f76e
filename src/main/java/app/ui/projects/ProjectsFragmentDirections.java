/*
 * Declares no members and holds no state.
 */
package app.ui.projects;

public class ProjectsFragmentDirections {}
