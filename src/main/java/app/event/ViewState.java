/*
 * Marker type for values published on BaseViewModel.states, such as ErrorState.
 */
package app.event;

public interface ViewState {
}
