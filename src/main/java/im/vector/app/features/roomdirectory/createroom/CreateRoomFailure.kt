/*
 * Form validation errors that CreateRoomViewModel stores as Fail; CreateRoomController matches
 * them by equality to place each one under its field.
 */
package im.vector.app.features.roomdirectory.createroom

/**
 * Why the form refuses to create the room before asking the homeserver.
 */
sealed class CreateRoomFailure : Throwable() {
    object EmptyName : CreateRoomFailure()
    object EmptyAlias : CreateRoomFailure()
}
