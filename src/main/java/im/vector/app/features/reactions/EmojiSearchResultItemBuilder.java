/*
 * Declares the chainable setters that configure one emoji search result row. Each method returns
 * the builder, so calls can be strung together. EmojiSearchResultItem_ implements this interface
 * and narrows the return type to itself. Besides the Epoxy identity, layout and callbacks, it sets
 * the row data: the emoji, the click listener, the current query and the typeface used to draw the
 * emoji.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.reactions.data.EmojiItem;

public interface EmojiSearchResultItemBuilder {
  EmojiSearchResultItemBuilder id(long id);

  EmojiSearchResultItemBuilder id(long id1, long id2);

  EmojiSearchResultItemBuilder id(CharSequence id);

  EmojiSearchResultItemBuilder id(CharSequence id1, long id2);

  /**
   * The id overloads give Epoxy a stable identity for the row. When several values are passed,
   * they are combined into one id, so a row is only recognized as the same row if the same values
   * are passed each time.
   */
  EmojiSearchResultItemBuilder id(CharSequence id1, CharSequence... idList);

  EmojiSearchResultItemBuilder id(Number... ids);

  EmojiSearchResultItemBuilder layout(int layoutRes);

  EmojiSearchResultItemBuilder onBind(OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onUnbind(OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder emojiItem(EmojiItem emojiItem);

  EmojiSearchResultItemBuilder onClickListener(ReactionClickListener onClickListener);

  EmojiSearchResultItemBuilder currentQuery(String query);

  EmojiSearchResultItemBuilder emojiTypeFace(Typeface typeface);

  EmojiSearchResultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
