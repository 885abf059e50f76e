/*
 * A single shared ViewState instance that holds no data.
 */
package app.event;

object IdleState : ViewState
