/*
 * Declares the chained configuration calls for the LoginRedButtonItem model: its text and click
 * callback, the four bind, unbind and visibility listeners, layout, span size and the id
 * overloads. Every method returns the builder, so the calls can be strung together in one
 * expression.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link LoginRedButtonItem}
 */
@SuppressWarnings("unused")
public interface LoginRedButtonItemBuilder {
    LoginRedButtonItemBuilder text(String text);

    LoginRedButtonItemBuilder listener(
            Function0<Unit> listener);

    /**
     * The listener types are parameterised on LoginRedButtonItem_, so each callback receives that
     * concrete model along with its Holder.
     */
    LoginRedButtonItemBuilder onBind(
            OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel);

    LoginRedButtonItemBuilder onUnbind(
            OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

    LoginRedButtonItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    LoginRedButtonItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

    LoginRedButtonItemBuilder layout(int layoutRes);

    LoginRedButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These overloads take longs, character sequences or numbers, alone or combined, as the
     * identity of the model.
     */
    LoginRedButtonItemBuilder id(long id);

    LoginRedButtonItemBuilder id(long id1, long id2);

    LoginRedButtonItemBuilder id(CharSequence id);

    LoginRedButtonItemBuilder id(CharSequence id1, CharSequence... id2);

    LoginRedButtonItemBuilder id(CharSequence id, long id2);

    LoginRedButtonItemBuilder id(Number... ids);
}
