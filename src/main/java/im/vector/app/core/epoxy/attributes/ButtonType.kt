/*
 * A plain enum with no fields or methods; its three values carry no data.
 */
package im.vector.app.core.epoxy.attributes

/**
 * What a settings item shows at its end: nothing, a button or a switch.
 */
enum class ButtonType {
    NO_BUTTON,
    NORMAL,
    SWITCH
}
