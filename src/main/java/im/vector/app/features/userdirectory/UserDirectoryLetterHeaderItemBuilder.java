/*
 * Declares the chainable setters for a UserDirectoryLetterHeaderItem row: its id, bind, unbind and
 * visibility listeners, the letter, layout and grid span. Each setter returns the builder, so the
 * row is set up in one chain.
 */
package im.vector.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for models of type UserDirectoryLetterHeaderItem.
 */
public interface UserDirectoryLetterHeaderItemBuilder {
  UserDirectoryLetterHeaderItemBuilder id(long id);

  UserDirectoryLetterHeaderItemBuilder id(Number... ids);

  UserDirectoryLetterHeaderItemBuilder id(long id1, long id2);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key);

  /**
   * Combines the first key and all following keys into one id, so the same keys always give the
   * same id.
   */
  UserDirectoryLetterHeaderItemBuilder id(CharSequence key1, CharSequence... key2);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key, long id);

  UserDirectoryLetterHeaderItemBuilder onBind(OnModelBoundListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  UserDirectoryLetterHeaderItemBuilder onUnbind(OnModelUnboundListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  /**
   * Receives visibility state changes such as becoming visible, invisible or focused.
   * onVisibilityChanged below receives the visible size and percentages instead.
   */
  UserDirectoryLetterHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  UserDirectoryLetterHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

  UserDirectoryLetterHeaderItemBuilder letter(String letter);

  /**
   * Replaces the model's default layout resource.
   */
  UserDirectoryLetterHeaderItemBuilder layout(int layoutRes);

  UserDirectoryLetterHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

