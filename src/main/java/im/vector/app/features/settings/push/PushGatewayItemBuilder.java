/*
 * Declares the chainable setters for a push gateway list row. Each method returns the builder, so
 * calls can be strung together, and PushGatewayItem_ implements each one by storing the value and
 * returning itself. The id overloads set the Epoxy model id, layout picks the row layout, the on*
 * methods register lifecycle and visibility callbacks, and pusher supplies the data the row shows.
 */
package im.vector.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.pushers.Pusher;

public interface PushGatewayItemBuilder {
    PushGatewayItemBuilder id(long id);

    PushGatewayItemBuilder id(long id1, long id2);

    PushGatewayItemBuilder id(CharSequence key);

    PushGatewayItemBuilder id(CharSequence key, long id);

    PushGatewayItemBuilder id(CharSequence key1, CharSequence... key2);

    PushGatewayItemBuilder id(Number... ids);

    PushGatewayItemBuilder layout(int layoutRes);

    /**
     * Listeners are typed to PushGatewayItem_ and its Holder, so callbacks receive the concrete
     * model and its bound views without casting.
     */
    PushGatewayItemBuilder onBind(OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder onUnbind(OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

    PushGatewayItemBuilder pusher(Pusher pusher);

    PushGatewayItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
