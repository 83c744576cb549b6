/*
 * Models an error row for an Epoxy list that holds a message string and a Kotlin no-argument
 * callback. The text and listener setters call onMutation before writing, and reset nulls both
 * fields. equals and hashCode include both fields on top of the base model state, so Epoxy's
 * diffing treats a callback that is not equal to the old one as a changed row. The remaining
 * overrides delegate to EpoxyModel and return this as ErrorWithRetryItem_ for chaining.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class ErrorWithRetryItem_ extends ErrorWithRetryItem implements GeneratedModel<ErrorWithRetryItem.Holder>, ErrorWithRetryItemBuilder {
  @Override
  public ErrorWithRetryItemBuilder text(String text) {
    // Runs before the write so the base model can refuse a change it no longer allows; listener
    // keeps the same order.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public ErrorWithRetryItemBuilder listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(...) overrides it.
    return R.layout.item_error_retry;
  }

  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final Holder object, int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public ErrorWithRetryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorWithRetryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorWithRetryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ErrorWithRetryItem_ reset() {
    // Both fields are nulled before the base reset, so a recycled model keeps neither the old text
    // nor the old callback.
    this.text = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorWithRetryItem_)) return false;
    if (!super.equals(o)) return false;
    ErrorWithRetryItem_ that = (ErrorWithRetryItem_) o;
    // Null-safe: two null texts match, while one null and one non-null do not.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    // Uses the listener's own equals, so a callback with identity equality that is recreated on
    // each build never matches the previous model.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms precede the field terms
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    // Null fields add 0, so a model with both fields null hashes as the base hash times 31 to the
    // sixth, 887503681.
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listener is left out of the printed form; only the text appears.
    return "ErrorWithRetryItem_{" +
        "text=" + text +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull ErrorWithRetryItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull ErrorWithRetryItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ErrorWithRetryItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
