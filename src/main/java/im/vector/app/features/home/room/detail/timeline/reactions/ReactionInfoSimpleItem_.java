package im.vector.app.features.home.room.detail.timeline.reactions;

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

/**
 * DO NOT EDIT.
 *
 * <p>{@code ReactionInfoSimpleItem_} is a generated subclass of {@link ReactionInfoSimpleItem}.
 *
 * <p>You should create instances of this class through {@link ReactionInfoSimpleItemBuilder}s.
 */
public class ReactionInfoSimpleItem_ extends ReactionInfoSimpleItem implements GeneratedModel<ReactionInfoSimpleItem.Holder>, ReactionInfoSimpleItemBuilder {
  private OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public int getDefaultLayout() {
    return R.layout.item_simple_reaction_info;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ReactionInfoSimpleItem.Holder object, int position) {
  }

  @Override
  public void handlePostBind(final ReactionInfoSimpleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Add an {@link OnModelBoundListener} that will be called when the model is bound to a view.
   * <p>
   * You may clear the listener by passing in null.
   *
   * @param listener The listener to set, or null to remove
   */
  @Override
  public ReactionInfoSimpleItem_ onBind(OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReactionInfoSimpleItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Add an {@link OnModelUnboundListener} that will be called when the model is unbound from a view.
   * <p>
   * You may clear the listener by passing in null.
   *
   * @param listener The listener to set, or null to remove
   */
  @Override
  public ReactionInfoSimpleItem_ onUnbind(OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Add an {@link OnModelVisibilityStateChangedListener} that will be called when the model's
   * visibility state changes.
   * <p>
   * You may clear the listener by passing in null.
   *
   * @param listener The listener to set, or null to remove
   */
  @Override
  public ReactionInfoSimpleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Add an {@link OnModelVisibilityChangedListener} that will be called when the model's visibility
   * changes.
   * <p>
   * You may clear the listener by passing in null.
   *
   * @param listener The listener to set, or null to remove
   */
  @Override
  public ReactionInfoSimpleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ReactionInfoSimpleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReactionInfoSimpleItem.Holder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ReactionInfoSimpleItem_ reactionKey(CharSequence reactionKey) {
    onMutation();
    this.reactionKey = reactionKey;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ authorDisplayName(CharSequence authorDisplayName) {
    onMutation();
    this.authorDisplayName = authorDisplayName;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ timeStamp(CharSequence timeStamp) {
    onMutation();
    super.setTimeStamp(timeStamp);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ userClicked(Function0<Unit> userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence id1, CharSequence... idSuffixes) {
    super.id(id1, idSuffixes);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    reactionKey = null;
    authorDisplayName = null;
    super.setTimeStamp(null);
    super.setUserClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReactionInfoSimpleItem_)) return false;
    if (!super.equals(o)) return false;
    ReactionInfoSimpleItem_ that = (ReactionInfoSimpleItem_) o;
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
    if (reactionKey != null ? !reactionKey.equals(that.reactionKey) : that.reactionKey != null) {
      return false;
    }
    if (authorDisplayName != null ? !authorDisplayName.equals(that.authorDisplayName) : that.authorDisplayName != null) {
      return false;
    }
    if (getTimeStamp() != null ? !getTimeStamp().equals(that.getTimeStamp()) : that.getTimeStamp() != null) {
      return false;
    }
    if (getUserClicked() != null ? !getUserClicked().equals(that.getUserClicked()) : that.getUserClicked() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reactionKey != null ? reactionKey.hashCode() : 0);
    result = 31 * result + (authorDisplayName != null ? authorDisplayName.hashCode() : 0);
    result = 31 * result + (getTimeStamp() != null ? getTimeStamp().hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? getUserClicked().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ReactionInfoSimpleItem_{");
    builder.append("reactionKey=").append(reactionKey);
    builder.append(", ");
    builder.append("authorDisplayName=").append(authorDisplayName);
    builder.append(", ");
    builder.append("timeStamp=").append(getTimeStamp());
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  public CharSequence reactionKey() {
    return reactionKey;
  }

  public CharSequence authorDisplayName() {
    return authorDisplayName;
  }

  public CharSequence timeStamp() {
    return super.getTimeStamp();
  }

  public Function0<Unit> userClicked() {
    return super.getUserClicked();
  }
}
