/*
 * Passes every log write straight to its LogSink and reports every priority and tag as enabled, so
 * it filters nothing.
 */
package app.log;

public class DelegatingLogListener implements LogListener {
  public final LogSink sink;

  public DelegatingLogListener(LogSink sink) {
    this.sink = sink;
  }

  @Override
  public void write(int priority, String tag, String message) {
    sink.write(priority, tag, message);
  }

  @Override
  public boolean isEnabled(int priority, String tag) {
    return true;
  }
}
