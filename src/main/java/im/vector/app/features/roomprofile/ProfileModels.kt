package im.vector.app.features.roomprofile

import com.airbnb.epoxy.EpoxyController
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileMatrixItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** Adds a section title of a profile screen. */
fun EpoxyController.profileSection(title: String) {
    ProfileSectionItem_().apply { this.title = title }.id("section_$title").addTo(this)
}

/** Adds an action line of a profile screen, clickable when it has a [listener]. */
fun EpoxyController.profileAction(id: String, title: String, subtitle: String? = null, destructive: Boolean = false,
                                  listener: (() -> Unit)? = null) {
    ProfileActionItem_().apply {
        this.title = title
        this.subtitle = subtitle
        this.destructive = destructive
        this.editable = listener != null
        this.listener = listener
    }.id(id).addTo(this)
}

/** Adds a user or room line with its avatar. */
fun EpoxyController.profileMatrixItem(matrixItem: MatrixItem, avatarRenderer: AvatarRenderer, listener: (() -> Unit)? = null) {
    ProfileMatrixItem_().apply {
        this.matrixItem = matrixItem
        this.avatarRenderer = avatarRenderer
        this.editable = listener != null
        this.clickListener = listener?.let { l -> android.view.View.OnClickListener { l() } }
    }.id(matrixItem.id).addTo(this)
}
