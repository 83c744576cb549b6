/*
 * Declares the chained setters for configuring an unknown-room list model. Each method takes one
 * property, listener or identifier and returns the builder, so calls can be strung together before
 * the model is added to an Epoxy list. UnknownRoomItem_ implements it.
 */
package im.vector.app.features.roomdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface UnknownRoomItemBuilder {

    UnknownRoomItemBuilder matrixItem(MatrixItem matrixItem);

    UnknownRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * The listener takes no arguments and returns Unit, so a Kotlin lambda with no parameters fits
     * it directly.
     */
    UnknownRoomItemBuilder globalListener(Function0<Unit> listener);


    UnknownRoomItemBuilder id(long id);

    UnknownRoomItemBuilder id(long id1, long id2);

    UnknownRoomItemBuilder id(CharSequence key);

    UnknownRoomItemBuilder id(CharSequence key, long id);

    /**
     * These overloads accept one or several keys or numbers to form the model id that Epoxy uses
     * to match models across list updates.
     */
    UnknownRoomItemBuilder id(CharSequence key, CharSequence... otherKeys);

    UnknownRoomItemBuilder id(Number... ids);

    UnknownRoomItemBuilder layout(int layoutRes);

    UnknownRoomItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    UnknownRoomItemBuilder onBind(OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

    UnknownRoomItemBuilder onUnbind(OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

    UnknownRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

    UnknownRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);
}
