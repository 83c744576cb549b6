/*
 * Holds typed references for a web-view screen: a ConstraintLayout root, the platform WebView and
 * a toolbar.
 */
package im.vector.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVectorWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the platform android.webkit.WebView, so page loading and WebSettings are reached
   * through this field.
   */
  @NonNull
  public final WebView simpleWebview;

  @NonNull
  public final Toolbar webviewToolbar;

  public ActivityVectorWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView simpleWebview, @NonNull ProgressBar webviewProgress,
      @NonNull Toolbar webviewToolbar) {
    this.rootView = rootView;
    this.simpleWebview = simpleWebview;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
