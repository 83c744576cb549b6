/*
 * A list item model for one autocomplete command that stores its name, parameters, description and
 * click handler in the superclass and adds four optional lifecycle listeners. Fluent setters
 * record each value and return the model for chaining. The list framework then creates a Holder,
 * binds it, reports visibility and unbinds it, and at each of those steps the matching listener,
 * when set, is called with this model and the holder. equals and hashCode decide whether the list
 * treats two models as the same content, and reset clears everything back to empty.
 */
package im.vector.app.features.autocomplete.command;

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

public class AutocompleteCommandItem_ extends AutocompleteCommandItem
    implements GeneratedModel<AutocompleteCommandItem.Holder>, AutocompleteCommandItemBuilder {
  /**
   * Optional callbacks, null when unset; they take part in equals and hashCode only by whether
   * they are set, and reset clears them.
   */
  private OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called by the list framework when it needs a new holder for this item type.
   */
  @Override
  public AutocompleteCommandItem.Holder createNewHolder() {
    return new AutocompleteCommandItem.Holder();
  }

  /**
   * Used unless layout(int) is called with another resource.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_autocomplete_command;
  }

  @Override
  public AutocompleteCommandItem_ name(CharSequence name) {
    // Calls onMutation() before changing state so Epoxy can detect a model being altered after it
    // was added to a controller; the other data and listener setters follow the same pattern.
    onMutation();
    super.setName(name);
    return this;
  }

  /**
   * Getter overload with no argument; it reads the value stored by the superclass.
   */
  public CharSequence name() {
    return super.getName();
  }

  @Override
  public AutocompleteCommandItem_ parameters(CharSequence parameters) {
    onMutation();
    super.setParameters(parameters);
    return this;
  }

  public CharSequence parameters() {
    return super.getParameters();
  }

  @Override
  public AutocompleteCommandItem_ description(CharSequence description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public CharSequence description() {
    return super.getDescription();
  }

  @Override
  public AutocompleteCommandItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public AutocompleteCommandItem_ clickListener(
      OnModelClickListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped into a
    // View.OnClickListener and stored in the same property as the plain overload, so whichever
    // overload runs last wins.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Called after binding; hands the bound listener this model, the holder and the position.
   */
  @Override
  public void handlePostBind(final AutocompleteCommandItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(AutocompleteCommandItem.Holder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the item's
    // own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteCommandItem.Holder holder) {
    // Unlike unbind, the listener fires before the superclass handler here, and likewise in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AutocompleteCommandItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Returns the model to its empty state: the four listeners and four properties become null
   * before super.reset() clears the state held by the base model.
   */
  @Override
  public AutocompleteCommandItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setParameters(null);
    super.setDescription(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * show, hide and the id, layout and span overloads only delegate to the base model and return
   * this typed as AutocompleteCommandItem_, which keeps chained calls on this type.
   */
  @Override
  public AutocompleteCommandItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Nothing runs before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AutocompleteCommandItem.Holder object,
      final int position) {
  }

  /**
   * Lists this model's four properties, then appends the base model's own text.
   */
  @Override
  public String toString() {
    return "AutocompleteCommandItem_{"
        + "name=" + getName()
        + ", parameters=" + getParameters()
        + ", description=" + getDescription()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  /**
   * Two models match only if they are the same class, the base model agrees, each listener is set
   * on both or on neither, and name, parameters, description and click handler are equal or both
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AutocompleteCommandItem_)) return false;
    if (!super.equals(o)) return false;
    AutocompleteCommandItem_ that = (AutocompleteCommandItem_) o;
    // Listeners are compared only by presence, so swapping one non-null onBind callback for
    // another leaves the models equal and the list sees no change.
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
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getParameters() != null ? !getParameters().equals(that.getParameters()) : that.getParameters() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // The click handler is compared with its own equals; for handlers that keep Object's identity
    // equality, a newly created handler with the same behaviour makes the models unequal.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and each property adds its hash or 0. For example,
   * with a base hash of 1 and only the bound listener set, the first two steps give 31*1+1 = 32,
   * then 31*32+0 = 992.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getParameters() != null ? getParameters().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }
}
