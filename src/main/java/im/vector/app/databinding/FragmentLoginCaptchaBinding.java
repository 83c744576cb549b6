/*
 * Keeps the captcha screen's progress bar and web view in final fields under a FrameLayout root
 * that getRoot returns.
 */
package im.vector.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginCaptchaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loginCaptchaProgress;

  @NonNull
  public final WebView loginCaptchaWevView;

  /**
   * Arguments must follow this order. The ProgressBar and WebView have distinct types, so mixing
   * those two up would fail to compile.
   */
  public FragmentLoginCaptchaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginCaptchaInfo, @NonNull ProgressBar loginCaptchaProgress,
      @NonNull WebView loginCaptchaWevView) {
    this.rootView = rootView;
    this.loginCaptchaProgress = loginCaptchaProgress;
    this.loginCaptchaWevView = loginCaptchaWevView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout given first to the constructor.
    return rootView;
  }
}
