/*
 * Declares the chainable setters for an emoji suggestion row. Each method returns the builder, so
 * a caller can set the row's identity, layout, lifecycle listeners, span size, emoji data, click
 * handler and typeface in one expression before handing the model to the list.
 */
package im.vector.app.features.autocomplete.emoji;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.reactions.ReactionClickListener;
import im.vector.app.features.reactions.data.EmojiItem;

public interface AutocompleteEmojiItemBuilder {

    AutocompleteEmojiItemBuilder id(long id);

    AutocompleteEmojiItemBuilder id(long id, long otherId);

    AutocompleteEmojiItemBuilder id(CharSequence id);

    AutocompleteEmojiItemBuilder id(CharSequence id, long otherId);

    /**
     * Combines one character key with any number of further keys into a single identity; the
     * Number varargs form below does the same for any count of numbers, so a row can be keyed by
     * more than one value.
     */
    AutocompleteEmojiItemBuilder id(CharSequence id, CharSequence... otherIds);

    AutocompleteEmojiItemBuilder id(Number... ids);

    AutocompleteEmojiItemBuilder layout(int layoutRes);

    AutocompleteEmojiItemBuilder onBind(OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

    AutocompleteEmojiItemBuilder onUnbind(OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

    AutocompleteEmojiItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

    AutocompleteEmojiItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

    AutocompleteEmojiItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The emoji data shown in the row; AutocompleteEmojiItem_ takes part of it in equals and
     * hashCode, so giving a row a different emoji makes it count as changed.
     */
    AutocompleteEmojiItemBuilder emojiItem(EmojiItem emojiItem);

    AutocompleteEmojiItemBuilder onClickListener(ReactionClickListener onClickListener);

    /**
     * Typeface used to draw the emoji, also compared in AutocompleteEmojiItem_'s equality.
     */
    AutocompleteEmojiItemBuilder emojiTypeFace(Typeface emojiTypeFace);
}
