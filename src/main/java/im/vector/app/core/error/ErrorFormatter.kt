/*
 * Interface with one method; it accepts a null throwable and always returns a non-null String.
 */
package im.vector.app.core.error

/**
 * Turns what went wrong into a message for the user.
 */
interface ErrorFormatter {
    fun toHumanReadable(throwable: Throwable?): String
}
