/*
 * Holds final references to the views of a message composer: the text field, attachment, emoji and
 * send buttons, a shield icon, and a block for a related message with its avatar, action icon,
 * title, content, close button, background and two separators. The constructor takes the views
 * ready-made and the public final fields let callers reach each view directly, with getRoot
 * returning the top View.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.home.room.detail.composer.ComposerEditText;

public final class ComposerLayoutBinding implements ViewBinding {
  /**
   * The root is typed as a plain View rather than a specific layout class, so layout-specific
   * members need a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton attachmentButton;

  /**
   * Typed as the app's own ComposerEditText, so callers get that type directly without a cast.
   */
  @NonNull
  public final ComposerEditText composerEditText;

  @NonNull
  public final ImageButton composerEmojiButton;

  @NonNull
  public final ImageView composerRelatedMessageActionIcon;

  @NonNull
  public final ImageView composerRelatedMessageAvatar;

  @NonNull
  public final ImageButton composerRelatedMessageCloseButton;

  @NonNull
  public final TextView composerRelatedMessageContent;

  @NonNull
  public final TextView composerRelatedMessageTitle;

  @NonNull
  public final ImageView composerShieldImageView;

  /**
   * The background and its two separators are plain Views, so only View members such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View relatedMessageBackground;

  @NonNull
  public final View relatedMessageBackgroundBottomSeparator;

  @NonNull
  public final View relatedMessageBackgroundTopSeparator;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Order matters because several parameters share a type, such as the four ImageButtons, so
   * swapping two of them compiles but binds the wrong widget.
   */
  public ComposerLayoutBinding(@NonNull View rootView, @NonNull ImageButton attachmentButton,
      @NonNull ComposerEditText composerEditText, @NonNull ImageButton composerEmojiButton,
      @NonNull Barrier composerEndBarrier, @NonNull ImageView composerRelatedMessageActionIcon,
      @NonNull ImageView composerRelatedMessageAvatar,
      @NonNull ImageButton composerRelatedMessageCloseButton,
      @NonNull TextView composerRelatedMessageContent,
      @NonNull TextView composerRelatedMessageTitle, @NonNull ImageView composerShieldImageView,
      @NonNull View relatedMessageBackground,
      @NonNull View relatedMessageBackgroundBottomSeparator,
      @NonNull View relatedMessageBackgroundTopSeparator, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.composerEditText = composerEditText;
    this.composerEmojiButton = composerEmojiButton;
    this.composerRelatedMessageActionIcon = composerRelatedMessageActionIcon;
    this.composerRelatedMessageAvatar = composerRelatedMessageAvatar;
    this.composerRelatedMessageCloseButton = composerRelatedMessageCloseButton;
    this.composerRelatedMessageContent = composerRelatedMessageContent;
    this.composerRelatedMessageTitle = composerRelatedMessageTitle;
    this.composerShieldImageView = composerShieldImageView;
    this.relatedMessageBackground = relatedMessageBackground;
    this.relatedMessageBackgroundBottomSeparator = relatedMessageBackgroundBottomSeparator;
    this.relatedMessageBackgroundTopSeparator = relatedMessageBackgroundTopSeparator;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
