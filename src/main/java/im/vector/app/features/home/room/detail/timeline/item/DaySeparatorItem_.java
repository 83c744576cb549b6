/*
 * Wraps DaySeparatorItem as an Epoxy model that carries one property, formattedDay, plus four
 * optional listeners for bind, unbind, visibility and visibility state. Each of these is set
 * through a chained setter that returns this model, and every setter calls onMutation before
 * writing its field. The lifecycle hooks read these fields and call whichever listeners are set.
 * equals and hashCode compare formattedDay by value but compare listeners only by whether they are
 * set, so changing the day text makes two models differ while swapping listeners does not. reset
 * clears the property and all listeners, and createNewHolder with getDefaultLayout supplies a
 * fresh Holder and the day separator layout.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class DaySeparatorItem_ extends DaySeparatorItem implements GeneratedModel<DaySeparatorItem.Holder>, DaySeparatorItemBuilder {
  /**
   * Null unless set by onBind; it is read in handlePostBind after each bind, and the other three
   * listener fields work the same way with their own hooks.
   */
  private OnModelBoundListener<DaySeparatorItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DaySeparatorItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DaySeparatorItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DaySeparatorItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public DaySeparatorItem_() {
    super();
  }

  /**
   * Nothing is done before binding; the bound listener runs only in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Passes the holder and its position once binding is done; when no listener is set the call is
    // skipped.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DaySeparatorItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DaySeparatorItem_ onBind(OnModelBoundListener<DaySeparatorItem_, Holder> listener) {
    // onMutation comes before the write so Epoxy can reject changes to a model already added to a
    // controller; every setter in this class uses the same guard.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ onUnbind(
      OnModelUnboundListener<DaySeparatorItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ reset(
      ) {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // formattedDay is cleared along with the listeners, so after a reset it holds null until
    // formattedDay(...) sets it again.
    this.formattedDay = null;
    super.reset();
    return this;
  }

  @Override
  public DaySeparatorItem_ layout(int index) {
    super.layout(index);
    return this;
  }

  @Override
  public DaySeparatorItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DaySeparatorItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first, then the unbound listener is told, which is the reverse of the
    // order in the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getter with no onMutation call, because reading does not change the model.
   */
  public CharSequence formattedDay() {
    return formattedDay;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final Holder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the parent's handler, and it receives the same sizes the
      // parent gets.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DaySeparatorItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DaySeparatorItem_ formattedDay(CharSequence formattedDay) {
    // Guarded by onMutation like the listener setters; a null value is accepted and later counts
    // as equal only to another null formattedDay.
    onMutation();
    this.formattedDay = formattedDay;
    return this;
  }

  @Override
  public DaySeparatorItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DaySeparatorItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DaySeparatorItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DaySeparatorItem_ id(CharSequence key) {
    // The CharSequence overload goes through id_2 and returns this model.
    return id_2(key);
  }

  @Override
  public DaySeparatorItem_ id(Number[] key) {
    // The Number[] overload goes through id_3 and returns this model.
    return id_3(key);
  }

  @Override
  public DaySeparatorItem_ id(long id) {
    // The parent sets the id; this override only narrows the return type so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public DaySeparatorItem_ id_3(Number... keys) {
    super.id_3(keys);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DaySeparatorItem_ id_2(CharSequence key) {
    super.id_2(key);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DaySeparatorItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DaySeparatorItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DaySeparatorItem_ that = (DaySeparatorItem_) o;
    // Only whether each listener is set matters, so models holding different listener instances
    // still match here.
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
    // formattedDay is compared with its own equals; a String value therefore does not match a
    // different CharSequence type that has the same characters, because String.equals needs a
    // String.
    if (formattedDay != null ? !formattedDay.equals(that.formattedDay) : that.formattedDay != null) {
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
    // A null formattedDay adds 0. For example, with super.hashCode() = h, no listeners set and
    // formattedDay hashing to d, the four listener steps give 923521h and this step gives
    // 28629151h + d.
    result = 31 * result + (formattedDay != null ? formattedDay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DaySeparatorItem_{");
    builder.append("formattedDay=");
    // For a day of Monday this produces DaySeparatorItem_{formattedDay=Monday} followed by the
    // parent's string, and a null day prints as null.
    builder.append((Object) formattedDay);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public Holder createNewHolder() {
    // Each call returns a new Holder, so no holder instance is shared.
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Used as the layout when none is set through layout(int).
    return R.layout.item_timeline_event_day_separator;
  }
}
