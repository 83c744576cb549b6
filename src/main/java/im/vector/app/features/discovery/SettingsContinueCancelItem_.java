/*
 * Declares a list-item model for a settings row with a continue action and a cancel action,
 * layered on SettingsContinueCancelItem. Chained setters store the continue text and the two click
 * callbacks through the parent's accessors, and the optional bound, unbound and visibility
 * listeners in this class's own fields. Bind, unbind and visibility callbacks reach those
 * listeners. equals and hashCode decide whether two models count as the same for rebinding, and
 * reset clears every value back to null.
 */
package im.vector.app.features.discovery;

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

public class SettingsContinueCancelItem_ extends SettingsContinueCancelItem
    implements GeneratedModel<SettingsContinueCancelItem.Holder>,
        SettingsContinueCancelItemBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged. When one is null, the event that would reach it is skipped.
   */
  private OnModelBoundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SettingsContinueCancelItem_() {
    super();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_settings_continue_cancel;
  }

  /**
   * Has no pre-bind work, because none of the listeners handle that stage.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingsContinueCancelItem.Holder object, int position) {
  }

  /**
   * Runs after the holder is bound, so the bound listener sees a holder that already shows this
   * model's text and callbacks.
   */
  @Override
  public void handlePostBind(SettingsContinueCancelItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SettingsContinueCancelItem.Holder object) {
    // The parent's unbind runs first, so the unbound listener is called after the holder has been
    // released by the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SettingsContinueCancelItem_ cancelOnClick(Function0<Unit> cancelOnClick) {
    // onMutation comes before every change so the EpoxyModel base can check that the model is not
    // changed after it has been added. The parent setter then stores the callback, and returning
    // this lets calls be chained.
    onMutation();
    super.setCancelOnClick(cancelOnClick);
    return this;
  }

  /**
   * The getters with no argument read back what the matching chained setter stored in the parent.
   */
  public Function0<Unit> cancelOnClick() {
    return super.getCancelOnClick();
  }

  @Override
  public SettingsContinueCancelItem_ continueOnClick(Function0<Unit> continueOnClick) {
    onMutation();
    super.setContinueOnClick(continueOnClick);
    return this;
  }

  public Function0<Unit> continueOnClick() {
    return super.getContinueOnClick();
  }

  @Override
  public SettingsContinueCancelItem_ continueText(String continueText) {
    onMutation();
    super.setContinueText(continueText);
    return this;
  }

  public String continueText() {
    return super.getContinueText();
  }

  @Override
  public SettingsContinueCancelItem_ onBind(
      OnModelBoundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener) {
    // Each listener setter also calls onMutation first, because a listener's presence takes part
    // in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ onUnbind(
      OnModelUnboundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SettingsContinueCancelItem.Holder object) {
    // The listener is told about the visibility change before the parent's own handling runs. The
    // percentages and pixel sizes are passed on unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsContinueCancelItem.Holder object) {
    // Like onVisibilityChanged, the listener is notified before the parent's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * These overrides from layout down to hide only call the parent and return this with this class
   * as the type, so chains can continue into this model's own setters.
   */
  @Override
  public SettingsContinueCancelItem_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Every id overload passes straight to the parent and returns this. The id is what lets the
   * model be matched across list updates.
   */
  @Override
  public SettingsContinueCancelItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsContinueCancelItem_ reset() {
    // All four listeners are cleared before the three parent properties and the parent's own
    // reset. After that, the model compares as if it were freshly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setContinueText(null);
    super.setContinueOnClick(null);
    super.setCancelOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsContinueCancelItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsContinueCancelItem_ that = (SettingsContinueCancelItem_) o;
    // Listeners are compared only by whether they are set, not by which instance they are. So two
    // models that differ only in the listener object are equal and do not cause a rebind.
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
    // Text and callbacks are compared with their own equals, with a null equal only to a null.
    // Passing a new function object on each build makes the models differ unless that object
    // defines equals.
    if (getContinueText() != null ? !getContinueText().equals(that.getContinueText()) : that.getContinueText() != null) {
      return false;
    }
    if (getContinueOnClick() != null ? !getContinueOnClick().equals(that.getContinueOnClick()) : that.getContinueOnClick() != null) {
      return false;
    }
    if (getCancelOnClick() != null ? !getCancelOnClick().equals(that.getCancelOnClick()) : that.getCancelOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, which matches equals. For example, with a
    // parent hash h and only the bound listener set, the first two steps give 31*h+1 and then
    // 31*(31*h+1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The text and callbacks add their own hash, or 0 when null, in the same order that equals
    // checks them.
    result = 31 * result + (getContinueText() != null ? getContinueText().hashCode() : 0);
    result = 31 * result + (getContinueOnClick() != null ? getContinueOnClick().hashCode() : 0);
    result = 31 * result + (getCancelOnClick() != null ? getCancelOnClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the continue text appears in the output; the two callbacks are left out. The parent's
    // description is appended after the closing brace.
    return "SettingsContinueCancelItem_{" +
        "continueText=" + getContinueText() +
        "}" + super.toString();
  }
}
