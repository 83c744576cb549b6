/*
 * Epoxy model for a bottom-sheet message preview row, built on BottomSheetMessagePreviewItem and
 * inflating item_bottom_sheet_message_preview. Each builder setter runs Epoxy's mutation check and
 * then stores one reference field, and reset sets all six back to null. equals and hashCode
 * include all six fields plus the base state. Epoxy therefore rebinds the row whenever any of
 * them, including the renderer or the click callback, stops comparing equal.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class BottomSheetMessagePreviewItem_ extends BottomSheetMessagePreviewItem
    implements GeneratedModel, BottomSheetMessagePreviewItemBuilder {
  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.item_bottom_sheet_message_preview;
  }

  @Override
  public BottomSheetMessagePreviewItem.Holder createNewHolder() {
    // Each call makes a new holder for a newly created view.
    return new BottomSheetMessagePreviewItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object model, final int position) {
    BottomSheetMessagePreviewItem.Holder typedHolder = (BottomSheetMessagePreviewItem.Holder) model;
  }

  @Override
  public void handlePostBind(final Object model, final int position) {
    BottomSheetMessagePreviewItem.Holder typedHolder = (BottomSheetMessagePreviewItem.Holder) model;
  }

  /**
   * The show, hide, id, span and layout overrides only delegate and return this. Their EpoxyModel
   * return type hides the builder setters from the rest of a chain.
   */
  @Override
  public EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EpoxyModel reset() {
    // All six fields are nulled before the base reset, so a reused model keeps nothing from its
    // last build.
    this.avatarRenderer = null;
    this.matrixItem = null;
    this.body = null;
    this.time = null;
    this.movementMethod = null;
    this.userClicked = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * The covariant return lets a chain start with id and go on to the setters below.
   */
  @Override
  public BottomSheetMessagePreviewItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation comes before each write, so Epoxy's check on changing an already added model runs
    // while the old value is still in place.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemBuilder matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemBuilder body(CharSequence body) {
    onMutation();
    this.body = body;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemBuilder time(CharSequence time) {
    onMutation();
    this.time = time;
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemBuilder movementMethod(MovementMethod movementMethod) {
    onMutation();
    this.movementMethod = movementMethod;
    return this;
  }

  /**
   * Declared with the raw Function0, which erases to the same type as the interface's
   * Function0<Unit>, so Java accepts it as the implementation.
   */
  @Override
  public BottomSheetMessagePreviewItemBuilder userClicked(Function0 userClicked) {
    onMutation();
    this.userClicked = userClicked;
    return this;
  }

  @Override
  public String toString() {
    // userClicked is left out of this text, but equals and hashCode still use it.
    return "BottomSheetMessagePreviewItem_{"
        + "avatarRenderer=" + avatarRenderer
        + ", matrixItem=" + matrixItem
        + ", body=" + body
        + ", time=" + time
        + ", movementMethod=" + movementMethod
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetMessagePreviewItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetMessagePreviewItem_ that = (BottomSheetMessagePreviewItem_) o;
    // Each field uses its own equals, and null matches only null. body and time compare as their
    // CharSequence types do: a String "hi" is not equal to a SpannableString "hi" under
    // String.equals, so a change of text type alone counts as a change.
    if (avatarRenderer != null
        ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (body != null ? !body.equals(that.body) : that.body != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (movementMethod != null
        ? !movementMethod.equals(that.movementMethod) : that.movementMethod != null) {
      return false;
    }
    if (userClicked != null
        ? !userClicked.equals(that.userClicked) : that.userClicked != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The four zero steps and then each field fold in as result = 31 * result + hash, with null as
    // 0. With every field null, the result is the base hash times 31 to the tenth power, wrapping
    // on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    _result = 31 * _result + (matrixItem != null ? matrixItem.hashCode() : 0);
    _result = 31 * _result + (body != null ? body.hashCode() : 0);
    _result = 31 * _result + (time != null ? time.hashCode() : 0);
    _result = 31 * _result + (movementMethod != null ? movementMethod.hashCode() : 0);
    _result = 31 * _result + (userClicked != null ? userClicked.hashCode() : 0);
    return _result;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetMessagePreviewItem.Holder holder) {
    // Visibility callbacks are passed to the base unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BottomSheetMessagePreviewItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(BottomSheetMessagePreviewItem.Holder holder) {
    // Unbinding has no extra work here; the base handles it.
    super.unbind(holder);
  }
}
