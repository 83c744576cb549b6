/*
 * Epoxy controller that turns the latest BreadcrumbsViewState into one BreadcrumbsItem per room.
 * The fragment pushes states through update and sets the listener while its view exists.
 */
package im.vector.app.features.home.room.breadcrumbs

import android.view.View
import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem

/**
 * Builds the breadcrumbs bar: one item per recently opened room.
 */
class BreadcrumbsController(
        private val avatarRenderer: AvatarRenderer
) : EpoxyController() {

    var listener: Listener? = null

    private var viewState: BreadcrumbsViewState? = null

    fun update(viewState: BreadcrumbsViewState) {
        this.viewState = viewState
        // Only schedules a build; buildModels then reads whatever state is stored.
        requestModelBuild()
    }

    override fun buildModels() {
        // Nothing is built before the first state, and asyncBreadcrumbs() stays null until the
        // list has loaded.
        val safeViewState = viewState ?: return
        safeViewState.asyncBreadcrumbs()?.forEach { roomSummary ->
            BreadcrumbsItem_()
                    .id(roomSummary.roomId)
                    .hasTypingUsers(roomSummary.typingUsers.isNotEmpty())
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(roomSummary.toMatrixItem())
                    .unreadNotificationCount(roomSummary.notificationCount)
                    .showHighlighted(roomSummary.highlightCount > 0)
                    .hasUnreadMessage(roomSummary.hasUnreadMessages)
                    .hasDraft(false)
                    .itemClickListener(View.OnClickListener { listener?.onBreadcrumbClicked(roomSummary.roomId) })
                    .addTo(this)
        }
    }

    /** Where a tap on a breadcrumb goes. */
    interface Listener {
        fun onBreadcrumbClicked(roomId: String)
    }
}
