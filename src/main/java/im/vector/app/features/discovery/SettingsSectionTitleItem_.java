/*
 * Describes one settings section title row as a list model: callers set a title string or a title
 * resource id and optional lifecycle and visibility listeners through chained setters, each of
 * which returns this subclass. Every setter here except reset calls onMutation before changing
 * state. When the row is bound, handlePostBind fires the bound listener; unbind and the two
 * visibility callbacks pass the same events to their listeners. Equality and hashing use the title
 * fields and whether each listener is set, which lets list diffing tell changed rows from
 * unchanged ones.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class SettingsSectionTitleItem_ extends SettingsSectionTitleItem implements GeneratedModel<SettingsSectionTitleItem.Holder>, SettingsSectionTitleItemBuilder {
  /**
   * Null means no listener is set; equals and hashCode look only at whether this field is null,
   * never at which listener it holds.
   */
  private OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs to happen before binding, so the bound listener is handled only in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SettingsSectionTitleItem.Holder dataBinding,
      final int position) {
  }

  /**
   * Listeners are compared by presence alone, so two models with different non-null bound
   * listeners but the same title and titleResId are equal, while a model with a listener never
   * equals one without.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsSectionTitleItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsSectionTitleItem_ that = (SettingsSectionTitleItem_) o;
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
    // Null-safe comparison: two null titles count as equal, but a null title never equals a
    // non-null one.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if not.
    // For example, with only the bound listener set and both titles null, the steps are h*31+1,
    // then five more multiplications by 31 that each add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The subclass fields come first and the base class description follows the closing brace.
    return "SettingsSectionTitleItem_{"
        + "title=" + getTitle()
        + ", titleResId=" + getTitleResId()
        + "}"
        + super.toString();
  }

  @Override
  public SettingsSectionTitleItem.Holder createNewHolder() {
    return new SettingsSectionTitleItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Layout inflated for this row unless a caller overrides it with layout(int).
    return R.layout.item_settings_section_title;
  }

  @Override
  public void handlePostBind(final SettingsSectionTitleItem.Holder object, int position) {
    // Runs after the holder is bound and passes the adapter position to the listener, if one is
    // set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SettingsSectionTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ onBind(
      OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel
  ) {
    // Calling onMutation before the assignment lets the base class check that the model may still
    // be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ onUnbind(
      OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel
  ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ reset() {
    // Returns the model to its initial state. The fields are cleared through the super setters
    // directly, so no onMutation check runs for any of these steps.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleResId(null);
    super.reset();
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ title(String title) {
    // Goes through the same mutation check as the listener setters, then stores the value in the
    // base class.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Plain read that runs no mutation check, so it can be called at any time.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SettingsSectionTitleItem_ titleResId(Integer titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  public Integer titleResId() {
    return super.getTitleResId();
  }

  @Override
  public SettingsSectionTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * This and the following overloads of id, layout, show and spanSizeOverride only delegate to the
   * base class and return this subclass, so chained calls can continue with title or titleResId.
   */
  @Override
  public SettingsSectionTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SettingsSectionTitleItem.Holder holder) {
    // The base class unbinds first, and the listener is called after it with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
      int visibleBottom, SettingsSectionTitleItem.Holder holder) {
    // The listener sees the visible percentages and edge positions before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsSectionTitleItem.Holder holder) {
    // The listener is called before the base class, as in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
