package im.vector.app.features.home.room.detail.composer.rainbow

/**
 * Colours a message's letters in a rainbow, for the composer's rainbow command.
 */
class RainbowGenerator
