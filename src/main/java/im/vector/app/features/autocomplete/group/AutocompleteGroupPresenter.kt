/*
 * Community completion after a plus sign. Each query reads the session's community summaries anew
 * and maps each one to an item with its id, name and avatar. The shared presenter then filters
 * those items by name or id.
 */
package im.vector.app.features.autocomplete.group

import android.content.Context
import im.vector.app.features.autocomplete.AutocompleteMatrixItemController
import im.vector.app.features.autocomplete.AutocompleteMatrixItemPresenter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/** The communities of the session, offered after `+`. */
class AutocompleteGroupPresenter(context: Context, private val session: Session, avatarRenderer: AvatarRenderer) :
        AutocompleteMatrixItemPresenter(context, AutocompleteMatrixItemController(avatarRenderer)) {

    override fun items(): List<MatrixItem> = session.getGroupSummaries().map { MatrixItem.GroupItem(it.groupId, it.displayName, it.avatarUrl) }
}
