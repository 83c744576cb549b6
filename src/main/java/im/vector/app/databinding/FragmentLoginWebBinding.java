/*
 * Binds the web-based login screen. It holds the LinearLayout root, a toolbar and the WebView that
 * callers load pages into, and it stores all three constructor arguments.
 */
package im.vector.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar loginWebToolbar;

  @NonNull
  public final WebView loginWebWebView;

  public FragmentLoginWebBinding(@NonNull LinearLayout rootView, @NonNull Toolbar loginWebToolbar,
      @NonNull WebView loginWebWebView) {
    this.rootView = rootView;
    this.loginWebToolbar = loginWebToolbar;
    this.loginWebWebView = loginWebWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
