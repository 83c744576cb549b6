/*
 * Profile matrix line with a progress wheel. Bind reuses bindMatrixItem but passes editable only
 * when nothing is in progress, so while an action runs the line has no click listener, its edit
 * marker is hidden and the wheel shows.
 */
package im.vector.app.core.epoxy.profiles

import android.view.View
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A [ProfileMatrixItem] line with a progress wheel while an action on it runs.
 */
@EpoxyModelClass(layout = R.layout.item_profile_matrix_item_progress)
abstract class ProfileMatrixItemWithProgress : VectorEpoxyModel<ProfileMatrixItemWithProgress.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null
    @EpoxyAttribute @JvmField var editable: Boolean = true
    @EpoxyAttribute @JvmField var inProgress: Boolean = false
    @EpoxyAttribute @JvmField var userEncryptionTrustLevel: RoomEncryptionTrustLevel? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // For example, editable true with inProgress true passes false, so there is no listener
        // and no edit marker until inProgress is false again.
        bindMatrixItem(holder, avatarRenderer, matrixItem, editable && !inProgress, userEncryptionTrustLevel, clickListener)
        holder.progress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    class Holder : ProfileMatrixItemHolder() {
        /**
         * Added to the shared views and found lazily, like them.
         */
        val progress by bind<ProgressBar>(R.id.matrixItemProgress)
    }
}
