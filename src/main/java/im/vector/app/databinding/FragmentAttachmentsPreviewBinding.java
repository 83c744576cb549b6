/*
 * Binds the views of a screen that previews attachments before sending: a large list, a list of
 * miniatures, a toolbar, a bottom container, a send button and a checkbox about sending images at
 * original size. The final fields give callers each view, and getRoot returns the
 * ConstraintLayout.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAttachmentsPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Two RecyclerViews are held, a big one and a miniature one; each shows nothing until it gets
   * its own adapter and layout manager, and keeping their positions in step is left to the caller.
   */
  @NonNull
  public final RecyclerView attachmentPreviewerBigList;

  @NonNull
  public final ConstraintLayout attachmentPreviewerBottomContainer;

  @NonNull
  public final RecyclerView attachmentPreviewerMiniatureList;

  @NonNull
  public final FloatingActionButton attachmentPreviewerSendButton;

  /**
   * Its checked state, read with isChecked, is the only value this binding exposes for the
   * original-size choice.
   */
  @NonNull
  public final MaterialCheckBox attachmentPreviewerSendImageOriginalSize;

  @NonNull
  public final Toolbar attachmentPreviewerToolbar;

  public FragmentAttachmentsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentPreviewerBigList,
      @NonNull ConstraintLayout attachmentPreviewerBottomContainer,
      @NonNull RecyclerView attachmentPreviewerMiniatureList,
      @NonNull FloatingActionButton attachmentPreviewerSendButton,
      @NonNull MaterialCheckBox attachmentPreviewerSendImageOriginalSize,
      @NonNull Toolbar attachmentPreviewerToolbar) {
    this.rootView = rootView;
    this.attachmentPreviewerBigList = attachmentPreviewerBigList;
    this.attachmentPreviewerBottomContainer = attachmentPreviewerBottomContainer;
    this.attachmentPreviewerMiniatureList = attachmentPreviewerMiniatureList;
    this.attachmentPreviewerSendButton = attachmentPreviewerSendButton;
    this.attachmentPreviewerSendImageOriginalSize = attachmentPreviewerSendImageOriginalSize;
    this.attachmentPreviewerToolbar = attachmentPreviewerToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
