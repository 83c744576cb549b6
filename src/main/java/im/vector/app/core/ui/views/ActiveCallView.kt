/*
 * FrameLayout banner built in code from one TextView, and gone at start. bind ties it to the
 * activity-scoped SharedActiveCallViewModel: the activeCall LiveData toggles the banner's
 * visibility, and a click opens the call screen for the current call. The view model is scoped to
 * the activity, so every fragment of that activity that binds a banner observes the same call.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dvelop.communitychat.R
import im.vector.app.features.call.SharedActiveCallViewModel
import im.vector.app.features.call.SharedActiveCallViewModel_Factory
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.WebRtcPeerConnectionManager

/**
 * The banner that shows an ongoing call over a screen, whose click returns to the call; hidden while there is none.
 */
class ActiveCallView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Gone at start, so the banner does not flash before bind's observer delivers the first
        // value.
        visibility = GONE
        setBackgroundResource(R.color.uicore_notification_background)
        addView(TextView(context).apply {
            setText(R.string.room_active_call)
            // These are raw pixels, not dp.
            setPadding(24, 24, 24, 24)
        })
    }

    /** Shows the bar over [fragment] while the app has a current call, which a click returns to. */
    fun bind(fragment: Fragment, webRtcPeerConnectionManager: WebRtcPeerConnectionManager) {
        // The factory is used only the first time this activity asks for the view model; later
        // calls get the stored instance, built with the first manager passed in.
        val activeCall = ViewModelProvider(fragment.requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SharedActiveCallViewModel_Factory.newInstance(webRtcPeerConnectionManager) as T
        }).get(SharedActiveCallViewModel::class.java).activeCall
        // Observing with the fragment's view lifecycle stops updates when its view is destroyed,
        // so bind must run while the fragment has a view.
        activeCall.observe(fragment.viewLifecycleOwner) { visibility = if (it == null) GONE else VISIBLE }
        // The call is read when the click happens, so a tap after the call has ended does nothing.
        setOnClickListener { activeCall.value?.let { fragment.startActivity(VectorCallActivity.newIntent(context, it)) } }
    }
}
