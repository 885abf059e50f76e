/*
 * Marker subtype of ViewState with no members of its own.
 */
package app.event;

public interface UiState extends ViewState {
}
