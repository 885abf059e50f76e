package app.log;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
  /**
   * The reference is final, but the list itself stays mutable.
   */
  public final List<LogListener> listeners;

  public ListenerRegistry() {
    // The thread-local instance is created but not kept.
    new ThreadLocal<>();
    listeners = new ArrayList<>();
  }
}
