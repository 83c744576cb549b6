/*
 * Adds a chainable model API on top of SettingsButtonItem for an Epoxy list. Each setter stores a
 * button attribute or one of four optional lifecycle listeners, then returns this typed as
 * SettingsButtonItem_ so calls can be chained. Attribute and listener setters call onMutation
 * first, so Epoxy can catch changes made after the model was added. Epoxy creates a holder from
 * createNewHolder, binds it to getDefaultLayout's view, then calls the post-bind, unbind and
 * visibility hooks, which forward to whichever listeners are set. equals and hashCode drive
 * Epoxy's diffing, which decides whether a rebuilt model needs rebinding.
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

import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.resources.ColorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SettingsButtonItem_ extends SettingsButtonItem implements GeneratedModel<SettingsButtonItem.Holder>, SettingsButtonItemBuilder {
  /**
   * Optional, and null means no callback. Only whether it is set, not which object it is, counts
   * in equals and hashCode; the same holds for the three listener fields below.
   */
  private OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SettingsButtonItem_() {
    super();
  }

  /**
   * Nothing to do before binding. The bound listener runs only after the item's own bind, in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsButtonItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SettingsButtonItem.Holder object, int position) {
    // Passes the adapter position so the listener can tell where this model was bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SettingsButtonItem.Holder object) {
    // The superclass unbinds first, so the listener sees the holder after the item's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsButtonItem.Holder object) {
    // The listener runs before the superclass handler, which is the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsButtonItem.Holder object) {
    // Visible percentages and pixel sizes reach the listener unchanged, before the superclass
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout was given through layout(). The holder from createNewHolder is bound to
    // this view.
    return R.layout.item_settings_button;
  }

  @Override
  public SettingsButtonItem_ onBind(
      OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    // Flags the change to Epoxy before any state is written. This and the three setters below only
    // change equals when a listener goes from null to set or back.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsButtonItem_ onUnbind(
      OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SettingsButtonItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    // Written straight to the field. The other attributes below go through the superclass property
    // setters instead.
    this.colorProvider = colorProvider;
    return this;
  }

  /**
   * Plain getter that returns what the setter stored. The getters below read back values held by
   * the superclass properties.
   */
  public ColorProvider colorProvider() {
    return colorProvider;
  }

  @Override
  public SettingsButtonItem_ buttonTitle(String buttonTitle) {
    // Title text and title resource id are stored separately, and both take part in equals and
    // hashCode.
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  public String buttonTitle() {
    return super.getButtonTitle();
  }

  @Override
  public SettingsButtonItem_ buttonTitleId(Integer buttonTitleId) {
    onMutation();
    super.setButtonTitleId(buttonTitleId);
    return this;
  }

  public Integer buttonTitleId() {
    return super.getButtonTitleId();
  }

  @Override
  public SettingsButtonItem_ buttonStyle(ButtonStyle buttonStyle) {
    onMutation();
    super.setButtonStyle(buttonStyle);
    return this;
  }

  public ButtonStyle buttonStyle() {
    return super.getButtonStyle();
  }

  @Override
  public SettingsButtonItem_ buttonClickListener(Function0<Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function0<Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  /**
   * Only narrows the return type so chaining keeps the SettingsButtonItem_ type. The id logic
   * lives in EpoxyModel, as it does for the other id, show, hide and spanSizeOverride overloads.
   */
  @Override
  public SettingsButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public SettingsButtonItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsButtonItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SettingsButtonItem_ reset() {
    // Every field this class adds is nulled before super.reset clears the base model state. The
    // model can then be filled again as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    colorProvider = null;
    super.setButtonTitle(null);
    super.setButtonTitleId(null);
    super.setButtonStyle(null);
    super.setButtonClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public SettingsButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsButtonItem.Holder createNewHolder() {
    // Returns a new, empty holder each time. Epoxy fills in its views when binding.
    return new SettingsButtonItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SettingsButtonItem_)) return false;
    // The base model's state is checked before the fields this class adds.
    if (!super.equals(o)) return false;
    SettingsButtonItem_ that = (SettingsButtonItem_) o;
    // Listeners are compared by presence only. Swapping one non-null listener for another leaves
    // the models equal, so Epoxy does not rebind just for a new listener object.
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
    if (colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null) {
      return false;
    }
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    if (getButtonTitleId() != null ? !getButtonTitleId().equals(that.getButtonTitleId()) : that.getButtonTitleId() != null) {
      return false;
    }
    if (getButtonStyle() != null ? !getButtonStyle().equals(that.getButtonStyle()) : that.getButtonStyle() != null) {
      return false;
    }
    // The click callback is compared with equals. A new function object that does not override
    // equals therefore makes the models unequal and forces a rebind.
    if (getButtonClickListener() != null ? !getButtonClickListener().equals(that.getButtonClickListener()) : that.getButtonClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals. With all four listeners null, these steps only
    // multiply the super hash by 31 four times, which is times 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colorProvider != null ? colorProvider.hashCode() : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (getButtonTitleId() != null ? getButtonTitleId().hashCode() : 0);
    result = 31 * result + (getButtonStyle() != null ? getButtonStyle().hashCode() : 0);
    result = 31 * result + (getButtonClickListener() != null ? getButtonClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Lists the button attributes but leaves out the click callback and the four listeners. The
    // superclass string follows after the closing brace.
    sb.append("SettingsButtonItem_{");
    sb.append("colorProvider=");
    sb.append(colorProvider);
    sb.append(", buttonTitle=");
    sb.append(getButtonTitle());
    sb.append(", buttonTitleId=");
    sb.append(getButtonTitleId());
    sb.append(", buttonStyle=");
    sb.append(getButtonStyle());
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }
}
