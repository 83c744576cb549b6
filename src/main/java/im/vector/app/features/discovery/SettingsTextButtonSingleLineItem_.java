/*
 * Describes one settings row for Epoxy lists, holding its title, icon mode, button or switch
 * state, and their listeners. Callers chain the setter-style methods, and each field setter calls
 * onMutation before storing its value. Epoxy then uses equals and hashCode to decide whether a row
 * must be bound again. Around each bind, Epoxy calls handlePreBind and then handlePostBind, which
 * forwards to an optional bound listener; unbind and the two visibility callbacks also forward to
 * optional listeners. reset puts every field back to its empty value so the same instance can be
 * filled again.
 */
package im.vector.app.features.discovery;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.epoxy.attributes.ButtonType;
import im.vector.app.core.epoxy.attributes.IconMode;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for {@link SettingsTextButtonSingleLineItem}.
 */
public class SettingsTextButtonSingleLineItem_ extends SettingsTextButtonSingleLineItem implements GeneratedModel<SettingsTextButtonSingleLineItem.Holder>, SettingsTextButtonSingleLineItemBuilder {
  /**
   * Optional callback run after each bind through handlePostBind; null means nothing is called. It
   * is set with onBind, and equals only checks whether it is null.
   */
  private OnModelBoundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run by unbind after the superclass has unbound the holder; it is set with
   * onUnbind.
   */
  private OnModelUnboundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for coarse visibility state changes, called before the superclass handler;
   * it is set with onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for visible size and percentage changes, called before the superclass
   * handler; it is set with onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs before bind. It is left empty because this model has no work to do before the superclass
   * binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SettingsTextButtonSingleLineItem.Holder dataBindingHolder,
      final int position) {
  }

  @Override
  public SettingsTextButtonSingleLineItem.Holder createNewHolder() {
    // Returns a fresh holder each time, so every view Epoxy creates for this row gets its own
    // holder instance.
    return new SettingsTextButtonSingleLineItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless a caller replaces it with layout(int).
    return R.layout.item_settings_button_single_line;
  }

  @Override
  public void handlePostBind(final SettingsTextButtonSingleLineItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Passes the model itself, so the listener can read the values that were just bound, along
      // with the adapter position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SettingsTextButtonSingleLineItem.Holder holder) {
    // The superclass unbinds first, so the listener sees the holder after its own cleanup has run.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SettingsTextButtonSingleLineItem_)) return false;
    // Checks the superclass state first, which includes the Epoxy id and layout, before comparing
    // any fields of this row.
    if (!super.equals(o)) return false;
    SettingsTextButtonSingleLineItem_ that = (SettingsTextButtonSingleLineItem_) o;
    // The four lifecycle listeners are compared only by whether they are null. Two models that
    // differ only in which listener instance they hold count as equal, so changing such a listener
    // alone does not make Epoxy bind the row again.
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
    // Each nullable field is compared with a null-safe pattern: two nulls are equal, one null is
    // unequal, and otherwise equals decides.
    if (colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null) {
      return false;
    }
    if (stringProvider != null ? !stringProvider.equals(that.stringProvider) : that.stringProvider != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
      return false;
    }
    if (getIconMode() != null ? !getIconMode().equals(that.getIconMode()) : that.getIconMode() != null) {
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
    if (getButtonType() != null ? !getButtonType().equals(that.getButtonType()) : that.getButtonType() != null) {
      return false;
    }
    // The indeterminate flag is a primitive boolean, so it is compared directly without a null
    // check.
    if (getButtonIndeterminate() != that.getButtonIndeterminate()) {
      return false;
    }
    if (getChecked() != null ? !getChecked().equals(that.getChecked()) : that.getChecked() != null) {
      return false;
    }
    // The click and switch listeners are compared with equals, not by null-ness. A new lambda or
    // listener object created on each build therefore makes the models unequal and causes the row
    // to be bound again.
    if (getButtonClickListener() != null ? !getButtonClickListener().equals(that.getButtonClickListener()) : that.getButtonClickListener() != null) {
      return false;
    }
    if (getSwitchChangeListener() != null ? !getSwitchChangeListener().equals(that.getSwitchChangeListener()) : that.getSwitchChangeListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals checks, in the same order, with the usual 31 multiplier,
    // so equal models always give equal hashes. For example, with only a bound listener set, the
    // first listener step turns a super hash h into 31*h+1.
    int result = super.hashCode();
    // Listeners add only 1 or 0, which matches equals looking only at whether they are null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colorProvider != null ? colorProvider.hashCode() : 0);
    result = 31 * result + (stringProvider != null ? stringProvider.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
    result = 31 * result + (getIconMode() != null ? getIconMode().hashCode() : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (getButtonTitleId() != null ? getButtonTitleId().hashCode() : 0);
    result = 31 * result + (getButtonStyle() != null ? getButtonStyle().hashCode() : 0);
    result = 31 * result + (getButtonType() != null ? getButtonType().hashCode() : 0);
    // The boolean adds 1 for true and 0 for false, the same scheme used for listener presence.
    result = 31 * result + (getButtonIndeterminate() ? 1 : 0);
    result = 31 * result + (getChecked() != null ? getChecked().hashCode() : 0);
    result = 31 * result + (getButtonClickListener() != null ? getButtonClickListener().hashCode() : 0);
    result = 31 * result + (getSwitchChangeListener() != null ? getSwitchChangeListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the switch listener, then appends the superclass string.
    return "SettingsTextButtonSingleLineItem_{" +
        "colorProvider=" + colorProvider +
        ", stringProvider=" + stringProvider +
        ", title=" + getTitle() +
        ", titleResId=" + getTitleResId() +
        ", iconMode=" + getIconMode() +
        ", buttonTitle=" + getButtonTitle() +
        ", buttonTitleId=" + getButtonTitleId() +
        ", buttonStyle=" + getButtonStyle() +
        ", buttonType=" + getButtonType() +
        ", buttonIndeterminate=" + getButtonIndeterminate() +
        ", checked=" + getChecked() +
        ", switchChangeListener=" + getSwitchChangeListener() +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsTextButtonSingleLineItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener runs before the superclass handler, so it sees the state before any
      // handling in the base model.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsTextButtonSingleLineItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as the state callback: the listener first, then the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SettingsTextButtonSingleLineItem_ colorProvider(ColorProvider colorProvider) {
    // onMutation lets Epoxy check that a model is not changed after it has been handed to a
    // controller. Every field setter here calls it before writing.
    onMutation();
    this.colorProvider = colorProvider;
    return this;
  }

  /**
   * Returns the provider set above.
   */
  public ColorProvider colorProvider() {
    return colorProvider;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    this.stringProvider = stringProvider;
    return this;
  }

  public StringProvider stringProvider() {
    return stringProvider;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ iconMode(IconMode iconMode) {
    onMutation();
    // Stored through the superclass setter, so the superclass property stays the single place this
    // value lives.
    super.setIconMode(iconMode);
    return this;
  }

  public IconMode iconMode() {
    return super.getIconMode();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ titleResId(Integer titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  public Integer titleResId() {
    return super.getTitleResId();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ buttonTitle(String buttonTitle) {
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  public String buttonTitle() {
    return super.getButtonTitle();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ buttonTitleId(Integer buttonTitleId) {
    onMutation();
    super.setButtonTitleId(buttonTitleId);
    return this;
  }

  public Integer buttonTitleId() {
    return super.getButtonTitleId();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ buttonStyle(ButtonStyle buttonStyle) {
    onMutation();
    super.setButtonStyle(buttonStyle);
    return this;
  }

  public ButtonStyle buttonStyle() {
    return super.getButtonStyle();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ buttonType(ButtonType buttonType) {
    onMutation();
    super.setButtonType(buttonType);
    return this;
  }

  public ButtonType buttonType() {
    return super.getButtonType();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ buttonIndeterminate(boolean buttonIndeterminate) {
    onMutation();
    super.setButtonIndeterminate(buttonIndeterminate);
    return this;
  }

  public boolean buttonIndeterminate() {
    return super.getButtonIndeterminate();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ checked(Boolean checked) {
    onMutation();
    // Checked is a nullable Boolean, so null stays distinct from false and keeps its own branch in
    // equals and hashCode.
    super.setChecked(checked);
    return this;
  }

  public Boolean checked() {
    return super.getChecked();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ buttonClickListener(Function0<Unit> buttonClickListener) {
    onMutation();
    // Kept as a Kotlin no-argument function that returns Unit.
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function0<Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ switchChangeListener(
      OnModelCheckedChangeListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> switchChangeListener) {
    onMutation();
    // Passing null clears the listener instead of wrapping null.
    if (switchChangeListener == null) {
      super.setSwitchChangeListener(null);
    } else {
      // Wraps the Epoxy listener, which receives the model and holder, into a plain CompoundButton
      // listener. The getter switchChangeListener() then returns this wrapper, not the listener
      // that was passed in.
      super.setSwitchChangeListener(new WrappedEpoxyModelCheckedChangeListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder>(switchChangeListener));
    }
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ switchChangeListener(
      CompoundButton.OnCheckedChangeListener switchChangeListener) {
    onMutation();
    // A plain CompoundButton listener is stored as given, without a wrapper.
    super.setSwitchChangeListener(switchChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener switchChangeListener() {
    // Returns whatever was stored, which may be a wrapper built by the Epoxy-listener overload.
    return super.getSwitchChangeListener();
  }

  @Override
  public SettingsTextButtonSingleLineItem_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and returns this subclass, so chained
    // calls keep access to this row's setters.
    super.id(id);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout supplies.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ show(boolean show) {
    // show(false) works like hide().
    super.show(show);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ onBind(
      OnModelBoundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelBoundListener) {
    onMutation();
    // Replaces any earlier bound listener; passing null removes it.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ onUnbind(
      OnModelUnboundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Passed to EpoxyModel, which uses it to pick the span count in grid layouts.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SettingsTextButtonSingleLineItem_ reset() {
    // Clears the listeners first, then every data field.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    colorProvider = null;
    stringProvider = null;
    super.setTitle(null);
    super.setTitleResId(null);
    super.setIconMode(null);
    super.setButtonTitle(null);
    super.setButtonTitleId(null);
    super.setButtonStyle(null);
    super.setButtonType(null);
    // The primitive flag cannot be null, so false is its empty value.
    super.setButtonIndeterminate(false);
    super.setChecked(null);
    super.setButtonClickListener(null);
    super.setSwitchChangeListener(null);
    // Finishes with the superclass reset, so the EpoxyModel state is cleared as well.
    super.reset();
    return this;
  }
}
