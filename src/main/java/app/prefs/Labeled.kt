package app.prefs

/**
 * Entries are keyed by title; Java subclasses pass null as the second argument.
 */
abstract class Labeled(@JvmField val title: String, marker: Any?)
