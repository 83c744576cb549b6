/*
 * Builds the devtools key request lists, one row per request with the request id as the row id.
 * The incoming list titles each row by the room key session id, or else the secret name, or else
 * the request id, and describes the requester, their device, the local creation time and the
 * state. The outgoing list titles each row by the session id, or else the request id, and
 * describes the recipients and the state. A null list builds nothing in either.
 */
package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest
import java.text.DateFormat
import java.util.Date

/**
 * One item per key request this device received: who asked, from which device, when, for which session.
 */
class IncomingKeyRequestPagedController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<List<IncomingGossipingRequest>>() {

    override fun buildModels(data: List<IncomingGossipingRequest>?) {
        data?.forEach { request ->
            GenericItem_().apply {
                id(request.requestId)
                // A room key request has a session id in its body, and a secret request has a
                // secret name; the request id is the last fallback.
                title(request.requestBody?.sessionId ?: request.secretName ?: request.requestId)
                // The string resource receives four arguments in this order: user id, device id,
                // formatted creation time, and the name of the state's enum constant. Missing
                // values become empty strings.
                description(stringProvider.getString(R.string.settings_key_request_incoming_description, request.userId ?: "",
                        request.deviceId ?: "", request.localCreationTimestamp?.let { DateFormat.getDateTimeInstance().format(Date(it)) } ?: "",
                        request.state.name))
            }.addTo(this)
        }
    }
}

/**
 * One item per room key request this device sent: the session asked for, to whom, and its state.
 */
class OutgoingKeyRequestPagedController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<List<OutgoingRoomKeyRequest>>() {

    /**
     * A null list builds nothing.
     */
    override fun buildModels(data: List<OutgoingRoomKeyRequest>?) {
        data?.forEach { request ->
            GenericItem_().apply {
                id(request.requestId)
                title(request.requestBody?.sessionId ?: request.requestId)
                // Recipients are given by their user ids, the map's keys, joined with a comma and
                // a space.
                description(stringProvider.getString(R.string.settings_key_request_outgoing_description,
                        request.recipients.keys.joinToString(), request.state.name))
            }.addTo(this)
        }
    }
}
