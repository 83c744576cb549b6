/*
 * Holds the views for three display states of one screen region. The empty state has an image,
 * title and message plus a ConstraintLayout. The error state has a message and retry button plus a
 * LinearLayout. The loading state is a ProgressBar. Only references live here, so choosing which
 * state is visible belongs to the code using this holder.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyMessageView;

  @NonNull
  public final TextView emptyTitleView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final MaterialButton errorRetryView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow alphabetical field order, so the empty message comes before the empty title.
   * Passing those two TextViews the other way round compiles but would put the title text into the
   * message view.
   */
  public ViewStateBinding(@NonNull View rootView, @NonNull ImageView emptyImageView,
      @NonNull TextView emptyMessageView, @NonNull TextView emptyTitleView,
      @NonNull ConstraintLayout emptyView, @NonNull TextView errorMessageView,
      @NonNull MaterialButton errorRetryView, @NonNull LinearLayout errorView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyMessageView = emptyMessageView;
    this.emptyTitleView = emptyTitleView;
    this.emptyView = emptyView;
    this.errorMessageView = errorMessageView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
