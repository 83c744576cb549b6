/*
 * Decides whether a directory item shows the joined label, a spinner or the join button.
 */
package im.vector.app.features.roomdirectory

/**
 * Where the user stands with a room of the public directory.
 */
enum class JoinState {
    NOT_JOINED,
    JOINING,
    JOINING_ERROR,
    JOINED
}
