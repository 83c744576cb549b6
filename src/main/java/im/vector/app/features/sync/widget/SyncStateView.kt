/*
 * Inflates a small status strip and updates it on each sync state passed to render. The progress
 * bar shows only while a sync is running again after a pause, and the no-network message only in
 * the no-network state; every other child stays hidden.
 */
package im.vector.app.features.sync.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewSyncStateBinding
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * A thin bar over a screen: a progress bar while a sync resumes, a message while there is no network.
 */
class SyncStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private val views: ViewSyncStateBinding

    init {
        inflate(context, R.layout.view_sync_state, this)
        // The binding is built by hand from the inflated children, so these ids must exist in
        // view_sync_state or the binding receives null views.
        views = ViewSyncStateBinding(this, findViewById(R.id.syncStateNoNetwork), findViewById(R.id.syncStateNoNetworkAirplane),
                findViewById(R.id.syncStateProgressBar))
    }

    fun render(newState: SyncState) {
        views.syncStateProgressBar.visibility = when (newState) {
            is SyncState.Running -> if (newState.afterPause) View.VISIBLE else View.GONE
            else -> View.GONE
        }
        views.syncStateNoNetwork.visibility = if (newState is SyncState.NoNetwork) View.VISIBLE else View.GONE
        views.syncStateNoNetworkAirplane.visibility = View.GONE
    }
}
