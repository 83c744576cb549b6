/*
 * A FrameLayout that switches between a caller's content view and its own progress, empty and
 * error views. Writing state runs update only when the value differs, and update makes exactly one
 * part visible and fills the texts for Empty and Error. The retry view reports through
 * eventCallback.
 */
package im.vector.app.core.platform

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewStateBinding

/**
 * Shows one of a screen's states over its content: the content itself, a progress wheel, an empty
 * message or an error with a retry button.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * Empty and Error are data classes, so two states with equal texts and image count as the same
     * state.
     */
    sealed class State {
        object Content : State()
        object Loading : State()
        data class Empty(val title: CharSequence? = null, val image: Drawable? = null, val message: CharSequence? = null) : State()
        data class Error(val message: CharSequence? = null) : State()
    }

    interface EventCallback {
        fun onRetryClicked()
    }

    private val views: ViewStateBinding

    /**
     * Retry clicks are dropped while no callback is set.
     */
    var eventCallback: EventCallback? = null

    /**
     * Visibility is only applied inside update, so a contentView set after the last change stays
     * as it is until the state changes again.
     */
    var contentView: View? = null

    var state: State = State.Empty()
        set(newState) {
            // An equal state is ignored; setting Empty with the same title, image and message
            // twice renders once.
            if (newState != field) {
                field = newState
                update(newState)
            }
        }

    init {
        inflate(context, R.layout.view_state, this)
        views = ViewStateBinding(this, findViewById(R.id.emptyImageView), findViewById(R.id.emptyMessageView),
                findViewById(R.id.emptyTitleView), findViewById(R.id.emptyView), findViewById(R.id.errorMessageView),
                findViewById(R.id.errorRetryView), findViewById(R.id.errorView), findViewById(R.id.progressBar))
        // The view fills its parent so it can cover the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        views.errorRetryView.setOnClickListener { eventCallback?.onRetryClicked() }
        // The field starts as Empty(), so setting Content here differs and runs update once,
        // hiding the empty view.
        state = State.Content
    }

    private fun update(newState: State) {
        views.progressBar.visibility = if (newState is State.Loading) View.VISIBLE else View.GONE
        contentView?.visibility = if (newState is State.Content) View.VISIBLE else View.GONE
        views.emptyView.visibility = if (newState is State.Empty) View.VISIBLE else View.GONE
        views.errorView.visibility = if (newState is State.Error) View.VISIBLE else View.GONE
        // Only Empty and Error carry texts; other states leave the last texts in the hidden views.
        when (newState) {
            is State.Empty -> {
                views.emptyImageView.setImageDrawable(newState.image)
                views.emptyTitleView.text = newState.title
                views.emptyMessageView.text = newState.message
            }
            is State.Error -> views.errorMessageView.text = newState.message
            else           -> Unit
        }
    }
}
