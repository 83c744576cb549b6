/*
 * Declares the chainable configuration calls for a push rule row, each returning the builder so
 * calls can be joined. They cover the model id, the layout, lifecycle and visibility listeners
 * typed to PushRuleItem_ and its Holder, the PushRule to show, and a span size override.
 */
package im.vector.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

public interface PushRuleItemBuilder {
    PushRuleItemBuilder id(long id);

    PushRuleItemBuilder id(long id1, long id2);

    PushRuleItemBuilder id(CharSequence key);

    PushRuleItemBuilder id(CharSequence key, long id);

    /**
     * One key is required and any number of extra keys may follow, so at least one key is always
     * given.
     */
    PushRuleItemBuilder id(CharSequence key1, CharSequence... key2);

    PushRuleItemBuilder id(Number... ids);

    PushRuleItemBuilder layout(int layoutRes);

    PushRuleItemBuilder onBind(OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener);

    PushRuleItemBuilder onUnbind(OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener);

    PushRuleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener);

    PushRuleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener);

    /**
     * Supplies the rule the row displays.
     */
    PushRuleItemBuilder pushRule(PushRule pushRule);

    PushRuleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
