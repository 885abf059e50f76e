/*
 * Exposes one static, reassignable ListenerRegistry shared across the app.
 */
package app.log;

public final class LogRegistry {
  public static ListenerRegistry registry = new ListenerRegistry();
}
