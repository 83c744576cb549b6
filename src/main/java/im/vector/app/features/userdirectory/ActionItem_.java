/*
 * Epoxy model for a contact action row, drawn with item_contact_action unless another layout is
 * set. Its fluent setters call onMutation() before writing into the ActionItem base class, and
 * they return this so calls chain as ActionItemBuilder declares. Four optional listener fields
 * live here and are fired from Epoxy's bind, unbind and visibility callbacks. equals and hashCode
 * cover the row's data plus whether each listener is set, and reset sets everything back to null
 * or zero.
 */
package im.vector.app.features.userdirectory;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * Generated model for ActionItem.
 */
public class ActionItem_ extends ActionItem implements GeneratedModel<ActionItem.Holder>, ActionItemBuilder {
  /**
   * Optional callbacks: each stays null until its matching setter runs, and every place that fires
   * one checks for null first.
   */
  private OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public ActionItem.Holder createNewHolder() {
    return new ActionItem.Holder();
  }

  /**
   * Runs after the holder has been bound; the bound listener, if set, receives this model, the
   * holder and the adapter position.
   */
  @Override
  public void handlePostBind(final ActionItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ActionItem.Holder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after
    // ActionItem's own unbind logic has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * @param iconRes Action icon.
   */
  @NonNull
  public ActionItem_ actionIconRes(@Nullable Integer iconRes) {
    // onMutation() comes before the write so that EpoxyModel can check that a model already added
    // to a controller is not being changed. Every data and listener setter here keeps this order.
    onMutation();
    super.setActionIconRes(iconRes);
    return this;
  }

  @Nullable
  public Integer actionIconRes() {
    return super.getActionIconRes();
  }

  /**
   * @param color Text color.
   */
  @NonNull
  public ActionItem_ color(@ColorInt int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  @ColorInt
  public int color() {
    return super.getColor();
  }

  /**
   * @param iconColor Icon color.
   */
  @NonNull
  public ActionItem_ iconColor(@ColorInt int iconColor) {
    onMutation();
    super.setIconColor(iconColor);
    return this;
  }

  @ColorInt
  public int iconColor() {
    return super.getIconColor();
  }

  /**
   * @param onModelBoundListener_epoxyGeneratedModel Called when the model is bound to a view.
   */
  @NonNull
  public ActionItem_ onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * @param onModelUnboundListener_epoxyGeneratedModel Called when the model is unbound from a view.
   */
  @NonNull
  public ActionItem_ onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * @param onModelVisibilityStateChangedListener_epoxyGeneratedModel Called when the visibility state of the
   * model's view changes.
   */
  @NonNull
  public ActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * @param onModelVisibilityChangedListener_epoxyGeneratedModel Called when the visibility of the model's view
   * changes.
   */
  @NonNull
  public ActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * @param clickAction Click listener, wrapped so that it receives the model.
   */
  @NonNull
  public ActionItem_ clickAction(OnModelClickListener<ActionItem_, ActionItem.Holder> clickAction) {
    onMutation();
    // A null listener clears the click action rather than being wrapped. A non-null one is wrapped
    // so that the View.OnClickListener stored in ActionItem passes this model and its holder on to
    // the caller's listener.
    if (clickAction == null) {
      super.setClickAction(null);
    } else {
      super.setClickAction(new WrappedEpoxyModelClickListener<>(clickAction));
    }
    return this;
  }

  /**
   * @param clickAction Click listener.
   */
  @NonNull
  public ActionItem_ clickAction(View.OnClickListener clickAction) {
    // Stores the plain listener as given. This overload and the one above write the same field, so
    // whichever is called last wins.
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Nullable
  public View.OnClickListener clickAction() {
    return super.getClickAction();
  }

  /**
   * @param title Action title.
   */
  @NonNull
  public ActionItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence title() {
    return super.getTitle();
  }

  /**
   * Only forwards to the base class and narrows the return type. Unlike the data setters, it makes
   * no onMutation() call here.
   */
  @Override
  public ActionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Layout used when layout() has not been called.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_contact_action;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionItem.Holder object) {
    // The custom listener is told first, then the base class handles the same change; both get the
    // same percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ActionItem.Holder object) {
    // Same order as onVisibilityChanged: the listener first, then ActionItem.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also accepts subclasses of ActionItem_; the base-class comparison must pass
    // before any field here is checked.
    if (!(o instanceof ActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActionItem_ that = (ActionItem_) o;
    // Listeners count only by whether they are set. Two models holding different bound listeners
    // still pass this step, but a model with a listener and one without do not.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
      return false;
    }
    // The click action is compared through its own equals. A new listener object on each build
    // therefore makes the models unequal, unless that listener's class defines its own equality.
    if (getClickAction() != null ? !getClickAction().equals(that.getClickAction()) : that.getClickAction() != null) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    return getIconColor() == that.getIconColor();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. With a base hash h and only the bound
    // listener set, this step gives 31*h + 1, and the next three listener steps multiply by 31 and
    // add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? getClickAction().hashCode() : 0);
    // The int colours are added directly; int arithmetic wraps on overflow, which a hash code
    // allows.
    result = 31 * result + getColor();
    result = 31 * result + getIconColor();
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields only, not the listeners, then appends the base class's own text.
    return "ActionItem_{"
        + "title=" + getTitle()
        + ", actionIconRes=" + getActionIconRes()
        + ", clickAction=" + getClickAction()
        + ", color=" + getColor()
        + ", iconColor=" + getIconColor()
        + "}"
        + super.toString();
  }

  /**
   * Empty: this model prepares nothing before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ActionItem.Holder object, final int position) {
  }

  @Override
  public ActionItem_ reset() {
    // Sets the listeners and data fields to null or 0 before the base class resets its own state,
    // so a reused model keeps no earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setActionIconRes(null);
    super.setClickAction(null);
    super.setColor(0);
    super.setIconColor(0);
    super.reset();
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ id(long id) {
    // Each id overload forwards to EpoxyModel and only narrows the return type, so chaining keeps
    // the ActionItem_ type.
    super.id(id);
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @NonNull
  @Override
  public ActionItem_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
