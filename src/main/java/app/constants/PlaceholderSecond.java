/*
 * An empty final class that declares no fields or methods.
 */
package app.constants;

public final class PlaceholderSecond {}
