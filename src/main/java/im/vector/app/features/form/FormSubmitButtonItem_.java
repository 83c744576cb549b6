package im.vector.app.features.form;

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
 * Generated file. Do not edit!
 */
public class FormSubmitButtonItem_ extends FormSubmitButtonItem
    implements GeneratedModel<FormSubmitButtonItem.Holder>, FormSubmitButtonItemBuilder {
  private OnModelBoundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FormSubmitButtonItem_() {
    super();
  }

  @Override
  public FormSubmitButtonItem.Holder createNewHolder() {
    return new FormSubmitButtonItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, FormSubmitButtonItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final FormSubmitButtonItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(FormSubmitButtonItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FormSubmitButtonItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormSubmitButtonItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_form_submit_button;
  }

  @Override
  public FormSubmitButtonItem_ onBind(
      OnModelBoundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ onUnbind(
      OnModelUnboundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSubmitButtonItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ buttonTitle(String buttonTitle) {
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ buttonTitleId(Integer buttonTitleId) {
    onMutation();
    super.setButtonTitleId(buttonTitleId);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ buttonClickListener(Function0<Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  public String buttonTitle() {
    return super.getButtonTitle();
  }

  public Integer buttonTitleId() {
    return super.getButtonTitleId();
  }

  public Function0<Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  @Override
  public FormSubmitButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormSubmitButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormSubmitButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormSubmitButtonItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setEnabled(false);
    super.setButtonTitle(null);
    super.setButtonTitleId(null);
    super.setButtonClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FormSubmitButtonItem_)) return false;
    if (!super.equals(o)) return false;
    FormSubmitButtonItem_ that = (FormSubmitButtonItem_) o;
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
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    if (getButtonTitleId() != null ? !getButtonTitleId().equals(that.getButtonTitleId()) : that.getButtonTitleId() != null) {
      return false;
    }
    if (getButtonClickListener() != null ? !getButtonClickListener().equals(that.getButtonClickListener()) : that.getButtonClickListener() != null) {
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
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (getButtonTitleId() != null ? getButtonTitleId().hashCode() : 0);
    result = 31 * result + (getButtonClickListener() != null ? getButtonClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormSubmitButtonItem_{" +
        "enabled=" + getEnabled() +
        ", buttonTitle=" + getButtonTitle() +
        ", buttonTitleId=" + getButtonTitleId() +
        "}" + super.toString();
  }
}
