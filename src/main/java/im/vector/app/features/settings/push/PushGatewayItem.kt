/*
 * An Epoxy row showing one pusher: app name, device name, push key and gateway URL.
 */
package im.vector.app.features.settings.push

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.session.pushers.Pusher

/**
 * A pusher of the account: the app and device it pushes to, its key and gateway URL.
 */
@EpoxyModelClass(layout = R.layout.item_pushgateway)
abstract class PushGatewayItem : VectorEpoxyModel<PushGatewayItem.Holder>() {

    @EpoxyAttribute @JvmField var pusher: Pusher? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no pusher set, bind leaves the text views untouched.
        val pusher = pusher ?: return
        // The app's display name is shown when it has one, and its app id otherwise.
        holder.appName.text = pusher.appDisplayName ?: pusher.appId
        holder.deviceName.text = pusher.deviceDisplayName
        holder.pushKey.text = pusher.pushKey
        holder.url.text = pusher.data.url
    }

    class Holder : VectorEpoxyHolder() {
        val appName by bind<TextView>(R.id.pushGatewayAppName)
        val deviceName by bind<TextView>(R.id.pushGatewayDeviceName)
        val pushKey by bind<TextView>(R.id.pushGatewayKeyValue)
        val url by bind<TextView>(R.id.pushGatewayURLValue)
    }
}
