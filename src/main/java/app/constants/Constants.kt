/*
 * Declares an empty Constants class whose only member is an empty companion object.
 */
package app.constants

class Constants {
    companion object
}
