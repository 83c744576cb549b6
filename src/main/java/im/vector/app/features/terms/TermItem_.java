/*
 * Epoxy model for one terms-of-service row, built on TermItem and shown with the item_tos layout
 * unless another is set. Callers chain the TermItemBuilder setters, and each attribute setter
 * calls onMutation before handing the value to TermItem. Four optional callbacks are fired from
 * the bind, unbind and visibility hooks that Epoxy calls on the model. equals and hashCode decide
 * whether Epoxy treats a rebuilt row as changed, and reset returns the model to its defaults.
 */
package im.vector.app.features.terms;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import de.dvelop.communitychat.R;

public class TermItem_ extends TermItem implements GeneratedModel<TermItem.Holder>, TermItemBuilder {

  /**
   * Set through onBind, onUnbind and the two visibility setters; each may be null, and a null
   * field means that hook does nothing extra.
   */
  private OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TermItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final TermItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final TermItem.Holder object, int position) {
    // Runs after the holder is bound and passes this model, the holder and its adapter position to
    // the onBind callback, if one is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(TermItem.Holder object) {
    // TermItem's own unbind runs before the callback is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TermItem.Holder object) {
    // Here the callback is told first and TermItem's handling runs after, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, TermItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_tos;
  }

  @Override
  public TermItem_ checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener) {
    // onMutation comes before the write so that Epoxy can check the model is not being changed
    // after it was added to a controller.
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  /**
   * These no-argument readers go through TermItem's getters and are not part of TermItemBuilder.
   */
  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public TermItem_ checkChangeListener(
      OnModelCheckedChangeListener<TermItem_, TermItem.Holder> checkChangeListener) {
    onMutation();
    // Null clears the field. Otherwise the Epoxy listener is wrapped in a CompoundButton listener,
    // which TermItem stores like any plain listener and which forwards the model and holder on
    // each change.
    if (checkChangeListener == null) {
      super.setCheckChangeListener(null);
    } else {
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<>(checkChangeListener));
    }
    return this;
  }

  @Override
  public TermItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public TermItem_ clickListener(
      OnModelClickListener<TermItem_, TermItem.Holder> clickListener) {
    onMutation();
    // Same pattern as the check listener: null clears it, and otherwise a wrapper turns the
    // model-aware listener into a plain View listener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public TermItem_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public TermItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public TermItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  public TermItem_ onBind(OnModelBoundListener<TermItem_, TermItem.Holder> listener) {
    onMutation();
    // Replaces any earlier callback; passing null removes it.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TermItem_ onUnbind(OnModelUnboundListener<TermItem_, TermItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TermItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TermItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermItem_ layout(int layoutRes) {
    // layout, id, spanSizeOverride, show and hide only delegate to EpoxyModel and return this as
    // TermItem_, so a chain can go on to the row's own setters.
    super.layout(layoutRes);
    return this;
  }

  public TermItem_ id(long id) {
    super.id(id);
    return this;
  }

  public TermItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public TermItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public TermItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  public TermItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public TermItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TermItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public TermItem_ show() {
    super.show();
    return this;
  }

  public TermItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TermItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TermItem_ reset() {
    // Clears all four callbacks and sets every TermItem attribute back to false or null before
    // EpoxyModel's own reset, so a reused model keeps nothing from its earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setName(null);
    super.setDescription(null);
    super.setCheckChangeListener(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TermItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TermItem_ that = (TermItem_) o;
    // Listeners are compared only by whether they are set, not by which object they are. Two rows
    // holding different non-null click lambdas are equal, so swapping one listener for another
    // does not mark a row as changed.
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
    if (getChecked() != that.getChecked()) {
      return false;
    }
    // Name and description are compared by value, and a null value matches only another null.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Hashing follows equals, so equal models always share a hash: each listener adds 1 if set and
    // 0 if not. Example: with super hash h and only the bound callback set, this line gives
    // 31*h+1, and the eight lines after it each multiply by 31 and add 0, ending at (31*h+1)*31^8.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getChecked() ? 1 : 0);
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
    _result = 31 * _result + (getCheckChangeListener() != null ? 1 : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listener fields are printed with their own toString, though equals only checks them for
    // null, and the base model's text is appended at the end.
    return "TermItem_{" +
        "checked=" + getChecked() +
        ", name=" + getName() +
        ", description=" + getDescription() +
        ", checkChangeListener=" + getCheckChangeListener() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

	@Override
	public TermItem.Holder createNewHolder() {
		// Called by Epoxy for each new row view; the returned TermItem.Holder is the object passed
		// to every bind and visibility method in this class.
		return new Holder();
	}

}
