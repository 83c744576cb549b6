/*
 * Epoxy list model for one row of the uploads file list. It adds to UploadsFileItem chained
 * setters for the title, subtitle and listener, optional bound, unbound and visibility callbacks,
 * and the equality Epoxy uses to diff models. Each content or callback setter first calls
 * onMutation(), then stores the value and returns this, so calls chain from the builder. Epoxy
 * creates a Holder with createNewHolder and inflates item_uploads_file unless layout() picks
 * another layout; the stored callbacks fire from handlePostBind, unbind and the two visibility
 * overrides. reset() nulls every field here before the parent resets its own state.
 */
package im.vector.app.features.roomprofile.uploads.files;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

/**
 * Generated file, do not modify.
 *
 * @see UploadsFileItemBuilder
 */
public class UploadsFileItem_ extends UploadsFileItem implements GeneratedModel<UploadsFileItem.Holder>, UploadsFileItemBuilder {
  /**
   * Run from handlePostBind with the holder and adapter position; null means no callback is set.
   */
  private OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind, after the parent's unbind work.
   */
  private OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Run from onVisibilityStateChanged before the parent handles the new state.
   */
  private OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Run from onVisibilityChanged with the visible percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UploadsFileItem_)) return false;
    // The parent's equality must hold first; the fields stored here are compared only after that.
    if (!super.equals(o)) return false;
    UploadsFileItem_ that = (UploadsFileItem_) o;
    // Callbacks count only by whether they are set. Two models that differ only in which bound
    // callback object they hold therefore compare equal, and Epoxy sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Title and subtitle use equals, and null matches only null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
    // Unlike the callbacks, the item's own Listener is compared with equals. A new Listener object
    // that keeps the default identity equals makes the model count as changed.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each set callback adds 1 and each missing one adds 0. For example, with
    // parent hash h and only the bound callback set, these four lines give (31h+1)·31·31·31, with
    // int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null field adds 0, which is consistent with equals treating two nulls as equal.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three content fields, then appends the parent's own description.
    return "UploadsFileItem_{" +
        "title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  @Override
  public UploadsFileItem.Holder createNewHolder() {
    return new UploadsFileItem.Holder();
  }

  @Override
  public void unbind(UploadsFileItem.Holder holder) {
    // The parent's unbind runs first, so the callback sees the holder after that work is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used whenever layout() has not been called.
    return R.layout.item_uploads_file;
  }

  @Override
  public UploadsFileItem_ onBind(
      OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelBoundListener) {
    // onMutation lets Epoxy check the change before the field is replaced. Every setter in this
    // class does this first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UploadsFileItem_ onUnbind(
      OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public UploadsFileItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public UploadsFileItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UploadsFileItem.Holder holder) {
    // The registered callback runs before the parent's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UploadsFileItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public UploadsFileItem_ title(String title) {
    onMutation();
    // Stored through the parent's setter. A null title is accepted.
    super.setTitle(title);
    return this;
  }

  /**
   * A plain read with no onMutation call, so getters never trigger the mutation check.
   */
  public String title() {
    return super.getTitle();
  }

  @SuppressWarnings("unchecked")
  @Override
  public UploadsFileItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @SuppressWarnings("unchecked")
  @Override
  public UploadsFileItem_ listener(UploadsFileItem.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public UploadsFileItem.Listener listener() {
    return super.getListener();
  }

  @Override
  public UploadsFileItem_ reset() {
    // Callbacks and content are cleared before super.reset(), so the parent's reset runs on a
    // model with no fields left here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * No work is needed before binding this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UploadsFileItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UploadsFileItem.Holder holder, int position) {
    // The adapter position given after binding is passed on to the bound callback unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Forwards to the parent and narrows the return type to UploadsFileItem_, so chained calls keep
   * the concrete type. The span, id and show/hide overrides below do the same.
   */
  @SuppressWarnings("unchecked")
  @Override
  public UploadsFileItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Each id overload forwards its key or numbers to the parent, which derives the model id from
   * them.
   */
  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsFileItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * hide and the show overloads forward to the parent and return this for chaining.
   */
  @Override
  public UploadsFileItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadsFileItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsFileItem_ show(boolean show) {
    super.show(show);
    return this;
  }
}
