/*
 * A button view with four exclusive looks, chosen through render. init inflates the layout, binds
 * its five children, reads the text, image and button style from attributes, wires both buttons
 * and the retry view to callback, then shows the button look. Callers switch looks by passing a
 * State to render as their work moves on.
 */
package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewButtonStateBinding

/**
 * A button that turns into a progress wheel while its action runs, then into a "done" image, or into a
 * retry button when it failed.
 */
class ButtonStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * One state per look; render shows exactly the children of the state it is given.
     */
    sealed class State {
        object Button : State()
        object Loading : State()
        object Loaded : State()
        object Error : State()
    }

    /**
     * Clicks are dropped while no callback is set, because every listener goes through the safe
     * call.
     */
    var callback: Callback? = null

    interface Callback {
        fun onButtonClicked()
        fun onRetryClicked()
    }

    private val views: ViewButtonStateBinding

    private val useFlatButton: Boolean

    init {
        inflate(context, R.layout.view_button_state, this)
        // The children are passed to the binding constructor in its parameter order; swapping two
        // of them would bind the wrong views.
        views = ViewButtonStateBinding(this, findViewById(R.id.buttonStateButtonBig), findViewById(R.id.buttonStateButtonFlat),
                findViewById(R.id.buttonStateLoaded), findViewById(R.id.buttonStateLoading), findViewById(R.id.buttonStateRetry))
        views.buttonStateRetry.setOnClickListener { callback?.onRetryClicked() }
        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonStateView, 0, 0)
        try {
            // Without the attribute the flat button is used; the big button only when it is set to
            // false.
            useFlatButton = array.getBoolean(R.styleable.ButtonStateView_bsv_use_flat_button, true)
            val text = array.getString(R.styleable.ButtonStateView_bsv_button_text)
            // Both buttons get the same text, so switching styles later needs no change to the
            // text.
            views.buttonStateButtonFlat.text = text
            views.buttonStateButtonBig.text = text
            views.buttonStateLoaded.setImageDrawable(array.getDrawable(R.styleable.ButtonStateView_bsv_loaded_image_src))
        } finally {
            // Recycling sits in finally, so the typed array is released even if reading an
            // attribute throws.
            array.recycle()
        }
        views.buttonStateButtonFlat.setOnClickListener { callback?.onButtonClicked() }
        views.buttonStateButtonBig.setOnClickListener { callback?.onButtonClicked() }
        // The view starts as a clickable button.
        render(State.Button)
    }

    fun render(newState: State) {
        // In the Button state only one of the two buttons shows, picked by useFlatButton; every
        // other state hides both.
        views.buttonStateButtonFlat.visibility = if (newState is State.Button && useFlatButton) View.VISIBLE else View.GONE
        views.buttonStateButtonBig.visibility = if (newState is State.Button && !useFlatButton) View.VISIBLE else View.GONE
        views.buttonStateLoading.visibility = if (newState is State.Loading) View.VISIBLE else View.GONE
        views.buttonStateLoaded.visibility = if (newState is State.Loaded) View.VISIBLE else View.GONE
        views.buttonStateRetry.visibility = if (newState is State.Error) View.VISIBLE else View.GONE
    }
}
