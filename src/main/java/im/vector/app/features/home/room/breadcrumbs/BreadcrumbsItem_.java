/*
 * Epoxy model for one breadcrumb entry that adds chained setters, listener hooks, value equality
 * and reset on top of BreadcrumbsItem. A controller fills it through the setters, each of which
 * calls onMutation before writing. Epoxy then uses equals and hashCode to compare models between
 * builds, binds through handlePreBind, the parent bind and handlePostBind, and forwards unbind and
 * visibility events to whichever listeners were set. avatarRenderer and matrixItem are written
 * directly, while the flags, count and click listener go through the parent's setters.
 */
package im.vector.app.features.home.room.breadcrumbs;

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

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class BreadcrumbsItem_ extends BreadcrumbsItem implements GeneratedModel<BreadcrumbsItem.Holder>, BreadcrumbsItemBuilder {
  /**
   * Optional hooks, each null until set through onBind, onUnbind or the two onVisibility setters.
   * equals and hashCode only check whether each one is null, not which listener it is.
   */
  private OnModelBoundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BreadcrumbsItem_() {
    super();
  }

  /**
   * Does nothing before the parent bind; only the post-bind step reports to a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyHolder, final BreadcrumbsItem.Holder object,
      final int position_epoxyPosition) {
  }

  /**
   * Runs after the holder has been bound, so a listener registered with onBind sees the bound
   * holder and its adapter position.
   */
  @Override
  public void handlePostBind(final BreadcrumbsItem.Holder object, final int position_epoxyPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_epoxyPosition);
    }
  }

  /**
   * Supplies a fresh holder each time. Its views come from the item_breadcrumbs layout that
   * getDefaultLayout returns, unless layout() sets a different one.
   */
  @Override
  public BreadcrumbsItem.Holder createNewHolder() {
    return new BreadcrumbsItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_breadcrumbs;
  }

  @Override
  public BreadcrumbsItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the field is written, so if Epoxy refuses the change, the call fails
    // and the old value stays in place.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public BreadcrumbsItem_ hasDraft(boolean hasDraft) {
    onMutation();
    // The flags are stored through the parent's setters and getters. The accessor here, toString,
    // equals, hashCode and reset all depend on those same methods.
    super.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  @Override
  public BreadcrumbsItem_ hasTypingUsers(boolean hasTypingUsers) {
    onMutation();
    super.setHasTypingUsers(hasTypingUsers);
    return this;
  }

  public boolean hasTypingUsers() {
    return super.getHasTypingUsers();
  }

  @Override
  public BreadcrumbsItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  @Override
  public BreadcrumbsItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public MatrixItem matrixItem() {
    return matrixItem;
  }

  @Override
  public BreadcrumbsItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  @Override
  public BreadcrumbsItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    // Any int is accepted, including zero or negatives. reset puts the count back to 0, and
    // hashCode adds it unchanged, so a count of 3 adds 3 at that step.
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  public BreadcrumbsItem_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  /**
   * Wraps a model-aware listener in WrappedEpoxyModelClickListener, so the parent only ever stores
   * the View.OnClickListener form. Passing null clears the listener instead of wrapping null.
   */
  @Override
  public BreadcrumbsItem_ itemClickListener(
      OnModelClickListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> itemClickListener) {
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

  /**
   * The id, layout, show, hide and spanSizeOverride overloads pass straight to the parent and only
   * narrow the return type for chaining. They make no onMutation call here.
   */
  @Override
  public BreadcrumbsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BreadcrumbsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BreadcrumbsItem_ onBind(
      OnModelBoundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The parent's unbind runs first, and only then is the listener set by onUnbind told about the
   * holder.
   */
  @Override
  public void unbind(BreadcrumbsItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BreadcrumbsItem_ onUnbind(
      OnModelUnboundListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Unlike unbind, the listener runs before the parent's handler. Note that the listener takes the
   * holder before the state, the reverse of this method's argument order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BreadcrumbsItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BreadcrumbsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Same order as the state callback: listener first, then the parent, with the percentages and
   * pixel sizes passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, BreadcrumbsItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BreadcrumbsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BreadcrumbsItem_, BreadcrumbsItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BreadcrumbsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BreadcrumbsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BreadcrumbsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BreadcrumbsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BreadcrumbsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    // Lists the field values in a fixed order and appends the parent's string; the four hook
    // listeners are left out.
    return "BreadcrumbsItem_{" +
        "hasTypingUsers=" + getHasTypingUsers() +
        ", avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        ", unreadNotificationCount=" + getUnreadNotificationCount() +
        ", showHighlighted=" + getShowHighlighted() +
        ", hasUnreadMessage=" + getHasUnreadMessage() +
        ", hasDraft=" + getHasDraft() +
        ", itemClickListener=" + getItemClickListener() +
         "}" + super.toString();
  }

  /**
   * Two models are equal when the parent's equals agrees and every field matches, but listeners
   * are compared only by whether they are set. Rebuilding with a fresh click lambda each time
   * therefore still counts as equal, so that alone does not make Epoxy see a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BreadcrumbsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BreadcrumbsItem_ that = (BreadcrumbsItem_) o;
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
    if (getHasTypingUsers() != that.getHasTypingUsers()) {
      return false;
    }
    // avatarRenderer and matrixItem use their own equals, with null handled on both sides; two
    // nulls count as equal.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models hash alike. Each step multiplies by 31 and
   * adds the field's part, with listeners and booleans counting as 1 or 0. For example, a running
   * value of 2 with hasDraft true gives 31 × 2 + 1 = 63.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHasTypingUsers() ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Returns every field to its default before the parent reset runs: flags false, count 0, and the
   * renderer, item and all listeners null. A reused model therefore carries no state from earlier
   * use.
   */
  @Override
  public BreadcrumbsItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHasTypingUsers(false);
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setUnreadNotificationCount(0);
    super.setShowHighlighted(false);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }
}
