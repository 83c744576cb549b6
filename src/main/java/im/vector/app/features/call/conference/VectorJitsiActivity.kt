/*
 * Shows a room's conference in a JitsiMeetView that fills the screen, joining once the view
 * model's options are ready and leaving and disposing the view in onDestroy. Args travels in the
 * intent under MvRx.KEY_ARG and becomes the view model's initial state.
 */
package im.vector.app.features.call.conference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import org.jitsi.meet.sdk.JitsiMeetView
import java.io.Serializable
import javax.inject.Inject

/** A room's conference (its Jitsi widget) in the Jitsi Meet view, left when the screen closes. */
class VectorJitsiActivity : VectorBaseActivity(), MvRxView {

    data class Args(val roomId: String, val widgetId: String, val enableVideo: Boolean) : Serializable

    @Inject lateinit var viewModelFactory: JitsiCallViewModel.Factory

    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    private val viewModel: JitsiCallViewModel by viewModel()
    private lateinit var jitsiMeetView: JitsiMeetView
    /**
     * Guards against joining twice, since invalidate runs on every state change and on each start.
     */
    private var joined = false

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
        jitsiMeetView = JitsiMeetView(this)
        setContentView(jitsiMeetView)
    }

    override fun onStart() {
        super.onStart()
        // Makes invalidate run on each start even when no new state arrives.
        postInvalidate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val options = state.options() ?: return@withState
        if (!joined) {
            joined = true
            jitsiMeetView.join(options)
        }
    }

    override fun onDestroy() {
        // Leaves the conference before the view is disposed.
        jitsiMeetView.leave()
        jitsiMeetView.dispose()
        super.onDestroy()
    }

    companion object {
        fun newIntent(context: Context, roomId: String, widgetId: String, enableVideo: Boolean): Intent =
                Intent(context, VectorJitsiActivity::class.java).putExtra(MvRx.KEY_ARG, Args(roomId, widgetId, enableVideo))
    }
}
