/*
 * Describes a list row with no data of its own. It holds only up to four optional lifecycle
 * listeners, set through chainable methods that call onMutation first. The bind, visibility and
 * unbind callbacks pass each event on to those listeners. equals, hashCode and toString reflect
 * only the parent's state and whether each listener is set.
 */
package im.vector.app.features.autocomplete.emoji;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class AutocompleteMoreResultItem_ extends AutocompleteMoreResultItem implements GeneratedModel<AutocompleteMoreResultItem.Holder>, AutocompleteMoreResultItemBuilder {
  /**
   * Each listener may be null, in which case the matching callback does only the parent's work;
   * equality checks only whether each is set.
   */
  private OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AutocompleteMoreResultItem_() {
    super();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      AutocompleteMoreResultItem.Holder object, int position) {
  }

  /**
   * Runs after binding; passes the adapter position to the bound listener when there is one, and
   * otherwise does nothing.
   */
  @Override
  public void handlePostBind(final AutocompleteMoreResultItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public AutocompleteMoreResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ onBind(
      OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
    // onMutation lets Epoxy refuse a change to a model it already holds, so a listener must be set
    // before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ onUnbind(
      OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * With no row data in this class, only the four listeners need clearing before the parent resets
   * its own state.
   */
  @Override
  public AutocompleteMoreResultItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The listener is called before the parent handles the visibility state, with the value passed
   * on unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteMoreResultItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Listener first, then the parent, with the percentages and pixel sizes forwarded as given.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutocompleteMoreResultItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AutocompleteMoreResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent unbinds first and the listener is called afterwards.
   */
  @Override
  public void unbind(AutocompleteMoreResultItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AutocompleteMoreResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ id_3(Number... ids) {
    super.id_3(ids);
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ id_2(CharSequence id) {
    super.id_2(id);
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutocompleteMoreResultItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Routes the array form to id_3, as id(CharSequence) below routes to id_2, so every id overload
   * ends in the parent.
   */
  @Override
  public AutocompleteMoreResultItem_ id(Number[] ids) {
    return id_3(ids);
  }

  @Override
  public AutocompleteMoreResultItem_ id(CharSequence id) {
    return id_2(id);
  }

  /**
   * Layout used unless layout(int) was given another.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_autocomplete_more_result;
  }

  /**
   * Because the row has no data, two instances are equal exactly when the parent says so and the
   * same listeners are set. Adding or removing a listener changes equality, but swapping one
   * non-null listener for another does not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AutocompleteMoreResultItem_)) return false;
    if (!super.equals(o)) return false;
    AutocompleteMoreResultItem_ that = (AutocompleteMoreResultItem_) o;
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
    return true;
  }

  /**
   * Each listener adds 1 when set and 0 when not, on top of the parent hash. Example: with a
   * parent hash of 0 and only the bound listener set, the steps give 1, 31, 961, then 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces stay empty because the row holds no data, and the parent's text follows.
   */
  @Override
  public String toString() {
    return "AutocompleteMoreResultItem_{" +
        "}" + super.toString();
  }

  /**
   * Returns a new, separate holder each time the list asks for one.
   */
  @Override
  public AutocompleteMoreResultItem.Holder createNewHolder() {
    return new AutocompleteMoreResultItem.Holder();
  }
}
