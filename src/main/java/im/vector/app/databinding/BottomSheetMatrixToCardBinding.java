/*
 * Holds typed, final references to the views of a bottom-sheet card: avatar, name and id texts,
 * two progress bars, a send-message button and a visibility group. Callers reach these views
 * through the fields instead of looking them up by id. The constructor receives views that already
 * exist and stores them, and getRoot hands back the top ConstraintLayout for placing on screen.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetMatrixToCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView matrixToCardAvatar;

  @NonNull
  public final ProgressBar matrixToCardButtonLoading;

  @NonNull
  public final ProgressBar matrixToCardContentLoading;

  @NonNull
  public final TextView matrixToCardNameText;

  @NonNull
  public final MaterialButton matrixToCardSendMessageButton;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * setting visibility on this one shows or hides that whole set together.
   */
  @NonNull
  public final Group matrixToCardUserContentVisibility;

  @NonNull
  public final TextView matrixToCardUserIdText;

  public BottomSheetMatrixToCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matrixToCardAvatar, @NonNull ProgressBar matrixToCardButtonLoading,
      @NonNull ProgressBar matrixToCardContentLoading, @NonNull TextView matrixToCardNameText,
      @NonNull MaterialButton matrixToCardSendMessageButton,
      @NonNull Group matrixToCardUserContentVisibility, @NonNull TextView matrixToCardUserIdText) {
    this.rootView = rootView;
    this.matrixToCardAvatar = matrixToCardAvatar;
    this.matrixToCardButtonLoading = matrixToCardButtonLoading;
    this.matrixToCardContentLoading = matrixToCardContentLoading;
    this.matrixToCardNameText = matrixToCardNameText;
    this.matrixToCardSendMessageButton = matrixToCardSendMessageButton;
    this.matrixToCardUserContentVisibility = matrixToCardUserContentVisibility;
    this.matrixToCardUserIdText = matrixToCardUserIdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
