/*
 * Declares the chainable setters for a ContactItem row: the avatar renderer, the contact,
 * lifecycle and visibility listeners, id, layout and grid span. Each setter returns the builder,
 * so a row is set up in one chain.
 */
package im.vector.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

/**
 * Builder for models of type ContactItem.
 */
public interface ContactItemBuilder {
  ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ContactItemBuilder mappedContact(MappedContact mappedContact);

  /**
   * Invoked with the model and its holder after each bind; onUnbind is its counterpart when the
   * row is recycled.
   */
  ContactItemBuilder onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder id(long id);

  /**
   * Ids should be unique within one list; the key and number overloads hash their parts into one
   * long id.
   */
  ContactItemBuilder id(@Nullable Number... ids);

  ContactItemBuilder id(long id1, long id2);

  ContactItemBuilder id(@Nullable CharSequence key);

  ContactItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ContactItemBuilder id(@Nullable CharSequence key, long id);

  ContactItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid ask how many spans this row covers.
   */
  ContactItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

