package app.base;

/**
 * Marker type used only as an extra constructor parameter.
 */
public class Placeholder {}
