/*
 * Turns ContactItem into an Epoxy model with chainable setters for the avatar renderer and the
 * contact, plus four optional listeners that fire around the base class's bind, unbind and
 * visibility handling. Each setter calls onMutation before it writes a field, so Epoxy can catch
 * changes made after the model was added, and each returns this so calls chain. equals and
 * hashCode combine the super result, the two data fields and only whether each listener is set,
 * and Epoxy's diffing uses them to decide whether a row must be bound again. reset clears all of
 * this state so the model can be reused.
 */
package im.vector.app.features.contactsbook;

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

public class ContactItem_ extends ContactItem implements GeneratedModel<ContactItem.Holder>,
        ContactItemBuilder {
  /**
   * Each listener stays null until its setter is called, and every hook that uses one checks it
   * for null first.
   */
  private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener;

  private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener;

  /**
   * Left empty, so the only hook this class adds around binding is the post-bind listener call
   * below.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContactItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final ContactItem.Holder object, int position) {
    // Runs after binding, so the listener gets a holder that already shows this model's data.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used only when no layout was given through layout(int).
    return R.layout.item_contact_main;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContactItem_)) return false;
    if (!super.equals(o)) return false;
    ContactItem_ that = (ContactItem_) o;
    // Listeners are compared by presence alone. Two models holding different non-null callbacks
    // still compare equal, so swapping one callback for another does not by itself cause a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, and one null against one non-null does not.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (mappedContact != null ? !mappedContact.equals(that.mappedContact) : that.mappedContact != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals, in which each listener counts only as set or unset. With only the bound
    // listener set and both data fields null, the result is super.hashCode()*31^6 + 31^5, wrapping
    // on int overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (mappedContact != null ? mappedContact.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two data fields and leaves the listeners out; the base model's own text
    // follows the closing brace.
    return "ContactItem_{" +
        "avatarRenderer=" + avatarRenderer +
        ", mappedContact=" + mappedContact +
        "}" + super.toString();
  }

  @Override
  public void unbind(ContactItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base class's unbind
    // work is done.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContactItem_ onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener) {
    // onMutation comes before the write, so a change to a model Epoxy has already taken fails
    // before the field changes.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public ContactItem_ onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public ContactItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ContactItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContactItem.Holder object) {
    // The listener is called before the base class handles the same visibility event.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContactItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContactItem_ id(long id) {
    // Each id overload passes straight to super and returns this as ContactItem_, so a chain keeps
    // the subtype's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public ContactItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContactItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Guarded by onMutation like the listener setters, because the renderer takes part in equals
    // and hashCode.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  /**
   * A no-argument overload of the setter's name acts as the getter.
   */
  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public ContactItem_ mappedContact(MappedContact mappedContact) {
    onMutation();
    this.mappedContact = mappedContact;
    return this;
  }

  public MappedContact mappedContact() {
    return mappedContact;
  }

  @Override
  public ContactItem_ show() {
    // show, hide and spanSizeOverride only pass through to super and return this as ContactItem_,
    // in the same way as the id overloads.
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
  public ContactItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContactItem_ reset() {
    // Clears this class's fields before super.reset, so none of its listeners or data outlive the
    // reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    avatarRenderer = null;
    mappedContact = null;
    super.reset();
    return this;
  }

  @Override
  public ContactItem_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout's value.
    super.layout(layoutRes);
    return this;
  }
}
