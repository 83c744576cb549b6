package im.vector.app.features.home.room.detail.sticker

/**
 * Opens the sticker picker widget of a room, from the room screen.
 */
class StickerPickerActionHandler
