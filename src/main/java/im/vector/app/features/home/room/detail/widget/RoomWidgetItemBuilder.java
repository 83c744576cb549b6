/*
 * Declares a chainable setter API for setting up a room widget list item. Each method returns the
 * builder so calls can be strung together. The setters cover the item's identity, layout,
 * lifecycle and visibility callbacks, grid span, and the widget, click handler and icon it shows.
 */
package im.vector.app.features.home.room.detail.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.session.widgets.model.Widget;

public interface RoomWidgetItemBuilder {
    RoomWidgetItemBuilder id(long id);

    RoomWidgetItemBuilder id(long id1, long id2);

    RoomWidgetItemBuilder id(CharSequence key);

    RoomWidgetItemBuilder id(CharSequence key, long id);

    /**
     * The varargs overloads let an id be built from several keys or numbers when no single value
     * is unique enough on its own.
     */
    RoomWidgetItemBuilder id(CharSequence key, CharSequence... otherKeys);

    RoomWidgetItemBuilder id(Number... ids);

    RoomWidgetItemBuilder layout(int layoutRes);

    RoomWidgetItemBuilder onBind(OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener);

    RoomWidgetItemBuilder onUnbind(OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener);

    RoomWidgetItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener);

    RoomWidgetItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener);

    RoomWidgetItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    RoomWidgetItemBuilder widget(Widget widget);

    /**
     * Takes a Kotlin no-argument function returning Unit, so the click handler can be passed as a
     * Kotlin lambda.
     */
    RoomWidgetItemBuilder widgetClicked(Function0<Unit> widgetClicked);

    /**
     * A boxed Integer, so the icon can be left unset as null, which is also the value reset gives
     * it.
     */
    RoomWidgetItemBuilder iconRes(Integer iconRes);
}
