/*
 * Gives typed access to six ImageButtons for choosing an attachment source: audio, camera,
 * contact, file, gallery and stickers. It also holds their FrameLayout root. The constructor
 * assigns each argument to a final field, and getRoot returns that root widened to View.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAttachmentTypeSelectorBinding implements ViewBinding {
  /**
   * Typed FrameLayout rather than View, so callers reading rootView directly get FrameLayout
   * methods without a cast. getRoot still exposes it as View.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton attachmentAudioButton;

  @NonNull
  public final ImageButton attachmentCameraButton;

  @NonNull
  public final ImageButton attachmentContactButton;

  @NonNull
  public final ImageButton attachmentFileButton;

  @NonNull
  public final ImageButton attachmentGalleryButton;

  @NonNull
  public final ImageButton attachmentStickersButton;

  /**
   * Argument order matches field declaration order, which is alphabetical by name. All six buttons
   * share one type, so swapping two arguments would compile yet bind the wrong buttons.
   */
  public ViewAttachmentTypeSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton attachmentAudioButton, @NonNull ImageButton attachmentCameraButton,
      @NonNull ImageButton attachmentContactButton, @NonNull ImageButton attachmentFileButton,
      @NonNull ImageButton attachmentGalleryButton, @NonNull ImageButton attachmentStickersButton) {
    this.rootView = rootView;
    this.attachmentAudioButton = attachmentAudioButton;
    this.attachmentCameraButton = attachmentCameraButton;
    this.attachmentContactButton = attachmentContactButton;
    this.attachmentFileButton = attachmentFileButton;
    this.attachmentGalleryButton = attachmentGalleryButton;
    this.attachmentStickersButton = attachmentStickersButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
