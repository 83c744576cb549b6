/*
 * Epoxy list model for one contact row, adding an AvatarRenderer and a MappedContact to
 * ContactItem. The builder-style setters call onMutation before writing and return this, so a row
 * can be set up in one chain. Four optional lifecycle listeners are stored here and fired from the
 * bind, unbind and visibility hooks around the superclass behaviour. equals and hashCode combine
 * both data fields with whether each listener is present, and reset sets everything back to null
 * before clearing the base model.
 */
package im.vector.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

/**
 * Generated file. Do not modify! Edit the class ContactItem directly.
 */
public class ContactItem_ extends ContactItem
        implements GeneratedModel<ContactItem.Holder>, ContactItemBuilder {
  /**
   * Set through onBind and called from handlePostBind after every bind; null leaves binding
   * silent.
   */
  private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the superclass has released the holder.
   */
  private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind step is needed for this row, so the hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContactItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final ContactItem.Holder object, int position) {
    // Only a registered listener runs; it gets this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ContactItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // The renderer is a data field here, so passing a different renderer object changes equality
    // through its equals.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public ContactItem_ mappedContact(MappedContact mappedContact) {
    // The contact is stored as given; its equals and hashCode decide whether two rows hold the
    // same contact.
    onMutation();
    this.mappedContact = mappedContact;
    return this;
  }

  public MappedContact mappedContact() {
    return mappedContact;
  }

  @Override
  public ContactItem_ onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> listener) {
    // Changing a listener goes through onMutation because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContactItem.Holder holder) {
    // The superclass unbinds first, so the listener runs after the row's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContactItem.Holder holder) {
    // The listener hears about the state change before the superclass acts on it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContactItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The id overloads only forward to the base model and return this typed as ContactItem_ to keep
   * chaining on the subclass.
   */
  @Override
  public ContactItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContactItem_ reset() {
    // Listeners, renderer and contact are all cleared before the base model resets, so a reused
    // model starts with no data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    mappedContact = null;
    // Called last so the base Epoxy state, such as the id, is cleared after the fields declared
    // here.
    super.reset();
    return this;
  }

  @Override
  public ContactItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContactItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactItem_)) {
      return false;
    }
    // The base comparison runs before the fields here, so differences in shared Epoxy state end
    // the check early.
    if (!super.equals(o)) {
      return false;
    }
    ContactItem_ that = (ContactItem_) o;
    // Listeners count only by whether they are set, so replacing one non-null listener with
    // another keeps the models equal.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Null-safe check: both null passes, one null fails, otherwise AvatarRenderer.equals decides.
    if ((avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null)) {
      return false;
    }
    if ((mappedContact != null ? !mappedContact.equals(that.mappedContact) : that.mappedContact != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 when set, 0 when absent, then the renderer and contact
    // hashes are folded in with the same factor of 31.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    _result = 31 * _result + (mappedContact != null ? mappedContact.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints both data fields and the base model text, but not the listeners.
    return "ContactItem_{"
        + "avatarRenderer=" + avatarRenderer
        + ", mappedContact=" + mappedContact
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when the caller does not pick one through layout().
    return R.layout.item_contact_main;
  }

  @Override
  public ContactItem.Holder createNewHolder() {
    // A fresh, empty holder is made for each new view.
    return new ContactItem.Holder();
  }
}
