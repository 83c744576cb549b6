/*
 * Pairs the icon and message text of a room notification area with their root view. Each is stored
 * once in the constructor, and getRoot returns that root unchanged.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNotificationAreaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView roomNotificationIcon;

  @NonNull
  public final TextView roomNotificationMessage;

  public ViewNotificationAreaBinding(@NonNull View rootView,
      @NonNull ImageView roomNotificationIcon, @NonNull TextView roomNotificationMessage) {
    this.rootView = rootView;
    this.roomNotificationIcon = roomNotificationIcon;
    this.roomNotificationMessage = roomNotificationMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
