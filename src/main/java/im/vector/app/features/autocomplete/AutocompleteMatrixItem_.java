/*
 * Builds the concrete Epoxy model for one autocomplete row on top of AutocompleteMatrixItem.
 * Before changing a property, every setter calls onMutation, which lets Epoxy flag edits to a
 * model it already holds. avatarRenderer and matrixItem are written directly, while subName and
 * the click listener go through the base class's accessors. The bind, unbind and visibility
 * callbacks first do their own work and then forward to optional listeners kept in the fields
 * here. Epoxy's diffing uses equals and hashCode to decide whether a row must be rebound.
 */
package im.vector.app.features.autocomplete;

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

public class AutocompleteMatrixItem_ extends AutocompleteMatrixItem
    implements GeneratedModel<AutocompleteMatrixItem.Holder>, AutocompleteMatrixItemBuilder {
  /**
   * Each of these listeners is null until its setter is called, and reset sets it back to null.
   * The callback methods check for null, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AutocompleteMatrixItem_)) return false;
    if (!super.equals(o)) return false;
    AutocompleteMatrixItem_ that = (AutocompleteMatrixItem_) o;
    // The four listeners are compared only by whether they are set, not by identity. For example,
    // two models with the same data but different onBind lambdas are equal, so rebuilding the list
    // with new lambdas does not force a rebind.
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
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if ((getSubName() != null ? !getSubName().equals(that.getSubName()) : that.getSubName() != null)) {
      return false;
    }
    // The click listener, unlike the other listeners, is compared with equals. A new listener
    // instance that does not override equals therefore makes two otherwise identical models
    // unequal.
    if ((getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These lines mirror equals: a set listener adds 1 and an unset one adds 0. This keeps the
    // hash consistent with the presence-only comparison, so equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getSubName() != null ? getSubName().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutocompleteMatrixItem_{"
        + "avatarRenderer=" + avatarRenderer
        + ", matrixItem=" + matrixItem
        + ", subName=" + getSubName()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  /**
   * No work is needed before binding; the base class's bind fills the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AutocompleteMatrixItem.Holder object, int position) {
  }

  @Override
  public void handlePostBind(final AutocompleteMatrixItem.Holder object, int position) {
    // Epoxy calls this after bind, so the listener sees a holder that already shows this model's
    // data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(AutocompleteMatrixItem.Holder object) {
    // The base class cleans up first, and only then is the listener notified with the released
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout() supplies another resource.
    return R.layout.item_autocomplete_matrix_item;
  }

  @Override
  public AutocompleteMatrixItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AutocompleteMatrixItem.Holder object) {
    // The listener is notified before the base class handles the same event. The state-change
    // method below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteMatrixItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AutocompleteMatrixItem_ reset() {
    // Clears every property so the instance can be reused as if new. subName and the click
    // listener are cleared through the base setters because that is where they are stored.
    // super.reset then clears the base model's own state, such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarRenderer = null;
    matrixItem = null;
    super.setSubName(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * These plain getters only read values and do not call onMutation, so they are allowed at any
   * time.
   */
  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  @Override
  public AutocompleteMatrixItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  public MatrixItem matrixItem() {
    return matrixItem;
  }

  @Override
  public AutocompleteMatrixItem_ onBind(OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ onUnbind(OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ subName(String subName) {
    onMutation();
    super.setSubName(subName);
    return this;
  }

  public String subName() {
    return super.getSubName();
  }

  @Override
  public AutocompleteMatrixItem_ clickListener(OnModelClickListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the slot instead of being wrapped. A non-null one is wrapped into a
    // View.OnClickListener so the callback can receive this model and its holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This writes to the same slot as the model-aware form, so whichever clickListener call runs
    // last takes effect.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public AutocompleteMatrixItem_ id(long id) {
    // The id and display overloads pass their values to the base model and return the concrete
    // type, so chained calls can still reach this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ layout(int layoutRes) {
    // Overrides the default from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteMatrixItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // When set, the callback decides how many grid spans this row takes.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
