/*
 * Mirrors the peer connection manager's current call into LiveData: seeded with the call at
 * construction, updated by the listener registered in init, and unregistered in onCleared so the
 * manager stops calling a cleared view model.
 */
package im.vector.app.features.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.gallarel.android.sdk.api.session.call.MxCall

/** The app's current call, for the screens that show it as a banner; null while there is none. */
class SharedActiveCallViewModel(
        private val webRtcPeerConnectionManager: WebRtcPeerConnectionManager
) : ViewModel(), WebRtcPeerConnectionManager.CurrentCallListener {

    val activeCall = MutableLiveData<MxCall?>(webRtcPeerConnectionManager.currentCall)

    init {
        webRtcPeerConnectionManager.addCurrentCallListener(this)
    }

    override fun onCurrentCallChange(call: MxCall?) {
        activeCall.value = call
    }

    override fun onCleared() {
        webRtcPeerConnectionManager.removeCurrentCallListener(this)
        super.onCleared()
    }
}
