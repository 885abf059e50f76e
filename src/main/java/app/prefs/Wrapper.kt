/*
 * Wraps a SharedPrefs; the empty companion object lets extension members attach to Wrapper.
 */
package app.prefs

class Wrapper(val value: SharedPrefs) {
    companion object
}
