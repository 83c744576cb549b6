/*
 * A plain enum with no fields or methods; its two values carry no data.
 */
package im.vector.app.core.epoxy.attributes

/**
 * How a settings item draws its button: as a plain (positive) action or a destructive one.
 */
enum class ButtonStyle {
    POSITIVE,
    DESTRUCTIVE
}
