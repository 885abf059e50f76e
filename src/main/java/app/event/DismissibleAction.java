/*
 * Marker subtype of Action, implemented by RejectedAction and WrappedAction.
 */
package app.event;

public interface DismissibleAction extends Action {
}
