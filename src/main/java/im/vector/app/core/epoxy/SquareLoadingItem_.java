/*
 * Epoxy model for a square loading row that has no data of its own, only an optional
 * visibility-state listener, and uses item_loading_square as its default layout. Setting the
 * listener calls onMutation first, so Epoxy can catch a change made after the model was added to a
 * controller. On a visibility-state event the listener runs before the parent. Beyond the parent's
 * state, equals and hashCode vary only with whether a listener is present, so Epoxy's diffing sees
 * adding or removing a listener as a change but not a swap between two listeners. All other
 * overrides delegate to the parent and return this typed instance.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class SquareLoadingItem_ extends SquareLoadingItem implements GeneratedModel<SquareLoadingItem.Holder>, SquareLoadingItemBuilder {
  /**
   * This is the only state the class adds. It is null by default and after reset.
   */
  public OnModelVisibilityStateChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public SquareLoadingItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SquareLoadingItem.Holder object, final int position) {
    // Nothing to do before binding.
  }

  @Override
  public void handlePostBind(final SquareLoadingItem.Holder object, final int position) {
    // Nothing to do after binding.
  }

  @Override
  public SquareLoadingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder> listener
  ) {
    onMutation();
    // Replacing one non-null listener with another does not change equals or hashCode.
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SquareLoadingItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SquareLoadingItem.Holder holder) {
    // This runs only when a listener has been set. It receives this model, the holder and the
    // state, and the parent is called after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SquareLoadingItem_ reset() {
    // The listener is the only field to clear before the parent resets its own state.
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public SquareLoadingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SquareLoadingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SquareLoadingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SquareLoadingItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SquareLoadingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SquareLoadingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SquareLoadingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SquareLoadingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SquareLoadingItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SquareLoadingItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SquareLoadingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SquareLoadingItem.Holder createNewHolder() {
    // Every call returns a new holder, so no two views share one.
    return new SquareLoadingItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy falls back to this resource unless layout(int) has set another.
    return R.layout.item_loading_square;
  }

  @Override
  public void unbind(SquareLoadingItem.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SquareLoadingItem_)) return false;
    if (!super.equals(o)) return false;
    SquareLoadingItem_ that = (SquareLoadingItem_) o;
    // Only null-ness is compared, so any two listeners count as equal and a model with one differs
    // from a model without.
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant slots, kept so the hash stays the same
    result = 31 * result + 0;
    result = 31 * result + 0;
    // This slot adds 1 for a listener and 0 without, mirroring equals. Example: for parent hash h,
    // the result is h·31^4 + 31 with a listener and h·31^4 without, wrapping on int overflow.
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to list between the braces, so the parent's string follows them
    // directly.
    return "SquareLoadingItem_{"
        + "}"
        + super.toString();
  }
}
