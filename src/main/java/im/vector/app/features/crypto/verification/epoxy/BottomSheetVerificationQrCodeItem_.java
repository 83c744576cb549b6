/*
 * Wraps the QR code item as a chainable list model that holds a data string and up to four
 * optional listeners. Setters call onMutation() before changing anything and return this instance.
 * While the row is displayed, the bind, unbind and visibility callbacks are relayed to whichever
 * listeners are set. The data string and the presence of each listener make up equals and
 * hashCode, so a changed string marks the row as different.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

/**
 * Epoxy model generated for {@link BottomSheetVerificationQrCodeItem}.
 */
public class BottomSheetVerificationQrCodeItem_ extends BottomSheetVerificationQrCodeItem implements GeneratedModel<BottomSheetVerificationQrCodeItem.Holder>, BottomSheetVerificationQrCodeItemBuilder {
  /**
   * Invoked by handlePostBind. Each of the four listener fields may stay null, and then its
   * callback is skipped.
   */
  private OnModelBoundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked by unbind once the base unbind has completed.
   */
  private OnModelUnboundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets each new visibility state before the base class processes it.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible height and width figures before the base class does.
   */
  private OnModelVisibilityChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BottomSheetVerificationQrCodeItem_() {
    super();
  }

  @Override
  public BottomSheetVerificationQrCodeItem.Holder createNewHolder() {
    // Creates a fresh holder per call; no instance is shared between rows.
    return new BottomSheetVerificationQrCodeItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationQrCodeItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationQrCodeItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BottomSheetVerificationQrCodeItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * @param data The new value to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationQrCodeItem_ data(String data) {
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * @return The current value set via data
   */
  public String data(
      ) {
    return this.data;
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationQrCodeItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationQrCodeItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationQrCodeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, BottomSheetVerificationQrCodeItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
    }
    super.onVisibilityStateChanged(newState, holder);
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationQrCodeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, BottomSheetVerificationQrCodeItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.data = null;
    super.reset();
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationQrCodeItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    return "BottomSheetVerificationQrCodeItem_{"
        + "data=" + data
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BottomSheetVerificationQrCodeItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    BottomSheetVerificationQrCodeItem_ that = (BottomSheetVerificationQrCodeItem_) o;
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_verification_qr_code;
  }
}
