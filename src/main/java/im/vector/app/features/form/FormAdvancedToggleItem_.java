/*
 * Concrete Epoxy model for the advanced-toggle form row. It extends FormAdvancedToggleItem with
 * fluent setters for title, expanded and the callback, four optional lifecycle listeners, and
 * equals/hashCode over those values. Each setter that changes this class's state calls
 * onMutation() before writing and then returns this, so a builder chain can continue. Epoxy calls
 * the bind, unbind and visibility hooks, and each hook forwards to the matching listener when one
 * is set. reset() returns every field here to an empty value so the object can be reused.
 */
package im.vector.app.features.form;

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

public class FormAdvancedToggleItem_ extends FormAdvancedToggleItem implements GeneratedModel<FormAdvancedToggleItem.Holder>, FormAdvancedToggleItemBuilder {
  /**
   * The four listener fields start null and change only through onBind, onUnbind,
   * onVisibilityStateChanged, onVisibilityChanged or reset. Each hook below skips its listener
   * while the field is null.
   */
  private OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: nothing runs before binding, and the bound listener fires after bind in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, FormAdvancedToggleItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final FormAdvancedToggleItem.Holder object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbind runs first, so the listener sees the holder only after the base item has
   * finished with it.
   */
  @Override
  public void unbind(FormAdvancedToggleItem.Holder object) {
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified before the superclass handles the new state, and it receives its
   * arguments in the order model, holder, state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, FormAdvancedToggleItem.Holder object) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: the listener runs first, with the visible percentages and pixel sizes
   * passed through unchanged, and then the superclass runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormAdvancedToggleItem.Holder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to the base model.
   * They narrow the return type to FormAdvancedToggleItem_ so that chained calls keep access to
   * this class's setters.
   */
  @Override
  public FormAdvancedToggleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The title field is written directly, while expanded and listener below go through the
   * superclass setters. In all three, onMutation() runs before the value changes.
   */
  public FormAdvancedToggleItem_ title(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CharSequence title() {
    return title;
  }

  public FormAdvancedToggleItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  public FormAdvancedToggleItem_ listener(Function0<Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function0<Unit> listener() {
    return super.getListener();
  }

  /**
   * Layout used when no layout(int) call has chosen another one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_form_advanced_toggle;
  }

  /**
   * Replaces any listener set earlier. Passing null removes it, after which handlePostBind skips
   * the call.
   */
  @Override
  public FormAdvancedToggleItem_ onBind(
      OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ onUnbind(
      OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FormAdvancedToggleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns a new, empty Holder each time it is called.
   */
  @Override
  public FormAdvancedToggleItem.Holder createNewHolder() {
    return new FormAdvancedToggleItem.Holder();
  }

  /**
   * Clears this class's fields before calling super.reset(). Afterwards title is null, expanded is
   * false, and both the callback and all four listeners are unset.
   */
  @Override
  public FormAdvancedToggleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.setExpanded(false);
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * The four lifecycle listeners are compared only by whether each is set, while title and the
   * callback are compared with equals. So swapping one non-null bound listener for another still
   * leaves two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormAdvancedToggleItem_)) {
      return false;
    }
    // Base state is checked by super.equals before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    FormAdvancedToggleItem_ that = (FormAdvancedToggleItem_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. At each step the running result is multiplied by 31 and a value is added: 1 or
   * 0 for each listener and for expanded, and the hashCode or 0 for title and the callback. Int
   * overflow simply wraps. For example, if super.hashCode() is 0, expanded is true and nothing
   * else is set, every step stays 0 until expanded gives 1, and the last step gives 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  /**
   * Prints only title and expanded, then appends the base string; the listeners and the callback
   * are left out.
   */
  @Override
  public String toString() {
    return "FormAdvancedToggleItem_{" +
        "title=" + title +
        ", expanded=" + getExpanded() +
        "}" + super.toString();
  }
}
