/*
 * Defines an empty class with no members and no interface.
 */
package app.log;

public class NullSink {
}
