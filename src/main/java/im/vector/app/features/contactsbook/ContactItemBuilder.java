/*
 * Declares the chainable setters of a contact row model, which the contacts book controller
 * strings together as id, avatarRenderer and mappedContact before adding the row to the list. Each
 * setter returns the builder. The bind, unbind and visibility listeners receive the row model
 * together with its holder.
 */
package im.vector.app.features.contactsbook;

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
  ContactItemBuilder onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener);

  ContactItemBuilder onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener);

  ContactItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener);

  ContactItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload folds its arguments into the row's single id, which Epoxy uses to match rows
   * between rebuilds. The controller passes the contact's id here.
   */
  ContactItemBuilder id(long id);

  ContactItemBuilder id(long id1, long id2);

  ContactItemBuilder id(CharSequence key);

  ContactItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactItemBuilder id(CharSequence key, long id);

  ContactItemBuilder id(Number... ids);

  ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ContactItemBuilder mappedContact(MappedContact mappedContact);

  ContactItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ContactItemBuilder layout(int layoutRes);
}

