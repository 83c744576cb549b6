/*
 * Makes RoomSummaryItem an Epoxy model for one room row in a list, drawn with R.layout.item_room
 * by default. Callers configure it through chained setters, each of which calls onMutation()
 * before writing its value, and read values back through same-named getters. Up to four optional
 * lifecycle listeners are stored here and invoked from handlePostBind, unbind and the two
 * visibility callbacks. equals and hashCode compare the parent's state plus every field, and Epoxy
 * uses them to decide whether a row has changed and must be rebound. reset returns all of these
 * fields to their defaults.
 */
package im.vector.app.features.home.room.list;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class RoomSummaryItem_ extends RoomSummaryItem implements GeneratedModel<RoomSummaryItem.Holder>, RoomSummaryItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, where null means no callback. Only whether each one is present counts in
   * equals and hashCode, never which listener it is.
   */
  private OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RoomSummaryItem.Holder object, int position) {
  }


  /**
   * Epoxy calls this after the holder has been bound, so the bound listener sees the row with its
   * data already applied. If no listener is set, nothing happens.
   */
  @Override
  public void handlePostBind(RoomSummaryItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * RoomSummaryItem's own unbind runs first, so the listener is notified only after the parent has
   * finished its cleanup of the holder.
   */
  @Override
  public void unbind(RoomSummaryItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Setting a listener here, or clearing one, flips its null check in equals and hashCode. That
   * can make Epoxy treat an otherwise identical row as changed.
   */
  public RoomSummaryItem_ onBind(
      OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomSummaryItem_ onUnbind(
      OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The external listener is notified before the parent's handler runs. This is the opposite order
   * from unbind, where the parent runs first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomSummaryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public RoomSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The setters from typingMessage to lastEventTime write the parent's fields directly. The
   * setters from encryptionTrustLevel onward go through the parent's own setter and getter
   * methods.
   */
  public RoomSummaryItem_ typingMessage(CharSequence typingMessage) {
    onMutation();
    this.typingMessage = typingMessage;
    return this;
  }

  public CharSequence typingMessage() {
    return typingMessage;
  }

  public RoomSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  public RoomSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public MatrixItem matrixItem() {
    return matrixItem;
  }

  public RoomSummaryItem_ lastEvent(String lastEvent) {
    onMutation();
    this.lastEvent = lastEvent;
    return this;
  }

  public String lastEvent() {
    return lastEvent;
  }

  /**
   * In equals only null versus non-null is compared for this value, and hashCode adds 1 or 0 for
   * it. A change in the formatted text alone therefore does not make two models unequal.
   * lastEvent, by contrast, is compared by its content.
   */
  public RoomSummaryItem_ lastFormattedEvent(CharSequence lastFormattedEvent) {
    onMutation();
    this.lastFormattedEvent = lastFormattedEvent;
    return this;
  }

  public CharSequence lastFormattedEvent() {
    return lastFormattedEvent;
  }

  public RoomSummaryItem_ lastEventTime(CharSequence lastEventTime) {
    onMutation();
    this.lastEventTime = lastEventTime;
    return this;
  }

  public CharSequence lastEventTime() {
    return lastEventTime;
  }

  public RoomSummaryItem_ encryptionTrustLevel(
      RoomEncryptionTrustLevel encryptionTrustLevel) {
    onMutation();
    super.setEncryptionTrustLevel(encryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return super.getEncryptionTrustLevel();
  }

  /**
   * The count is not range-checked. equals compares it exactly, and hashCode adds it as the value
   * itself, so 3 unread notifications add 3 at that step.
   */
  public RoomSummaryItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  public RoomSummaryItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  public RoomSummaryItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  public RoomSummaryItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  public RoomSummaryItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    super.setHasFailedSending(hasFailedSending);
    return this;
  }

  public boolean hasFailedSending() {
    return super.getHasFailedSending();
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that it can be stored
   * as a plain View.OnLongClickListener. A null argument clears the listener instead of wrapping
   * null.
   */
  public RoomSummaryItem_ itemLongClickListener(
      @Nullable OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  /**
   * This overload stores the plain View listener exactly as given, with no wrapping.
   */
  public RoomSummaryItem_ itemLongClickListener(
      @Nullable View.OnLongClickListener listener) {
    onMutation();
    super.setItemLongClickListener(listener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  /**
   * Works the same way as the long-click overloads: a model-aware listener is wrapped, and null
   * clears the listener.
   */
  public RoomSummaryItem_ itemClickListener(
      @Nullable OnModelClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  public RoomSummaryItem_ itemClickListener(@Nullable View.OnClickListener listener) {
    onMutation();
    super.setItemClickListener(listener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  public RoomSummaryItem_ showSelected(boolean showSelected) {
    onMutation();
    super.setShowSelected(showSelected);
    return this;
  }

  public boolean showSelected() {
    return super.getShowSelected();
  }

  /**
   * Epoxy uses this layout only when no explicit layout(...) call has set a different one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_room;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The single-key form goes to id_2 and the Number array form goes to id_3. Every id overload
   * returns this typed as RoomSummaryItem_, so a chain can continue with this class's setters.
   */
  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id(@Nullable CharSequence key) {
    return id_2(key);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id(@Nullable Number[] idPart) {
    return id_3(idPart);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id_2(@Nullable CharSequence key) {
    super.id_2(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ id_3(@Nullable Number... idPart) {
    super.id_3(idPart);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns each field to its default: references become null, the unread count becomes 0 and
   * flags become false. The parent's reset runs last, after this class's fields have been cleared.
   */
  @Override
  public RoomSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.typingMessage = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    this.lastEvent = null;
    this.lastFormattedEvent = null;
    this.lastEventTime = null;
    super.setEncryptionTrustLevel(null);
    super.setUnreadNotificationCount(0);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setShowHighlighted(false);
    super.setHasFailedSending(false);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setShowSelected(false);
    super.reset();
    return this;
  }

  /**
   * Checks the class first, then the parent's equality, then each field in turn. Listener fields,
   * click listeners and lastFormattedEvent are compared only by presence, so two models with
   * freshly created but equivalent listeners still match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomSummaryItem_ that = (RoomSummaryItem_) o;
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
    if (typingMessage != null ? !typingMessage.equals(that.typingMessage) : that.typingMessage != null) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (lastEvent != null ? !lastEvent.equals(that.lastEvent) : that.lastEvent != null) {
      return false;
    }
    if ((lastFormattedEvent == null) != (that.lastFormattedEvent == null)) {
      return false;
    }
    if (lastEventTime != null ? !lastEventTime.equals(that.lastEventTime) : that.lastEventTime != null) {
      return false;
    }
    if ((getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null)) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (getShowSelected() != that.getShowSelected()) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals term by term, multiplying by 31 at each step, and fields compared by presence
   * add 1 or 0. For example, if only itemClickListener differs, the results differ by exactly 31
   * (up to int overflow): its 1 is multiplied once more by the showSelected step that follows.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (typingMessage != null ? typingMessage.hashCode() : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (lastEvent != null ? lastEvent.hashCode() : 0);
    result = 31 * result + (lastFormattedEvent != null ? 1 : 0);
    result = 31 * result + (lastEventTime != null ? lastEventTime.hashCode() : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    return result;
  }

  /**
   * The four lifecycle listeners are left out. The click listeners are printed through their
   * getters, and the parent's toString is appended at the end.
   */
  @Override
  public String toString() {
    return "RoomSummaryItem_{"
        + "typingMessage=" + typingMessage
        + ", avatarRenderer=" + avatarRenderer
        + ", matrixItem=" + matrixItem
        + ", lastEvent=" + lastEvent
        + ", lastFormattedEvent=" + lastFormattedEvent
        + ", lastEventTime=" + lastEventTime
        + ", encryptionTrustLevel=" + getEncryptionTrustLevel()
        + ", unreadNotificationCount=" + getUnreadNotificationCount()
        + ", hasUnreadMessage=" + getHasUnreadMessage()
        + ", hasDraft=" + getHasDraft()
        + ", showHighlighted=" + getShowHighlighted()
        + ", hasFailedSending=" + getHasFailedSending()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + ", itemClickListener=" + getItemClickListener()
        + ", showSelected=" + getShowSelected()
        + "}"
        + super.toString();
  }
}
