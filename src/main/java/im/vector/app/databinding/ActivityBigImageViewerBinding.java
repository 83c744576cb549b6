/*
 * Holds direct references to the views of a full-screen image screen, a ConstraintLayout root with
 * a BigImageView and a toolbar, so callers use fields instead of repeated findViewById lookups.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;

public final class ActivityBigImageViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigImageView bigImageViewerImageView;

  @NonNull
  public final Toolbar bigImageViewerToolbar;

  public ActivityBigImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView bigImageViewerImageView, @NonNull Toolbar bigImageViewerToolbar) {
    this.rootView = rootView;
    this.bigImageViewerImageView = bigImageViewerImageView;
    this.bigImageViewerToolbar = bigImageViewerToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored layout root, not either child field.
    return rootView;
  }
}
