/*
 * Declares the chainable setters for an autocomplete command list item. Each method returns the
 * builder, so name, parameters, description, identity and listeners can be set in one expression,
 * and the listener types are tied to AutocompleteCommandItem_ and its Holder.
 */
package im.vector.app.features.autocomplete.command;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AutocompleteCommandItemBuilder {

    AutocompleteCommandItemBuilder name(CharSequence name);

    AutocompleteCommandItemBuilder parameters(CharSequence parameters);

    AutocompleteCommandItemBuilder description(CharSequence description);

    /**
     * Plain view click handler; the overload further down takes a listener that is also handed the
     * model and its holder.
     */
    AutocompleteCommandItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The id overloads accept strings, numbers or both; the list uses the resulting id to tell
     * items apart between updates.
     */
    AutocompleteCommandItemBuilder id(CharSequence key);

    AutocompleteCommandItemBuilder id(CharSequence key, long secondaryKey);

    AutocompleteCommandItemBuilder id(Number... ids);

    AutocompleteCommandItemBuilder id(long id);

    AutocompleteCommandItemBuilder id(long id1, long id2);

    AutocompleteCommandItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Replaces the layout resource the item would otherwise use.
     */
    AutocompleteCommandItemBuilder layout(int layoutRes);

    AutocompleteCommandItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    AutocompleteCommandItemBuilder clickListener(OnModelClickListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> clickListener);

    AutocompleteCommandItemBuilder onBind(OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

    AutocompleteCommandItemBuilder onUnbind(OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

    AutocompleteCommandItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

    AutocompleteCommandItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);
}
