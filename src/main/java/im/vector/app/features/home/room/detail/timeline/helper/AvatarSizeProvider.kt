/*
 * Converts the timeline's fixed dp sizes to pixels, each once, on first read.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.utils.DimensionConverter

/**
 * The size of the avatars of the timeline, and the left guideline of its items.
 */
class AvatarSizeProvider(private val dimensionConverter: DimensionConverter) {

    val avatarSize: Int by lazy { dimensionConverter.dpToPx(AVATAR_SIZE_DP) }

    /**
     * The guideline leaves the 40 dp avatar plus an 8 dp gap, so 48 dp.
     */
    val leftGuideline: Int by lazy { dimensionConverter.dpToPx(AVATAR_SIZE_DP + 8) }

    companion object {
        private const val AVATAR_SIZE_DP = 40
    }
}
