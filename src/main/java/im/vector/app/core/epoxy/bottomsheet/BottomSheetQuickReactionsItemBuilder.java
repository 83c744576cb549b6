/*
 * Builder for the quick reactions row. It sets its id, font provider, emoji texts, selected flags
 * and tap listener, and each setter returns the builder for chaining. texts and selecteds take raw
 * Lists, which bind reads as Strings and Booleans matched by index.
 */
package im.vector.app.core.epoxy.bottomsheet;

import im.vector.app.EmojiCompatFontProvider;

import java.util.List;

/**
 * Builder of the quick reactions row of a message's bottom sheet.
 */
public interface BottomSheetQuickReactionsItemBuilder {
    /**
     * The key Epoxy uses to tell this row apart from the other models.
     */
    BottomSheetQuickReactionsItemBuilder id(CharSequence key);

    BottomSheetQuickReactionsItemBuilder fontProvider(EmojiCompatFontProvider fontProvider);

    BottomSheetQuickReactionsItemBuilder texts(List texts);

    BottomSheetQuickReactionsItemBuilder selecteds(List selecteds);

    BottomSheetQuickReactionsItemBuilder listener(BottomSheetQuickReactionsItem.Listener listener);
}
