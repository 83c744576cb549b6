/*
 * Picks one of four colour resources from the id's hash, so a given id always gets the same
 * colour.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import androidx.annotation.ColorInt
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The colour of a user or a room (its name, its avatar's placeholder), one of a few, always the same for one id.
 */
class MatrixItemColorProvider(
        private val colorProvider: ColorProvider
) {

    /**
     * floorMod keeps the index between 0 and 3 even for a negative hash: -5 gives 3, where % would
     * give -1 and fail.
     */
    @ColorInt
    fun getColor(matrixItem: MatrixItem): Int = colorProvider.getColor(COLORS[Math.floorMod(matrixItem.id.hashCode(), COLORS.size)])

    companion object {
        private val COLORS = intArrayOf(R.color.uicore_matrix_item_1, R.color.uicore_matrix_item_2, R.color.uicore_matrix_item_3,
                R.color.uicore_matrix_item_4)
    }
}
