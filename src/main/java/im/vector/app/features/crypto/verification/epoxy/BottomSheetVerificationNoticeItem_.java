/*
 * Wraps the notice item as a chainable list model. Its setters store a notice text and up to four
 * optional listeners, then return this same instance so calls can be strung together. While the
 * row is shown, createNewHolder supplies a holder, handlePostBind runs after binding, the
 * visibility callbacks run while it is on screen, and unbind runs when it leaves. Each callback is
 * forwarded to its stored listener when one is set. equals and hashCode combine the notice with
 * whether each listener is present, which lets list diffing decide when a row has changed, and
 * reset returns everything to empty.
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
 * Epoxy model generated for {@link BottomSheetVerificationNoticeItem}.
 */
public class BottomSheetVerificationNoticeItem_ extends BottomSheetVerificationNoticeItem implements GeneratedModel<BottomSheetVerificationNoticeItem.Holder>, BottomSheetVerificationNoticeItemBuilder {
  /**
   * Read by handlePostBind. All four listener fields are optional: null means the matching
   * callback is skipped and no error is raised.
   */
  private OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Read by unbind, and only after the base class has finished its own unbind.
   */
  private OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state code before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible height and width figures before the base class sees them.
   */
  private OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BottomSheetVerificationNoticeItem_() {
    super();
  }

  @Override
  public BottomSheetVerificationNoticeItem.Holder createNewHolder() {
    return new BottomSheetVerificationNoticeItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationNoticeItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BottomSheetVerificationNoticeItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BottomSheetVerificationNoticeItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * @param notice The new value to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationNoticeItem_ notice(CharSequence notice) {
    onMutation();
    super.setNotice(notice);
    return this;
  }

  /**
   * @return The current value set via notice
   */
  public CharSequence notice(
      ) {
    return super.getNotice();
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationNoticeItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationNoticeItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param listener The new listener to be set
   * @return This model instance, so you can chain setters()
   */
  @Override
  public BottomSheetVerificationNoticeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, BottomSheetVerificationNoticeItem.Holder holder) {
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
  public BottomSheetVerificationNoticeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, BottomSheetVerificationNoticeItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BottomSheetVerificationNoticeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNotice(null);
    super.reset();
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationNoticeItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    return "BottomSheetVerificationNoticeItem_{"
        + "notice=" + getNotice()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BottomSheetVerificationNoticeItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    BottomSheetVerificationNoticeItem_ that = (BottomSheetVerificationNoticeItem_) o;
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
    if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null) {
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
    result = 31 * result + (getNotice() != null ? getNotice().hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_verification_notice;
  }
}
