/*
 * Holds the views of a button that can show several states: a big and a flat MaterialButton, a
 * loaded icon, a loading ProgressBar and a retry button. Only references are stored here. Nothing
 * in this class shows or hides them, so the code holding this object decides which view is
 * visible.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewButtonStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton buttonStateButtonBig;

  @NonNull
  public final MaterialButton buttonStateButtonFlat;

  @NonNull
  public final ImageView buttonStateLoaded;

  @NonNull
  public final ProgressBar buttonStateLoading;

  @NonNull
  public final MaterialButton buttonStateRetry;

  /**
   * Three parameters are MaterialButton, so the compiler cannot catch a swap among big, flat and
   * retry.
   */
  public ViewButtonStateBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonStateButtonBig, @NonNull MaterialButton buttonStateButtonFlat,
      @NonNull ImageView buttonStateLoaded, @NonNull ProgressBar buttonStateLoading,
      @NonNull MaterialButton buttonStateRetry) {
    this.rootView = rootView;
    this.buttonStateButtonBig = buttonStateButtonBig;
    this.buttonStateButtonFlat = buttonStateButtonFlat;
    this.buttonStateLoaded = buttonStateLoaded;
    this.buttonStateLoading = buttonStateLoading;
    this.buttonStateRetry = buttonStateRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
