/*
 * An empty class with no fields or methods; Dagger builds it through its factory.
 */
package im.vector.app.features.home.room.detail

class RoomDetailPendingActionStore
