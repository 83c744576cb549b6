/*
 * Epoxy list model for one contact-detail row, adding a threePid string, a matrixId and a click
 * callback to ContactDetailItem. Each data setter and listener setter calls onMutation before
 * writing and returns this, so calls chain while Epoxy can still guard a model it already holds.
 * Four optional lifecycle listeners are kept here and fired from the bind, unbind and visibility
 * hooks around the superclass work. equals and hashCode combine the data fields with whether each
 * listener is set; reset returns all of them to null before clearing the base Epoxy state.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! Edit the class ContactDetailItem directly.
 */
public class ContactDetailItem_ extends ContactDetailItem
        implements GeneratedModel<ContactDetailItem.Holder>, ContactDetailItemBuilder {
  /**
   * Set through onBind and invoked from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and invoked from unbind once the superclass has finished releasing the
   * holder.
   */
  private OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing to prepare before binding, so the pre-bind hook is deliberately empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContactDetailItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final ContactDetailItem.Holder object, int position) {
    // Only a registered listener is called; it receives this model, the bound holder and the
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * threePid is written straight to the inherited field, while matrixId and clickListener go
   * through superclass setters.
   */
  @Override
  public ContactDetailItem_ threePid(String threePid) {
    onMutation();
    this.threePid = threePid;
    return this;
  }

  public String threePid() {
    return threePid;
  }

  @Override
  public ContactDetailItem_ matrixId(String matrixId) {
    onMutation();
    // Stored through the superclass property setter, so getMatrixId in equals, hashCode and
    // toString reads the same value back.
    super.setMatrixId(matrixId);
    return this;
  }

  @Override
  public ContactDetailItem_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public String matrixId() {
    return super.getMatrixId();
  }

  public Function0<Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public ContactDetailItem_ onBind(
      OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    // Swapping a listener counts as a mutation too, because listener presence takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ onUnbind(
      OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContactDetailItem.Holder holder) {
    // The superclass unbind runs first, so the listener sees the holder after the row's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContactDetailItem.Holder holder) {
    // The listener is told before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContactDetailItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each id overload only forwards to the base model and returns this typed as ContactDetailItem_,
   * so chained calls keep the subclass type.
   */
  @Override
  public ContactDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactDetailItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContactDetailItem_ reset() {
    // All four listeners and all three data values go back to null before the base state is
    // cleared, leaving a model that behaves like a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    threePid = null;
    super.setMatrixId(null);
    super.setClickListener(null);
    // Runs last so the base Epoxy state, such as the id, is cleared after the fields declared
    // here.
    super.reset();
    return this;
  }

  @Override
  public ContactDetailItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContactDetailItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactDetailItem_)) {
      return false;
    }
    // The base comparison runs first, so models that differ in shared Epoxy state are rejected
    // before any field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    ContactDetailItem_ that = (ContactDetailItem_) o;
    // Listeners are compared only by presence: two models that each carry a different non-null
    // bind listener still pass this check.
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
    if ((threePid != null ? !threePid.equals(that.threePid) : that.threePid != null)) {
      return false;
    }
    if ((getMatrixId() != null ? !getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null)) {
      return false;
    }
    // A callback object that does not override equals is matched by identity, so handing in a new
    // callback instance makes the models unequal.
    if ((getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so with a base hash of 0 and only the bind
    // listener set the result goes 1, 31, 961, 29791 before the data fields are mixed in.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (threePid != null ? threePid.hashCode() : 0);
    _result = 31 * _result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only threePid and matrixId; listeners and the click callback are left out of the text.
    return "ContactDetailItem_{"
        + "threePid=" + threePid
        + ", matrixId=" + getMatrixId()
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when no layout was given through layout().
    return R.layout.item_contact_detail;
  }

  @Override
  public ContactDetailItem.Holder createNewHolder() {
    // Each new view gets its own empty holder for the superclass to fill.
    return new ContactDetailItem.Holder();
  }
}
