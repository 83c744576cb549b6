/*
 * Epoxy model for a loading row that holds an optional loading text, a showLoader flag and an
 * optional visibility-state listener, with item_loading as its default layout. Builder setters
 * call onMutation before storing, so Epoxy can catch edits made after the model was added to a
 * controller. When Epoxy reports a visibility-state change, the stored listener is told first and
 * the parent afterwards. equals and hashCode cover the text, the flag and only whether a listener
 * is present, and these decide when Epoxy's diffing rebinds the row.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class LoadingItem_ extends LoadingItem implements GeneratedModel<LoadingItem.Holder>, LoadingItemBuilder {
  /**
   * Null until set, and reset clears it. equals and hashCode count only whether it is present, not
   * which listener it is.
   */
  public OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public LoadingItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingItem.Holder object, final int position) {
    // Nothing to do before binding.
  }

  @Override
  public void handlePostBind(final LoadingItem.Holder object, final int position) {
    // Nothing to do after binding.
  }

  @Override
  public LoadingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> listener
  ) {
    onMutation();
    // Swapping one non-null listener for another leaves equals unchanged, so the diff does not see
    // that swap as a change.
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingItemBuilder loadingText(String loadingText) {
    onMutation();
    // Like the listener setter, this returns the builder type and records the mutation before
    // storing the value.
    this.loadingText = loadingText;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingItem.Holder holder) {
    // The listener, if one is set, receives this model, the holder and the new state before the
    // parent handles the event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LoadingItem_ reset() {
    // Every field this class handles goes back to its default (null, null, false) before the
    // parent resets, so a reused model compares like a new one.
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    loadingText = null;
    showLoader = false;
    super.reset();
    return this;
  }

  @Override
  public LoadingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public LoadingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingItem.Holder createNewHolder() {
    // A new holder on each call keeps views from sharing one.
    return new LoadingItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This resource is used unless layout(int) has set another.
    return R.layout.item_loading;
  }

  @Override
  public void unbind(LoadingItem.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingItem_)) return false;
    if (!super.equals(o)) return false;
    LoadingItem_ that = (LoadingItem_) o;
    // Only null-ness is compared. A model with a listener differs from one without, but any two
    // listeners count as equal.
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (loadingText != null ? !loadingText.equals(that.loadingText) : that.loadingText != null) {
      return false;
    }
    if (showLoader != that.showLoader) {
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
    // This slot adds 1 or 0 to mirror equals. Example: for parent hash h, with a listener, a null
    // text and showLoader false, the result is h·31^6 + 29791 (that is, 31^3), wrapping on int
    // overflow.
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (loadingText != null ? loadingText.hashCode() : 0);
    result = 31 * result + (showLoader ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is left out of the text, and the parent's string follows the closing brace.
    return "LoadingItem_{"
        + "loadingText=" + loadingText
        + ", showLoader=" + showLoader
        + "}"
        + super.toString();
  }
}
