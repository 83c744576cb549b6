/*
 * Declares the chainable calls a controller uses to configure a ThreePidItem_ model. These cover
 * its title, icon resource and delete callback, its id in several key forms, layout, span size and
 * four lifecycle listeners. Each call returns the builder so that calls can be chained.
 */
package im.vector.app.features.settings.threepids;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link ThreePidItem_} models.
 */
public interface ThreePidItemBuilder {

    ThreePidItemBuilder title(String title);

    /**
     * The parameter is a boxed Integer, so null can be passed.
     */
    ThreePidItemBuilder iconResId(Integer iconResId);

    /**
     * Takes a Kotlin no-argument function that returns Unit.
     */
    ThreePidItemBuilder deleteClickListener(Function0<Unit> tappableClickListener);

    ThreePidItemBuilder id(CharSequence key);

    ThreePidItemBuilder id(Number... key);

    ThreePidItemBuilder id(long id);

    ThreePidItemBuilder id(long id1, long id2);

    ThreePidItemBuilder id(CharSequence key1, long key2);

    ThreePidItemBuilder layout(int layoutId);

    ThreePidItemBuilder onBind(OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder onUnbind(OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> listener);

    ThreePidItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ThreePidItemBuilder id(CharSequence key, CharSequence... moreKeys);
}
