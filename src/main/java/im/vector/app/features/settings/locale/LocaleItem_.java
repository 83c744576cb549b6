/*
 * A locale list row model that keeps the title, subtitle and click callback inherited from
 * LocaleItem, plus four optional lifecycle listeners. Each setter calls onMutation, stores the
 * value and returns this for chaining. The bind, unbind and visibility callbacks pass events on to
 * a listener only when one is set. equals and hashCode decide whether two models show the same
 * content, and they count a listener only by whether it is set. getDefaultLayout points at the
 * item_locale layout, and createNewHolder gives each bound view a new Holder.
 */
package im.vector.app.features.settings.locale;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LocaleItem_ extends LocaleItem implements GeneratedModel<LocaleItem.Holder>, LocaleItemBuilder {
  /**
   * The four listener fields start as null, and reset clears them back to null. Each one is called
   * only when it is non-null.
   */
  private OnModelBoundListener<LocaleItem_, LocaleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LocaleItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, LocaleItem.Holder holder,
      final int position) {
  }

  @Override
  public LocaleItem.Holder createNewHolder() {
    return new LocaleItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // The row inflates this layout unless layout(int) has set a different one.
    return de.dvelop.communitychat.R.layout.item_locale;
  }

  @Override
  public void handlePostBind(final LocaleItem.Holder holder, int position) {
    // Runs after the base bind has filled the holder, so the listener sees the row's current text.
    // With no listener set, binding has no extra effect.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public LocaleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocaleItem_ onBind(OnModelBoundListener<LocaleItem_, LocaleItem.Holder> listener) {
    // onMutation lets Epoxy check the model before it changes, because changing a model after it
    // has been added to a built list is not allowed. Every setter below calls it before writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocaleItem_ onUnbind(OnModelUnboundListener<LocaleItem_, LocaleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocaleItem_ reset() {
    // Clearing listeners and row fields before super.reset means a reused model carries no old
    // text or callbacks. Title, subtitle and click listener all return to null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setTitle(null);
    this.setSubtitle(null);
    this.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public LocaleItem_ subtitle(String subtitle) {
    onMutation();
    this.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return this.getSubtitle();
  }

  public LocaleItem_ title(String title) {
    onMutation();
    this.setTitle(title);
    return this;
  }

  public String title() {
    return this.getTitle();
  }

  @Override
  public LocaleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocaleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LocaleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocaleItem_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    // Stores the callback that runs when the row is tapped. It takes part in equals, so a new
    // callback that is not equal to the old one marks the row as changed.
    super.setClickListener(clickListener);
    return this;
  }

  public Function0<Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public void unbind(LocaleItem.Holder holder) {
    // The base unbind runs first, and the listener is notified afterwards with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LocaleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocaleItem_, LocaleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LocaleItem.Holder holder) {
    // The listener is told about the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LocaleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocaleItem_, LocaleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocaleItem.Holder holder) {
    // Passes the visible percentages and pixel sizes to the listener unchanged, then lets the base
    // class handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LocaleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocaleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocaleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocaleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocaleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocaleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocaleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The list diff uses this to decide whether a row must be rebound. Two models match only if the
   * base fields match, the same listeners are set, and title, subtitle and click callback are
   * equal or both null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocaleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocaleItem_ that = (LocaleItem_) o;
    // Listeners are compared only by whether each one is set. Swapping one non-null listener for
    // another therefore leaves the models equal, and the row is not rebound.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models give equal hashes. Each listener adds 1 if set and 0 if not,
    // for example result = 31 * result + 1. A null title, subtitle or click callback adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the title and subtitle, followed by the base model's own text.
    return "LocaleItem_{" +
        "title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        "}" + super.toString();
  }
}
