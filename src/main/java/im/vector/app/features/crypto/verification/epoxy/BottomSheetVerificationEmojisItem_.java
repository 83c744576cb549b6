/*
 * A list-row model for Epoxy that carries seven EmojiRepresentation values, the listeners a caller
 * attaches, and the default layout item_verification_emojis. Callers chain the setters to fill the
 * model, and every setter except layout, show, hide, spanSizeOverride and the id overloads first
 * calls onMutation. Epoxy then uses equals and hashCode to decide whether a row must be rebound,
 * and creates the Holder through createNewHolder. On bind, unbind and visibility changes it calls
 * the matching lifecycle method, which forwards to whichever listener is set. reset clears all of
 * this state so the instance can be filled again.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation;

/**
 * Every chained method returns this typed as BottomSheetVerificationEmojisItem_, so a caller keeps
 * the concrete type while calling both builder setters and inherited EpoxyModel methods.
 */
public class BottomSheetVerificationEmojisItem_ extends BottomSheetVerificationEmojisItem
    implements GeneratedModel<BottomSheetVerificationEmojisItem.Holder>, BottomSheetVerificationEmojisItemBuilder {
  /**
   * Called from handlePostBind once binding is done; null means no callback.
   */
  private OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The state listener receives Epoxy's visibility state codes, while the listener below receives
   * percentages and pixel sizes; either may be null.
   */
  private OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetVerificationEmojisItem_)) return false;
    if (!super.equals(o)) return false;
    BottomSheetVerificationEmojisItem_ that = (BottomSheetVerificationEmojisItem_) o;
    // Listeners count only by presence, not identity. A model rebuilt with a new lambda instance
    // stays equal, so swapping a callback alone does not trigger a rebind.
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
    // The seven emoji slots are compared in order with null-safe equals; two nulls match, and null
    // against a value does not.
    if (emojiRepresentation0 != null ? !emojiRepresentation0.equals(that.emojiRepresentation0) : that.emojiRepresentation0 != null) {
      return false;
    }
    if (emojiRepresentation1 != null ? !emojiRepresentation1.equals(that.emojiRepresentation1) : that.emojiRepresentation1 != null) {
      return false;
    }
    if (emojiRepresentation2 != null ? !emojiRepresentation2.equals(that.emojiRepresentation2) : that.emojiRepresentation2 != null) {
      return false;
    }
    if (emojiRepresentation3 != null ? !emojiRepresentation3.equals(that.emojiRepresentation3) : that.emojiRepresentation3 != null) {
      return false;
    }
    if (emojiRepresentation4 != null ? !emojiRepresentation4.equals(that.emojiRepresentation4) : that.emojiRepresentation4 != null) {
      return false;
    }
    if (emojiRepresentation5 != null ? !emojiRepresentation5.equals(that.emojiRepresentation5) : that.emojiRepresentation5 != null) {
      return false;
    }
    if (emojiRepresentation6 != null ? !emojiRepresentation6.equals(that.emojiRepresentation6) : that.emojiRepresentation6 != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, and each emoji adds its own hash or 0. For
    // example, with super.hashCode() equal to h and only the bound listener set, the first step
    // gives 31*h+1, and each later step multiplies by 31 before adding. Models that are equal
    // under equals therefore hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emojiRepresentation0 != null ? emojiRepresentation0.hashCode() : 0);
    result = 31 * result + (emojiRepresentation1 != null ? emojiRepresentation1.hashCode() : 0);
    result = 31 * result + (emojiRepresentation2 != null ? emojiRepresentation2.hashCode() : 0);
    result = 31 * result + (emojiRepresentation3 != null ? emojiRepresentation3.hashCode() : 0);
    result = 31 * result + (emojiRepresentation4 != null ? emojiRepresentation4.hashCode() : 0);
    result = 31 * result + (emojiRepresentation5 != null ? emojiRepresentation5.hashCode() : 0);
    result = 31 * result + (emojiRepresentation6 != null ? emojiRepresentation6.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass text is appended after the closing brace.
    return "BottomSheetVerificationEmojisItem_{" +
        "emojiRepresentation0=" + emojiRepresentation0 +
        ", emojiRepresentation1=" + emojiRepresentation1 +
        ", emojiRepresentation2=" + emojiRepresentation2 +
        ", emojiRepresentation3=" + emojiRepresentation3 +
        ", emojiRepresentation4=" + emojiRepresentation4 +
        ", emojiRepresentation5=" + emojiRepresentation5 +
        ", emojiRepresentation6=" + emojiRepresentation6 +
        "}" + super.toString();
  }

  @Override
  public BottomSheetVerificationEmojisItem.Holder createNewHolder() {
    // A fresh, empty Holder. Epoxy fills its views when the holder is bound.
    return new BottomSheetVerificationEmojisItem.Holder();
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation0(EmojiRepresentation emojiRepresentation0) {
    // onMutation runs before the field is written, so Epoxy can reject the change if the model has
    // already been added to a controller and is frozen.
    onMutation();
    this.emojiRepresentation0 = emojiRepresentation0;
    return this;
  }

  /**
   * A plain getter with no onMutation check; reading never counts as a change.
   */
  public EmojiRepresentation emojiRepresentation0() {
    return emojiRepresentation0;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation1(EmojiRepresentation emojiRepresentation1) {
    onMutation();
    this.emojiRepresentation1 = emojiRepresentation1;
    return this;
  }

  public EmojiRepresentation emojiRepresentation1() {
    return emojiRepresentation1;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation2(EmojiRepresentation emojiRepresentation2) {
    onMutation();
    this.emojiRepresentation2 = emojiRepresentation2;
    return this;
  }

  public EmojiRepresentation emojiRepresentation2() {
    return emojiRepresentation2;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation3(EmojiRepresentation emojiRepresentation3) {
    onMutation();
    this.emojiRepresentation3 = emojiRepresentation3;
    return this;
  }

  public EmojiRepresentation emojiRepresentation3() {
    return emojiRepresentation3;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation4(EmojiRepresentation emojiRepresentation4) {
    onMutation();
    this.emojiRepresentation4 = emojiRepresentation4;
    return this;
  }

  public EmojiRepresentation emojiRepresentation4() {
    return emojiRepresentation4;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation5(EmojiRepresentation emojiRepresentation5) {
    onMutation();
    this.emojiRepresentation5 = emojiRepresentation5;
    return this;
  }

  public EmojiRepresentation emojiRepresentation5() {
    return emojiRepresentation5;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ emojiRepresentation6(EmojiRepresentation emojiRepresentation6) {
    onMutation();
    this.emojiRepresentation6 = emojiRepresentation6;
    return this;
  }

  public EmojiRepresentation emojiRepresentation6() {
    return emojiRepresentation6;
  }

  /**
   * Nothing runs before bind; this model adds no pre-bind work.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BottomSheetVerificationEmojisItem.Holder object, int position) {

  }

  @Override
  public void handlePostBind(final BottomSheetVerificationEmojisItem.Holder object, int position) {
    // Runs after the bind has filled the Holder, so the listener sees the final views for this
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public BottomSheetVerificationEmojisItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    // Setting a listener is a mutation like any data field. Because equals compares listeners by
    // presence, going from null to non-null here also changes equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ reset() {
    // Every field this class declares is cleared before super.reset, so a reused instance carries
    // no old emojis or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    emojiRepresentation0 = null;
    emojiRepresentation1 = null;
    emojiRepresentation2 = null;
    emojiRepresentation3 = null;
    emojiRepresentation4 = null;
    emojiRepresentation5 = null;
    emojiRepresentation6 = null;
    // Fields defined in the superclass, such as the id and layout, are cleared by the superclass
    // itself.
    super.reset();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ layout(int layoutRes) {
    // Overrides getDefaultLayout for this model only; if it is never called, Epoxy falls back to
    // item_verification_emojis.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(BottomSheetVerificationEmojisItem.Holder object) {
    // super.unbind runs first so the base model can release its views before the unbound listener
    // is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationEmojisItem.Holder object) {
    // Here the order is reversed: the listener is notified before the superclass handles the state
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, BottomSheetVerificationEmojisItem.Holder object) {
    // The same listener-first order, with the four size values passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    // Replaces any earlier visibility listener; only one is kept at a time.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(long id) {
    // Each id overload passes its arguments to the superclass, which turns them into the stable id
    // Epoxy uses to match rows between builds.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(CharSequence key, CharSequence... otherKeys) {
    // The key and the extra keys are combined by the superclass into one id; the order of the keys
    // is passed through as given.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BottomSheetVerificationEmojisItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used whenever no layout was set through layout(int).
    return R.layout.item_verification_emojis;
  }
}
