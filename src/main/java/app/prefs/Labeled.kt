package app.prefs

/**
 * Entries are keyed by title.
 */
abstract class Labeled(@JvmField val title: String)
