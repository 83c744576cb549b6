/*
 * Declares a chainable builder for a user-directory list row model in an Epoxy adapter. It sets
 * the id, layout, lifecycle and visibility listeners, avatar renderer, displayed user item,
 * selection state, click handling and grid span size.
 */
package im.vector.app.features.userdirectory;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface UserDirectoryUserItemBuilder {
  /**
   * The id overloads set the identifier Epoxy uses to tell models apart when diffing a list. Key
   * and number forms are reduced to one long id.
   */
  UserDirectoryUserItemBuilder id(long id);

  UserDirectoryUserItemBuilder id(long id1, long id2);

  UserDirectoryUserItemBuilder id(CharSequence key);

  UserDirectoryUserItemBuilder id(CharSequence key1, CharSequence... key2);

  UserDirectoryUserItemBuilder id(CharSequence key, long id);

  UserDirectoryUserItemBuilder id(Number... ids);

  UserDirectoryUserItemBuilder layout(int res);

  /**
   * These listeners receive the model together with its UserDirectoryUserItem.Holder view holder.
   */
  UserDirectoryUserItemBuilder onBind(
      OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder onUnbind(
      OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  UserDirectoryUserItemBuilder matrixItem(MatrixItem matrixItem);

  UserDirectoryUserItemBuilder selected(boolean selected);

  UserDirectoryUserItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the plain View listener above, this overload passes the clicked model and its holder to
   * the callback.
   */
  UserDirectoryUserItemBuilder clickListener(
      OnModelClickListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> clickListener);

  UserDirectoryUserItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
