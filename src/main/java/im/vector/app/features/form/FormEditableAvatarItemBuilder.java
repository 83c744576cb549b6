package im.vector.app.features.form;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
* A builder interface to set properties on a FormEditableAvatarItem
*/
public interface FormEditableAvatarItemBuilder {
  /**
   * Sets the id of this model from a key and a secondary number.
   */
  FormEditableAvatarItemBuilder id(CharSequence key, long value);

  /**
   * Sets the id of this model from one or more keys.
   */
  FormEditableAvatarItemBuilder id(CharSequence key, CharSequence... other);

  /**
   * Sets the id of this model from two numbers.
   */
  FormEditableAvatarItemBuilder id(long key1, long key2);

  /**
   * Sets the id of this model from a key.
   */
  FormEditableAvatarItemBuilder id(CharSequence id);

  /**
   * Sets the id of this model.
   */
  FormEditableAvatarItemBuilder id(long id);

  /**
   * Sets the id of this model from the given numbers.
   */
  FormEditableAvatarItemBuilder id(Number... ids);

  /**
   * Set the layout to use for this model.
   */
  FormEditableAvatarItemBuilder layout(int layoutRes);

  /**
   * Set a listener to execute when binding this model to a view.
   */
  FormEditableAvatarItemBuilder onBind(OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener);

  /**
   * Set a listener to execute when unbinding this model from a view.
   */
  FormEditableAvatarItemBuilder onUnbind(OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener);

  /**
   * Set a listener to execute when this model's visibility state changes.
   */
  FormEditableAvatarItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener);

  /**
   * Set a listener to execute when this model's visibility changed.
   */
  FormEditableAvatarItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener);

  /**
   * Set this to override the span size of this view when displayed in a grid.
   */
  FormEditableAvatarItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets whether the avatar item accepts input.
   */
  FormEditableAvatarItemBuilder enabled(boolean enabled);

  /**
   * Sets the item to show as the avatar.
   */
  FormEditableAvatarItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * Sets the callback run when the avatar is clicked.
   */
  FormEditableAvatarItemBuilder clickListener(Function0<Unit> clickListener);

  /**
   * Sets the callback run when the avatar's delete action is chosen.
   */
  FormEditableAvatarItemBuilder deleteListener(Function0<Unit> deleteListener);

  /**
   * Sets the renderer that draws the avatar image.
   */
  FormEditableAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Sets the image to show in place of the avatar drawn from the matrix item.
   */
  FormEditableAvatarItemBuilder imageUri(Uri imageUri);
}
