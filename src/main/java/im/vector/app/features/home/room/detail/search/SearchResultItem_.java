/*
 * Concrete Epoxy model for one search result row, extending SearchResultItem with fluent setters,
 * optional lifecycle hooks and value equality. Each data or hook setter first calls onMutation(),
 * so Epoxy can detect changes made after the model was added to a controller. Epoxy drives the
 * rest: createNewHolder makes the view holder, handlePostBind, unbind and the visibility callbacks
 * forward to any registered hook, and equals/hashCode decide during diffing whether a row must be
 * bound again. reset() nulls the fields so the model can be reused.
 */
package im.vector.app.features.home.room.detail.search;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class SearchResultItem_ extends SearchResultItem implements GeneratedModel<SearchResultItem.Holder>, SearchResultItemBuilder {
  /**
   * The four hook fields stay null until set and are invoked only when non-null.
   */
  private OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @NotNull
  public SearchResultItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation() runs before the field changes, so a model already handed to a controller is
    // caught before its state is altered.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  @NotNull
  public SearchResultItem_ formattedDate(@org.jetbrains.annotations.Nullable String formattedDate) {
    onMutation();
    // formattedDate, sender and listener go through the superclass accessors, while avatarRenderer
    // and spannable are read and written as fields; reset, equals, hashCode and toString keep the
    // same split.
    super.setFormattedDate(formattedDate);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public String formattedDate() {
    return super.getFormattedDate();
  }

  @NotNull
  public SearchResultItem_ spannable(@org.jetbrains.annotations.Nullable CharSequence spannable) {
    onMutation();
    this.spannable = spannable;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public CharSequence spannable() {
    return this.spannable;
  }

  @NotNull
  public SearchResultItem_ sender(@org.jetbrains.annotations.Nullable MatrixItem sender) {
    onMutation();
    super.setSender(sender);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public MatrixItem sender() {
    return super.getSender();
  }

  @NotNull
  public SearchResultItem_ listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener) {
    onMutation();
    // The listener takes part in equals, so a listener not equal to the previous one makes the
    // model unequal and Epoxy binds the row again.
    super.setListener(listener);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function0<Unit> listener() {
    return super.getListener();
  }

  @Override
  public SearchResultItem_ onBind(
      OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> onModelBoundListener_epoxyGeneratedModel
      ) {
    onMutation();
    // Registering a hook counts as a mutation too, so hooks have to be set before the model is
    // added.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SearchResultItem_ onUnbind(
      OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SearchResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SearchResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Called after binding with the adapter position Epoxy supplies.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered hook sees the new state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    // Same order as above: hook first, then the superclass.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, int position) {
  }

  @Override
  public void unbind(Holder holder) {
    // Here the order is reversed: the superclass cleanup runs first, then the hook is told the
    // holder is unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @NotNull
  public SearchResultItem_ layout(@LayoutRes int arg0) {
    // These overrides only narrow the return type to SearchResultItem_, so base-model options
    // chain with the setters above.
    super.layout(arg0);
    return this;
  }

  @NotNull
  public SearchResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  public SearchResultItem_ show() {
    super.show();
    return this;
  }

  @NotNull
  public SearchResultItem_ hide() {
    super.hide();
    return this;
  }

  @NotNull
  public SearchResultItem_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  public SearchResultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @NotNull
  public SearchResultItem_ id(Number[] ids) {
    super.id(ids);
    return this;
  }

  public SearchResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NotNull
  public SearchResultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public SearchResultItem_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  public SearchResultItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(...) value is set on the model.
    return R.layout.item_search_result;
  }

  @Override
  public SearchResultItem_ reset() {
    // Hooks and data fields are nulled first, then super.reset() resets the base model's own
    // settings.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    super.setFormattedDate(null);
    this.spannable = null;
    super.setSender(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchResultItem_)) {
      return false;
    }
    // The base model state is compared before any field here, so models with different ids are
    // unequal whatever their data.
    if (!super.equals(o)) {
      return false;
    }
    SearchResultItem_ that = (SearchResultItem_) o;
    // Hooks count only by whether they are set, so replacing one hook with another does not make
    // the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    // Data fields use equals with two nulls counted equal; for example, a null date against
    // "10:30" makes the models unequal, so the row is bound again.
    if (getFormattedDate() != null ? !getFormattedDate().equals(that.getFormattedDate()) : that.getFormattedDate() != null) {
      return false;
    }
    if (spannable != null ? !spannable.equals(that.spannable) : that.spannable != null) {
      return false;
    }
    if (getSender() != null ? !getSender().equals(that.getSender()) : that.getSender() != null) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each hook adds only 1 or 0, matching the presence check in equals, so models that are equal
    // hash the same. For example, with only the bind hook set, this step gives 31 * base + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0);
    result = 31 * result + (spannable != null ? spannable.hashCode() : 0);
    result = 31 * result + (getSender() != null ? getSender().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The hooks and listener are left out of the text, and the base description follows the
    // closing brace.
    return "SearchResultItem_{" +
        "avatarRenderer=" + avatarRenderer +
        ", formattedDate=" + getFormattedDate() +
        ", spannable=" + spannable +
        ", sender=" + getSender() +
        "}" + super.toString();
  }

  @Override
  public SearchResultItem.Holder createNewHolder() {
    // Each call returns a fresh holder; Epoxy decides when holders are created and reused.
    return new SearchResultItem.Holder();
  }

}
