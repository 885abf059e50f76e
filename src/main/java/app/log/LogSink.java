/*
 * Single-method destination that receives a log entry's priority, tag and message.
 */
package app.log;

public interface LogSink {
  public void write(int priority, String tag, String message);
}
