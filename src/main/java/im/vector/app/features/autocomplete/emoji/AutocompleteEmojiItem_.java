/*
 * Describes one emoji suggestion row for an Epoxy list. The setters store the emoji, its typeface,
 * a click listener and up to four lifecycle listeners; each calls onMutation first and returns the
 * model for chaining. While the row is on screen, the list calls handlePostBind, the visibility
 * callbacks and unbind, and these pass the event on to any stored listener. equals and hashCode
 * decide whether two rows count as the same content, and reset clears every stored value so the
 * instance can be set up again.
 */
package im.vector.app.features.autocomplete.emoji;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.reactions.ReactionClickListener;
import im.vector.app.features.reactions.data.EmojiItem;

public class AutocompleteEmojiItem_ extends AutocompleteEmojiItem implements GeneratedModel<AutocompleteEmojiItem.Holder>, AutocompleteEmojiItemBuilder {
  /**
   * Optional lifecycle listeners, each possibly null; when one is null the matching callback does
   * only the parent's work. Equality looks only at whether each one is set, not at which object it
   * is.
   */
  private OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AutocompleteEmojiItem_() {
    super();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      AutocompleteEmojiItem.Holder object, int position) {
  }

  /**
   * Runs after binding; the adapter position goes straight to the bound listener, and with no
   * listener this does nothing.
   */
  @Override
  public void handlePostBind(final AutocompleteEmojiItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public AutocompleteEmojiItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onBind(
      OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener) {
    // onMutation comes before the store so Epoxy can reject changes to a model that has already
    // been added to a controller, rather than let the shown row drift from what the diff saw.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The click listener lives in the parent and is set through its setter; equals compares it with
   * equals(), so building a fresh listener object each time makes the row look changed unless that
   * object overrides equals.
   */
  @Override
  public AutocompleteEmojiItem_ onClickListener(ReactionClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onUnbind(
      OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears all four listeners and the row data, then lets the parent reset its own state.
   * emojiItem is written directly, while the typeface and click listener go through the parent's
   * setters.
   */
  @Override
  public AutocompleteEmojiItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.emojiItem = null;
    super.setEmojiTypeFace(null);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Plain reads with no onMutation call, since reading leaves the model unchanged.
   */
  public EmojiItem emojiItem() {
    return this.emojiItem;
  }

  public Typeface emojiTypeFace() {
    return super.getEmojiTypeFace();
  }

  public ReactionClickListener onClickListener() {
    return super.getOnClickListener();
  }

  /**
   * The listener runs first and the parent's handling second; visibilityState is passed on
   * unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteEmojiItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: listener first, then the parent, with the percentages and pixel sizes
   * forwarded as given.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutocompleteEmojiItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AutocompleteEmojiItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent's unbind finishes before the listener is told, so the listener runs after the
   * parent's own cleanup.
   */
  @Override
  public void unbind(AutocompleteEmojiItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AutocompleteEmojiItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ emojiItem(EmojiItem emojiItem) {
    onMutation();
    this.emojiItem = emojiItem;
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ emojiTypeFace(Typeface emojiTypeFace) {
    onMutation();
    super.setEmojiTypeFace(emojiTypeFace);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id_3(Number... ids) {
    super.id_3(ids);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id_2(CharSequence id) {
    super.id_2(id);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutocompleteEmojiItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Matches the builder's Number varargs method and routes to id_3, just as id(CharSequence) below
   * routes to id_2, so both builder overloads end in the parent's id handling.
   */
  @Override
  public AutocompleteEmojiItem_ id(Number[] ids) {
    return id_3(ids);
  }

  @Override
  public AutocompleteEmojiItem_ id(CharSequence id) {
    return id_2(id);
  }

  /**
   * Layout used when layout(int) has not set another one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_autocomplete_emoji;
  }

  /**
   * super.equals runs first, so parent state must match as well. Listeners count as equal when
   * both are set or both are null: two rows with different non-null bound listeners are equal, but
   * a row with one and a row without are not. The emoji, typeface and click listener compare with
   * equals, and null equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AutocompleteEmojiItem_)) return false;
    if (!super.equals(o)) return false;
    AutocompleteEmojiItem_ that = (AutocompleteEmojiItem_) o;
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
    if (emojiItem != null ? !emojiItem.equals(that.emojiItem) : that.emojiItem != null) {
      return false;
    }
    if ((getEmojiTypeFace() != null ? !getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() != null)) {
      return false;
    }
    if ((getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field so equal rows get equal hashes; each listener adds 1 when set
   * and 0 when not. Example: with a parent hash of 0, no listeners and a null emoji, typeface and
   * click listener, every step multiplies 0 by 31 and adds 0, giving 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emojiItem != null ? emojiItem.hashCode() : 0);
    result = 31 * result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    return result;
  }

  /**
   * Shows the row data and the click listener but not the four lifecycle listeners, then appends
   * the parent's text.
   */
  @Override
  public String toString() {
    return "AutocompleteEmojiItem_{" +
        "emojiItem=" + emojiItem +
        ", emojiTypeFace=" + getEmojiTypeFace() +
        ", onClickListener=" + getOnClickListener() +
        "}" + super.toString();
  }

  /**
   * Returns a new, separate holder each time the list asks for one.
   */
  @Override
  public AutocompleteEmojiItem.Holder createNewHolder() {
    return new AutocompleteEmojiItem.Holder();
  }
}
