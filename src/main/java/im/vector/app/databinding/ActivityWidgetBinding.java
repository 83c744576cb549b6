/*
 * Holds typed references for a widget screen: a LinearLayout root with a FrameLayout container and
 * a toolbar.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ActivityWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * It is typed as FrameLayout, so children placed in it are stacked by FrameLayout rules.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public ActivityWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
