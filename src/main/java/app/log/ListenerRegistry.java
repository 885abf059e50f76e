/*
 * Holds an initially empty, mutable list of registered log listeners.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
  public final List<LogListener> listeners;

  public ListenerRegistry() {
    listeners = new ArrayList<>();
  }
}
