/*
 * Epoxy list model for a settings info row that layers chainable setters and four optional
 * lifecycle listeners over SettingsInfoItem. Each property setter calls onMutation and then writes
 * through to the superclass setter, and each getter reads back through the superclass getter. The
 * stored listeners are fired from Epoxy's hooks: unbind, handlePostBind and the two visibility
 * callbacks. equals and hashCode combine the row's values with whether each listener is present,
 * and reset clears the listeners and values before handing off to the superclass reset.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import de.dvelop.communitychat.R;

public class SettingsInfoItem_ extends SettingsInfoItem implements GeneratedModel<SettingsInfoItem.Holder>, SettingsInfoItemBuilder {
  /**
   * Null means no bound callback. This field and the three listener fields below count in equals
   * and hashCode only as present or absent.
   */
  private OnModelBoundListener<SettingsInfoItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsInfoItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsInfoItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsInfoItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because nothing has to run before the superclass binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel, final Holder holder_epoxyGeneratedModel,
      final int position_epoxyGeneratedModel) {
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder after that work is
    // done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public SettingsInfoItem_ onBind(OnModelBoundListener<SettingsInfoItem_, Holder> listener) {
    // onMutation is Epoxy's check that a model is not changed after it has been added to a
    // controller, so it runs before the field is written. The other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  public SettingsInfoItem_ onUnbind(
      OnModelUnboundListener<SettingsInfoItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   */
  public SettingsInfoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInfoItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder view) {
    // The registered listener is told before the superclass handles the new state. The listener
    // gets the arguments as (model, holder, state), while this method receives them as (state,
    // holder).
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Register a listener that will be called when this model's visibility on the screen changes.
   */
  public SettingsInfoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInfoItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder view) {
    // The listener runs before the superclass, with the same four measurements plus this model and
    // the holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(Holder object, int position) {
    // Called after binding with the adapter position. Without a registered listener the call does
    // nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public SettingsInfoItem_ helperText(
      String helperText) {
    onMutation();
    super.setHelperText(helperText);
    return this;
  }

  public String helperText() {
    return super.getHelperText();
  }

  /**
   * The value is boxed, so null can mean "no resource", and reset stores null here.
   */
  public SettingsInfoItem_ helperTextResId(
      Integer helperTextResId) {
    onMutation();
    super.setHelperTextResId(helperTextResId);
    return this;
  }

  public Integer helperTextResId() {
    return super.getHelperTextResId();
  }

  public SettingsInfoItem_ itemClickListener(
      View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  /**
   * The wrapper lets an Epoxy-style listener that expects the model, holder and view be stored in
   * the plain View.OnClickListener slot. A null listener clears the slot instead of being wrapped.
   */
  public SettingsInfoItem_ itemClickListener(
      OnModelClickListener<SettingsInfoItem_, Holder> itemClickListener) {
    onMutation();
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(itemClickListener));
    }
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  public SettingsInfoItem_ compoundDrawable(int compoundDrawable) {
    onMutation();
    super.setCompoundDrawable(compoundDrawable);
    return this;
  }

  public int compoundDrawable() {
    return super.getCompoundDrawable();
  }

  public SettingsInfoItem_ showCompoundDrawable(boolean showCompoundDrawable) {
    onMutation();
    super.setShowCompoundDrawable(showCompoundDrawable);
    return this;
  }

  public boolean showCompoundDrawable() {
    return super.getShowCompoundDrawable();
  }

  @Override
  public SettingsInfoItem_ reset() {
    // The listeners are cleared first, then each property goes back to its default: null for the
    // objects, 0 for the drawable and false for the flag. Only after that does the superclass
    // reset run.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHelperText(null);
    super.setHelperTextResId(null);
    super.setItemClickListener(null);
    super.setCompoundDrawable(0);
    super.setShowCompoundDrawable(false);
    super.reset();
    return this;
  }

  public SettingsInfoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SettingsInfoItem_ show() {
    super.show();
    return this;
  }

  public SettingsInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsInfoItem_ id(long id) {
    super.id(id);
    return this;
  }

  public SettingsInfoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsInfoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public SettingsInfoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public SettingsInfoItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public SettingsInfoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this model; without a call here, the model uses the layout
   * resource returned below.
   */
  public SettingsInfoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public SettingsInfoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_settings_helper_info;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsInfoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsInfoItem_ that = (SettingsInfoItem_) o;
    // Two models with different non-null listeners still compare equal here. Only adding or
    // removing a listener changes the result.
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
    // A null-safe comparison: two nulls match, and one null against a value does not.
    if (getHelperText() != null ? !getHelperText().equals(that.getHelperText()) : that.getHelperText() != null) {
      return false;
    }
    if (getHelperTextResId() != null ? !getHelperTextResId().equals(that.getHelperTextResId()) : that.getHelperTextResId() != null) {
      return false;
    }
    // Unlike the four listeners above, the click listener is compared with its own equals.
    if (getItemClickListener() != null ? !getItemClickListener().equals(that.getItemClickListener()) : that.getItemClickListener() != null) {
      return false;
    }
    // Primitive fields are compared directly.
    if (getCompoundDrawable() != that.getCompoundDrawable()) {
      return false;
    }
    if (getShowCompoundDrawable() != that.getShowCompoundDrawable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals, so each listener adds only 1 or 0. For example, a result r with only a bound
    // listener set becomes 31*r+1 after this step and is then multiplied by 31 again at the next
    // step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHelperText() != null ? getHelperText().hashCode() : 0);
    result = 31 * result + (getHelperTextResId() != null ? getHelperTextResId().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? getItemClickListener().hashCode() : 0);
    // The drawable id is added as is. A flag of true adds 1 at the final step.
    result = 31 * result + getCompoundDrawable();
    result = 31 * result + (getShowCompoundDrawable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners are left out of the text. The superclass string is appended after the
    // closing brace.
    return "SettingsInfoItem_{"
        + "helperText=" + getHelperText()
        + ", helperTextResId=" + getHelperTextResId()
        + ", itemClickListener=" + getItemClickListener()
        + ", compoundDrawable=" + getCompoundDrawable()
        + ", showCompoundDrawable=" + getShowCompoundDrawable()
        + "}"
        + super.toString();
  }

  @Override
  public Holder createNewHolder() {
    // Each call returns a new, empty Holder for Epoxy to fill when a view is created.
    return new Holder();
  }
}
