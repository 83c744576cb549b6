/*
 * Epoxy model for one verification action row in a bottom sheet, layered over
 * BottomSheetVerificationActionItem, which holds the icon, title, subtitle, colours and click
 * listener. Controllers build it through chained setters that each return the same instance, and
 * Epoxy then creates a Holder, inflates the default layout and calls bind, post-bind and unbind.
 * Four optional hook fields let callers react to bind, unbind and visibility events; equals and
 * hashCode decide whether Epoxy sees the row as changed. reset() returns every property to its
 * zero or null state so the instance can be reused.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class BottomSheetVerificationActionItem_ extends BottomSheetVerificationActionItem
    implements GeneratedModel<BottomSheetVerificationActionItem.Holder>, BottomSheetVerificationActionItemBuilder {
  /**
   * Optional hooks set through onBind, onUnbind and the two visibility setters; each stays null
   * until set, and a null hook is skipped.
   */
  private OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Two models are equal only if they match on the superclass fields, on which hooks are set, and
   * on every display property plus the click listener.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetVerificationActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetVerificationActionItem_ that = (BottomSheetVerificationActionItem_) o;
    // Hooks are compared only by whether they are set, not by identity, so two models with
    // different non-null bound hooks still count as equal.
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
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getTitleColor() != that.getTitleColor()) {
      return false;
    }
    if (getIconColor() != that.getIconColor()) {
      return false;
    }
    // Unlike the four hooks, the click listener is compared with equals, so a different listener
    // instance makes the models unequal.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each hook adds 1 if set or 0 if null, and the other fields add their own value
   * or hash, so equal models always hash alike. With every field at zero or null the result is
   * super.hashCode() times 31 to the tenth power, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + getTitleColor();
    result = 31 * result + getIconColor();
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  /**
   * Lists the display properties only; the hooks and the click listener are left out.
   */
  @Override
  public String toString() {
    return "BottomSheetVerificationActionItem_{" +
        "iconRes=" + getIconRes() +
        ", title=" + getTitle() +
        ", subTitle=" + getSubTitle() +
        ", titleColor=" + getTitleColor() +
        ", iconColor=" + getIconColor() +
        "}" + super.toString();
  }

  @Override
  public BottomSheetVerificationActionItem.Holder createNewHolder() {
    return new BottomSheetVerificationActionItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_verification_action;
  }

  /**
   * Nothing runs before binding; the bound hook runs afterwards in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BottomSheetVerificationActionItem.Holder object, final int position) {
  }

  /**
   * Runs after binding and passes this model, the holder and the adapter position to the bound
   * hook if one is set.
   */
  @Override
  public void handlePostBind(final BottomSheetVerificationActionItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbinds first, so the unbound hook sees the holder after that cleanup.
   */
  @Override
  public void unbind(BottomSheetVerificationActionItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Calls onMutation() before each change, then writes through the superclass setter and returns
   * this for chaining; every later property setter follows the same order.
   */
  @Override
  public BottomSheetVerificationActionItem_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  /**
   * Getter paired with the setter above, reading the value back through the superclass getter; the
   * other no-argument accessors work the same way.
   */
  public int iconRes() {
    return super.getIconRes();
  }

  @Override
  public BottomSheetVerificationActionItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public BottomSheetVerificationActionItem_ subTitle(CharSequence subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public CharSequence subTitle() {
    return super.getSubTitle();
  }

  @Override
  public BottomSheetVerificationActionItem_ titleColor(int titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  public int titleColor() {
    return super.getTitleColor();
  }

  @Override
  public BottomSheetVerificationActionItem_ iconColor(int iconColor) {
    onMutation();
    super.setIconColor(iconColor);
    return this;
  }

  public int iconColor() {
    return super.getIconColor();
  }

  /**
   * Unlike the other properties, the click listener is written straight to the inherited field
   * rather than through a setter.
   */
  @Override
  public BottomSheetVerificationActionItem_ listener(
      Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  /**
   * Passing null clears the hook, so handlePostBind skips it.
   */
  @Override
  public BottomSheetVerificationActionItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The caller's hook runs before the superclass handler, and both receive the same visibility
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetVerificationActionItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible percentages and pixel sizes to the hook, if one is set, before the
   * superclass handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetVerificationActionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Clears the hooks and sets icon and colour values to 0 and text and listener to null before the
   * superclass reset, which leaves a reused instance with no values from its last use.
   */
  @Override
  public BottomSheetVerificationActionItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconRes(0);
    super.setTitle(null);
    super.setSubTitle(null);
    super.setTitleColor(0);
    super.setIconColor(0);
    listener = null;
    super.reset();
    return this;
  }

  /**
   * The id, layout, span and visibility overloads below delegate to the superclass and only narrow
   * the return type so chained calls keep this class.
   */
  @Override
  public BottomSheetVerificationActionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationActionItem_ hide() {
    super.hide();
    return this;
  }
}
