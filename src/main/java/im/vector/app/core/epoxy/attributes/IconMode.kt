/*
 * A plain enum with no fields or methods; its three values carry no data.
 */
package im.vector.app.core.epoxy.attributes

/**
 * The icon a settings item shows next to its text: none, an information or an error icon.
 */
enum class IconMode {
    NONE,
    INFO,
    ERROR
}
