/*
 * Binds the wait-for-email screen. A FrameLayout root, an inner FrameLayout and the notice
 * TextView are kept for callers, and getRoot exposes the root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginWaitForEmailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loginFragment;

  @NonNull
  public final TextView loginWaitForEmailNotice;

  /**
   * rootView and loginFragment are both FrameLayouts. Passing them in swapped order compiles but
   * makes getRoot return the inner frame.
   */
  public FragmentLoginWaitForEmailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loginFragment, @NonNull TextView loginWaitForEmailNotice,
      @NonNull TextView loginWaitForEmailTitle) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
    this.loginWaitForEmailNotice = loginWaitForEmailNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
