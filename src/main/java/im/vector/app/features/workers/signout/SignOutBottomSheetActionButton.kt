package im.vector.app.features.workers.signout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewSignOutBottomSheetActionButtonBinding

/**
 * An action line of the sign-out bottom sheet: an icon and a title; a tap runs [action].
 */
class SignOutBottomSheetActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    val views: ViewSignOutBottomSheetActionButtonBinding

    var action: (() -> Unit)? = null

    var title: String? = null
        set(value) {
            field = value
            views.actionTitleText.text = value
        }

    init {
        inflate(context, R.layout.view_sign_out_bottom_sheet_action_button, this)
        views = ViewSignOutBottomSheetActionButtonBinding(this, findViewById(R.id.actionIconImageView), findViewById(R.id.actionTitleText),
                findViewById(R.id.signedOutActionClickable))
        views.signedOutActionClickable.setOnClickListener { action?.invoke() }
    }
}
