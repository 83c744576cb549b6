/*
 * Epoxy model for one emoji search result row, adding chainable setters, optional lifecycle
 * callbacks and value-based equality on top of EmojiSearchResultItem. Setters for the row data and
 * the callbacks call onMutation() before storing the value. This lets Epoxy detect a change made
 * after the model was added to a controller. The value is then kept either in a field or through
 * the parent's setter. While the row is on screen, Epoxy calls the bind, unbind and visibility
 * hooks, and each hook forwards to its callback when one is set. equals and hashCode drive Epoxy's
 * diffing.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.reactions.data.EmojiItem;

public class EmojiSearchResultItem_ extends EmojiSearchResultItem implements GeneratedModel<EmojiSearchResultItem.Holder>, EmojiSearchResultItemBuilder {
  /**
   * These four callbacks are null until set through their builder methods and are cleared again by
   * reset(). For equality, only whether each one is null counts.
   */
  private OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: nothing is prepared before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmojiSearchResultItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final EmojiSearchResultItem.Holder object, int position) {
    // Called after the holder has been bound, so the callback sees the row with its data already
    // applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(EmojiSearchResultItem.Holder object) {
    // The parent's unbind runs first and the callback is told afterwards, so the callback receives
    // the holder in its already-unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmojiSearchResultItem_ id(long id) {
    // The id, layout, show, hide and spanSizeOverride overrides only delegate to the parent and
    // narrow the return type to EmojiSearchResultItem_. This keeps the row setters reachable
    // further along a chain.
    super.id(id);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(CharSequence id1, CharSequence... idList) {
    super.id(id1, idList);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onBind(
      OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    // onMutation() comes before the assignment, so a model that is already in use is reported
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onUnbind(
      OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmojiSearchResultItem.Holder object) {
    // The user callback runs first and the parent's own visibility handling second, the reverse of
    // the order used in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmojiSearchResultItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmojiSearchResultItem_ emojiItem(EmojiItem emojiItem) {
    onMutation();
    // emojiItem is written straight into a field, while the query, the click listener and the
    // typeface go through the parent's setters.
    this.emojiItem = emojiItem;
    return this;
  }

  public EmojiItem emojiItem() {
    return emojiItem;
  }

  @Override
  public EmojiSearchResultItem_ emojiTypeFace(Typeface emojiTypeFace) {
    onMutation();
    super.setEmojiTypeFace(emojiTypeFace);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ onClickListener(ReactionClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public ReactionClickListener onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public EmojiSearchResultItem_ currentQuery(String currentQuery) {
    onMutation();
    super.setCurrentQuery(currentQuery);
    return this;
  }

  public String currentQuery() {
    return super.getCurrentQuery();
  }

  @Override
  public EmojiSearchResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ hide() {
    super.hide();
    return this;
  }

  public Typeface emojiTypeFace() {
    return super.getEmojiTypeFace();
  }

  @Override
  public EmojiSearchResultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ reset() {
    // Returns every property to null, including all four callbacks, and then lets the parent reset
    // its own state. A reused model therefore starts with no leftover data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.emojiItem = null;
    super.setCurrentQuery(null);
    super.setOnClickListener(null);
    super.setEmojiTypeFace(null);
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout was set through layout(int): the row then inflates the item_emoji_result
    // resource.
    return de.dvelop.communitychat.R.layout.item_emoji_result;
  }

  @Override
  public String toString() {
    return "EmojiSearchResultItem_{" +
        "emojiItem=" + emojiItem +
        ", currentQuery=" + getCurrentQuery() +
        ", onClickListener=" + getOnClickListener() +
        ", emojiTypeFace=" + getEmojiTypeFace() +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The parent's equality is checked first, so differing base attributes end the comparison
    // before any row property is looked at.
    if (!super.equals(o)) return false;
    if (!(o instanceof EmojiSearchResultItem_)) return false;
    EmojiSearchResultItem_ that = (EmojiSearchResultItem_) o;
    // Callbacks are compared only by presence. Two models holding different non-null bound
    // listeners count as equal, so replacing one listener with another does not make Epoxy rebind
    // the row.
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
    // Each row property is compared null-safely: both null is equal, exactly one null is unequal,
    // and otherwise the value's own equals decides. A click listener whose class does not override
    // equals is therefore compared by identity.
    if (emojiItem != null ? !emojiItem.equals(that.emojiItem) : that.emojiItem != null) {
      return false;
    }
    if (getCurrentQuery() != null ? !getCurrentQuery().equals(that.getCurrentQuery()) : that.getCurrentQuery() != null) {
      return false;
    }
    if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null) {
      return false;
    }
    return getEmojiTypeFace() != null ? getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() == null;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike, and each listener adds only 1 when set. For
    // example, with a parent hash of 7 and only the bound listener set, the first step gives
    // 31*7+1 = 218. Each later step multiplies by 31 and adds that property's share.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emojiItem != null ? emojiItem.hashCode() : 0);
    result = 31 * result + (getCurrentQuery() != null ? getCurrentQuery().hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    result = 31 * result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
    return result;
  }
}
