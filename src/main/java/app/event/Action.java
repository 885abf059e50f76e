/*
 * Empty marker interface shared by event types such as ErrorAction and DataAction.
 */
package app.event;

public interface Action {}
