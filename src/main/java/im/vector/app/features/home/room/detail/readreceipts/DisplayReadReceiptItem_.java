/*
 * Holds the bindable state of one read-receipt row and connects it to Epoxy's list lifecycle.
 * Setters such as matrixItem, timestamp, avatarRenderer and userClicked call onMutation() first
 * and return this, so a row is set up by chaining calls. Epoxy then calls handlePreBind, binds,
 * and calls handlePostBind; later it calls unbind and the visibility callbacks, each of which
 * forwards to the matching optional listener stored here. equals and hashCode let Epoxy compare
 * two models and redraw a row only when its displayed data differs.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Extends DisplayReadReceiptItem, which owns the matrixItem, avatarRenderer, timestamp and
 * userClicked state, and adds listener storage and the builder methods on top.
 */
public class DisplayReadReceiptItem_ extends DisplayReadReceiptItem implements GeneratedModel<DisplayReadReceiptItem.Holder>, DisplayReadReceiptItemBuilder {
  /**
   * The four listener fields are null until set and are cleared again by reset().
   */
  private OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Listeners are compared only by whether they are set, not by identity, so two models with
   * different non-null bound listeners still count as equal and do not trigger a rebind on their
   * own.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DisplayReadReceiptItem_)) return false;
    // super.equals runs first so the base model fields, such as id and layout, are checked before
    // the row's own data.
    if (!super.equals(o)) return false;
    DisplayReadReceiptItem_ that = (DisplayReadReceiptItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data fields use null-safe equals: two nulls match, one null against a value does not.
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (getTimestamp() != null ? !getTimestamp().equals(that.getTimestamp()) : that.getTimestamp() != null) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    // userClicked is compared with equals, so a fresh lambda each time usually makes the models
    // unequal.
    if (getUserClicked() != null ? !getUserClicked().equals(that.getUserClicked()) : that.getUserClicked() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener adds only 1 or 0, and each data
   * field adds its own hashCode or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() equal to h, a set bound listener makes this step 31*h+1, and
    // an unset one makes it 31*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getTimestamp() != null ? getTimestamp().hashCode() : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? getUserClicked().hashCode() : 0);
    return result;
  }

  /**
   * Lists matrixItem, timestamp and avatarRenderer, then appends the base model's text; the click
   * callback and listeners are left out.
   */
  @Override
  public String toString() {
    return "DisplayReadReceiptItem_{" +
        "matrixItem=" + matrixItem +
        ", timestamp=" + getTimestamp() +
        ", avatarRenderer=" + avatarRenderer +
        "}" + super.toString();
  }

  /**
   * Nothing runs before binding for this row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DisplayReadReceiptItem.Holder object, final int position_epoxyGeneratedModel) {
  }

  /**
   * Runs after the row has been bound, so the bound listener sees the Holder with the data already
   * applied.
   */
  @Override
  public void handlePostBind(final DisplayReadReceiptItem.Holder object,
      final int position_epoxyGeneratedModel) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_epoxyGeneratedModel);
    }
  }

  /**
   * Layout used when layout() has not been called.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_display_read_receipt;
  }

  @Override
  public DisplayReadReceiptItem_ onBind(
      OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener) {
    // onMutation() is called before the field changes so Epoxy can check the model is still
    // allowed to change; each listener setter follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onUnbind(
      OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener is told, so the listener sees the Holder
   * after its own cleanup.
   */
  @Override
  public void unbind(DisplayReadReceiptItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DisplayReadReceiptItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public DisplayReadReceiptItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public MatrixItem matrixItem() {
    return matrixItem;
  }

  @Override
  public DisplayReadReceiptItem_ timestamp(CharSequence timestamp) {
    onMutation();
    // timestamp is held by the parent class and reached only through its setter and getter, unlike
    // matrixItem and avatarRenderer, which are assigned directly.
    super.setTimestamp(timestamp);
    return this;
  }

  public CharSequence timestamp() {
    return super.getTimestamp();
  }

  @Override
  public DisplayReadReceiptItem_ userClicked(Function0<Unit> userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  public Function0<Unit> userClicked() {
    return super.getUserClicked();
  }

  /**
   * layout, show, hide, spanSizeOverride and the id overloads only narrow the return type to this
   * class so chaining can continue with the row's own setters.
   */
  @Override
  public DisplayReadReceiptItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(long id) {
    // Each id overload forwards to the matching EpoxyModel id method unchanged.
    super.id(id);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DisplayReadReceiptItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Clears every listener and data field, including the parent-held timestamp and click callback,
   * before super.reset() clears the base model state, leaving the model as if newly created.
   */
  @Override
  public DisplayReadReceiptItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    matrixItem = null;
    super.setTimestamp(null);
    avatarRenderer = null;
    super.setUserClicked(null);
    super.reset();
    return this;
  }

  /**
   * The listener is told first, then the base class handles the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DisplayReadReceiptItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order for the percent and offset visibility callback: listener first, base class second.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetTop, int offsetBottom, DisplayReadReceiptItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetBottom, holder);
  }
}
