/*
 * Declares the chained setters used to configure one locale list row: identity keys, layout, span
 * size, title, subtitle, click callback and lifecycle listeners. Each one returns the builder so
 * calls can follow one another.
 */
package im.vector.app.features.settings.locale;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LocaleItemBuilder {

    /**
     * Every id overload sets the row's identity, which the list uses to match rows across
     * rebuilds, so the key must stay stable and unique per row.
     */
    LocaleItemBuilder id(CharSequence key);

    LocaleItemBuilder id(Number... keys);

    LocaleItemBuilder id(long id);

    LocaleItemBuilder id(CharSequence key,
            long id);

    LocaleItemBuilder id(long id1,
            long id2);

    LocaleItemBuilder id(CharSequence key,
            CharSequence... otherKeys);

    LocaleItemBuilder layout(int layoutRes);

    LocaleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LocaleItemBuilder title(String title);

    LocaleItemBuilder subtitle(String subtitle);

    LocaleItemBuilder clickListener(Function0<Unit> clickListener);

    /**
     * Listeners receive the concrete LocaleItem_ and its Holder, so a callback can read the row's
     * title or subtitle when it fires.
     */
    LocaleItemBuilder onBind(OnModelBoundListener<LocaleItem_, LocaleItem.Holder> listener);

    LocaleItemBuilder onUnbind(OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> listener);

    LocaleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> listener);

    LocaleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> listener);
}
