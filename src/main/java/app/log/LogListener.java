/*
 * Contract for log receivers: a write callback plus a per-priority, per-tag enabled check.
 */
package app.log;

public interface LogListener {
  public void write(int priority, String tag, String message);
  public boolean isEnabled(int priority, String tag);
}
