/*
 * Setters for BottomSheetVerificationEmojisItem_. Each returns the builder, so a row is configured
 * in one chain, as the emoji step does with the id and the seven representations.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation;

/**
 * A builder interface for generated Epoxy model BottomSheetVerificationEmojisItem_
 */
public interface BottomSheetVerificationEmojisItemBuilder {
  /**
   * One setter per emoji slot. Each fills the field with the same number, which bind shows at that
   * position, so callers must pass entry n to setter n.
   */
  BottomSheetVerificationEmojisItemBuilder emojiRepresentation0(EmojiRepresentation emojiRepresentation0);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation1(EmojiRepresentation emojiRepresentation1);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation2(EmojiRepresentation emojiRepresentation2);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation3(EmojiRepresentation emojiRepresentation3);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation4(EmojiRepresentation emojiRepresentation4);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation5(EmojiRepresentation emojiRepresentation5);

  BottomSheetVerificationEmojisItemBuilder emojiRepresentation6(EmojiRepresentation emojiRepresentation6);

  /**
   * These listeners are typed with the model and its Holder, and are called when the row is bound
   * to or unbound from a view.
   */
  BottomSheetVerificationEmojisItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  /**
   * Replaces the layout named in the model class annotation.
   */
  BottomSheetVerificationEmojisItemBuilder layout(int layoutRes);

  BottomSheetVerificationEmojisItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Called as the row's visibility on screen changes.
   */
  BottomSheetVerificationEmojisItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  BottomSheetVerificationEmojisItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener);

  /**
   * Every id overload sets one model id. The emoji step passes a string, and the id must not
   * repeat within one build.
   */
  BottomSheetVerificationEmojisItemBuilder id(long id);

  BottomSheetVerificationEmojisItemBuilder id(long id1, long id2);

  BottomSheetVerificationEmojisItemBuilder id(CharSequence key);

  BottomSheetVerificationEmojisItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationEmojisItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationEmojisItemBuilder id(Number... ids);
}
