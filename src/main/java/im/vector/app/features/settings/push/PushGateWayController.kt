/*
 * Lists the account's pushers once they have loaded, one row per pusher keyed by its push key.
 */
package im.vector.app.features.settings.push

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItemHeader_

/**
 * One item per pusher of the account, or a line saying there is none.
 */
class PushGateWayController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<PushGatewayViewState>() {

    override fun buildModels(data: PushGatewayViewState?) {
        // Until the list is a Success, which includes when no state has been set, no models are
        // built and the list stays empty.
        val pushers = (data?.pushGateways as? Success)?.invoke() ?: return
        // An empty list gets a single header saying there are no pushers; the loop below then adds
        // nothing.
        if (pushers.isEmpty()) {
            GenericItemHeader_().apply {
                id("empty")
                text = stringProvider.getString(R.string.settings_push_gateway_no_pushers)
            }.addTo(this)
        }
        pushers.forEach { PushGatewayItem_().id(it.pushKey).pusher(it).addTo(this) }
    }
}
