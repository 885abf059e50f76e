/*
 * Empty type; ActionTimeTrackingToProjects takes an instance of it in its constructor.
 */
package app.ui.timetracking;

public class TimeTrackingDirections {
}
