/*
 * Backs a checkable policy row in an Epoxy list: it creates a PolicyItem.Holder, names item_policy
 * as its layout, and keeps checked state, title, subtitle and the check and click listeners in the
 * base class. It also holds four lifecycle listeners of its own. Setters that change row state
 * call onMutation() before writing, and every setter returns this so calls chain. handlePostBind
 * fires the bound listener, and unbind and visibility callbacks fire theirs. equals and hashCode
 * decide whether Epoxy's diffing treats two versions of a row as unchanged.
 */
package im.vector.app.features.login.terms;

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

public class PolicyItem_ extends PolicyItem
    implements
        GeneratedModel<PolicyItem.Holder>,
        PolicyItemBuilder {
  /**
   * Each of these four stays null until its setter is called, and reset() clears all of them.
   */
  private OnModelBoundListener<PolicyItem_, PolicyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PolicyItem_, PolicyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PolicyItem_, PolicyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PolicyItem_, PolicyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public PolicyItem.Holder createNewHolder() {
    return new PolicyItem.Holder();
  }

  @Override
  public void unbind(final PolicyItem.Holder holder) {
    // The base unbind runs first; only then is the listener, if one is set, given this model and
    // the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Epoxy uses this resource unless layout() supplies a different one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_policy;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       final PolicyItem.Holder holder) {
    // The listener hears the new state before the base class handles it; with no listener only the
    // base runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth,
                                  final PolicyItem.Holder holder) {
    // Same order as the state callback: the listener first, then the base class with the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PolicyItem_ onBind(
      OnModelBoundListener<PolicyItem_, PolicyItem.Holder> listener) {
    // onMutation() runs before the field changes, so the Epoxy base can check that this model may
    // still be modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onUnbind(
      OnModelUnboundListener<PolicyItem_, PolicyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PolicyItem_, PolicyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PolicyItem_, PolicyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Left empty because nothing has to be prepared on the holder before the base bind for this row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            final PolicyItem.Holder policyHolder, final int position) {
  }

  @Override
  public void handlePostBind(final PolicyItem.Holder holder,
                             final int position) {
    // The position is the one Epoxy passes for this bind, handed on unchanged to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public PolicyItem_ layout(int layoutRes) {
    // Forwards to the base and returns the narrower type, so a chain that starts with layout() can
    // still call row setters.
    super.layout(layoutRes);
    return this;
  }

  /**
   * Plain getters read through the base getters and are not part of the builder interface.
   */
  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public PolicyItem_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public PolicyItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public PolicyItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  @Override
  public PolicyItem_ checkChangeListener(
      OnModelCheckedChangeListener<PolicyItem_, PolicyItem.Holder> checkChangeListener) {
    onMutation();
    // Null clears the base listener instead of wrapping null.
    if (checkChangeListener == null) {
      super.setCheckChangeListener(null);
    } else {
      // The wrapper adapts the model-aware listener to a CompoundButton listener that passes this
      // model and its holder along.
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<PolicyItem_, PolicyItem.Holder>(checkChangeListener));
    }
    return this;
  }

  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public PolicyItem_ checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    // Both overloads write the same base field, so a plain listener set here replaces any wrapped
    // one, and the reverse.
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  @Override
  public PolicyItem_ clickListener(
      OnModelClickListener<PolicyItem_, PolicyItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      // The wrapper turns the model-aware callback into a View.OnClickListener carrying this model
      // and its holder.
      super.setClickListener(new WrappedEpoxyModelClickListener<PolicyItem_, PolicyItem.Holder>(clickListener));
    }
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public PolicyItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public PolicyItem_ show() {
    // show and hide only forward to the base and narrow the return type.
    super.show();
    return this;
  }

  @Override
  public PolicyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PolicyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PolicyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PolicyItem_ id(long id) {
    // Each id overload forwards to the base and returns this.
    super.id(id);
    return this;
  }

  @Override
  public PolicyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PolicyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    // Lists this row's fields and then appends the base string; listeners show up through their
    // own toString.
    return "PolicyItem_{"
        + "checked="
        + getChecked()
        + ", title="
        + getTitle()
        + ", subtitle="
        + getSubtitle()
        + ", checkChangeListener="
        + getCheckChangeListener()
        + ", clickListener="
        + getClickListener()

        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PolicyItem_)) return false;
    // Base-class state must match before any field of this class is compared.
    if (!super.equals(o)) return false;
    PolicyItem_ that = (PolicyItem_) o;
    // Listeners count only as present or absent, so two rows that differ only by listener instance
    // are equal. For example, both titled "A", subtitle null, unchecked, each with its own
    // non-null click listener, compare equal, and a listener change alone does not make the row
    // count as changed.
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
    // Null-safe comparison: two null titles count as equal, and a null against a non-null title
    // does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    return (getClickListener() == null) == (that.getClickListener() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: listeners add 1 or 0 for presence, strings add
    // their own hash or 0. For example, checked true turns a running value r into 31*r+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public PolicyItem_ reset() {
    // Returns the model to its defaults: no listeners, unchecked, no title or subtitle.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Base setters are called directly, so no onMutation() check happens during reset.
    super.setChecked(false);
    super.setTitle(null);
    super.setSubtitle(null);
    super.setCheckChangeListener(null);
    super.setClickListener(null);
    // The base reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }
}
