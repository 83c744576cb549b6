/*
 * Gives direct, final references to the views of a bottom sheet that asks the user to continue or
 * decline a widget permission: two action buttons, the owner's avatar, display name and id, and a
 * text for shared information. Callers build it from views that already exist, read the fields,
 * and use getRoot to place the LinearLayout on screen.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetRoomWidgetPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton widgetPermissionContinue;

  @NonNull
  public final MaterialButton widgetPermissionDecline;

  @NonNull
  public final ImageView widgetPermissionOwnerAvatar;

  @NonNull
  public final TextView widgetPermissionOwnerDisplayName;

  @NonNull
  public final TextView widgetPermissionOwnerId;

  @NonNull
  public final TextView widgetPermissionSharedInfo;

  /**
   * Arguments are matched by position, not by name, so views must be passed in exactly this order;
   * swapping two views of the same type, such as the two MaterialButtons, still compiles but binds
   * the wrong widget.
   */
  public BottomSheetRoomWidgetPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetPermissionActionHeader,
      @NonNull MaterialButton widgetPermissionContinue,
      @NonNull MaterialButton widgetPermissionDecline, @NonNull TextView widgetPermissionInfo,
      @NonNull ImageView widgetPermissionOwnerAvatar,
      @NonNull TextView widgetPermissionOwnerDisplayName, @NonNull TextView widgetPermissionOwnerId,
      @NonNull TextView widgetPermissionSharedInfo) {
    this.rootView = rootView;
    this.widgetPermissionContinue = widgetPermissionContinue;
    this.widgetPermissionDecline = widgetPermissionDecline;
    this.widgetPermissionOwnerAvatar = widgetPermissionOwnerAvatar;
    this.widgetPermissionOwnerDisplayName = widgetPermissionOwnerDisplayName;
    this.widgetPermissionOwnerId = widgetPermissionOwnerId;
    this.widgetPermissionSharedInfo = widgetPermissionSharedInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
