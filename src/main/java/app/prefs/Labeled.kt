package app.prefs

/**
 * Subclasses may override title; the constructor value is only the default.
 */
abstract class Labeled(open val title: String)
