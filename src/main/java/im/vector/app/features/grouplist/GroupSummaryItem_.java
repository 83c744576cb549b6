/*
 * Extends the group list row model with chained setters, optional bind, unbind and visibility
 * callbacks, and value equality over the fields it displays. Callers configure an instance through
 * the setters, and each setter calls onMutation() before writing so Epoxy can catch changes to a
 * model it already holds. Epoxy then creates a Holder, binds it, reports visibility and unbinds
 * it, and each of those steps forwards to the matching listener when one is set. equals and
 * hashCode let the diffing step decide whether a row must be rebound, and reset returns every
 * field to its empty state.
 */
package im.vector.app.features.grouplist;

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

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated file. Do not modify! 
 */
public class GroupSummaryItem_ extends GroupSummaryItem
    implements GeneratedModel<GroupSummaryItem.Holder>, GroupSummaryItemBuilder {
  /**
   * Called from handlePostBind after each bind, and null means no callback. Only whether it is
   * set, not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the superclass has released the holder.
   */
  private OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners are called before the superclass handler runs for the same event.
   */
  private OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GroupSummaryItem_() {
    super();
  }

  /**
   * Does nothing, since no work is needed before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GroupSummaryItem.Holder object, final int position) {
  }

  /**
   * Runs after the holder has been bound, handing the listener this model, the holder and its
   * adapter position.
   */
  @Override
  public void handlePostBind(final GroupSummaryItem.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GroupSummaryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      GroupSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Supplies the holder type that GroupSummaryItem declares, and Epoxy calls this each time it
   * needs a fresh holder for a new view.
   */
  @Override
  public GroupSummaryItem.Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Used when no layout(int) call has set a different resource.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_group;
  }

  /**
   * The id, show, hide, layout and spanSizeOverride overrides only delegate to the superclass and
   * return this typed as GroupSummaryItem_, so a chained call can still reach the setters declared
   * here.
   */
  @Override
  public GroupSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupSummaryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each listener setter calls onMutation() first and then replaces any earlier listener, and
   * passing null removes it.
   */
  @Override
  public GroupSummaryItem_ onBind(
      OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupSummaryItem_ onUnbind(
      OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  /**
   * Writes through the Kotlin property setter on GroupSummaryItem rather than a field, as selected
   * does below; the matching getters read back through the property accessors.
   */
  @Override
  public GroupSummaryItem_ listener(Function0<Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function0<Unit> listener() {
    return super.getListener();
  }

  @Override
  public GroupSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public MatrixItem matrixItem() {
    return this.matrixItem;
  }

  @Override
  public GroupSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public GroupSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupSummaryItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GroupSummaryItem_ show() {
    super.show();
    return this;
  }

  /**
   * The superclass unbinds first and the listener is told afterwards, so the callback runs once
   * the row is already released.
   */
  @Override
  public void unbind(GroupSummaryItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener fields are compared only by whether they are null, so two models that each hold a
   * different bound listener still match here. The rendered fields are compared with equals. For
   * example, two models with the same matrixItem and avatarRenderer but selected true and false
   * return false at the selected check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    GroupSummaryItem_ that = (GroupSummaryItem_) o;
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
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so that equal models share a hash. Each listener adds 1 when
   * set and 0 when null, and every other field adds its own hashCode or 0, folded in with the 31
   * multiplier.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? (int) avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? (int) matrixItem.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  /**
   * Leaves out the four listeners and the click callback, then appends the superclass description.
   */
  @Override
  public String toString() {
    return "GroupSummaryItem_{"
        + "avatarRenderer=" + avatarRenderer
        + ", matrixItem=" + matrixItem
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  /**
   * Clears every listener and field, setting selected back to false, before super.reset() clears
   * the base model state, so the instance can be configured again from scratch.
   */
  @Override
  public GroupSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSelected(false);
    super.setListener(null);
    avatarRenderer = null;
    matrixItem = null;
    super.reset();
    return this;
  }
}
