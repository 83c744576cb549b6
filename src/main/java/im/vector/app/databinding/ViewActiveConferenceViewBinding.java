/*
 * Holds the two child views of an active-conference banner, an info text and a Material delete
 * button. It also keeps the root view that getRoot returns. All three references are set once in
 * the constructor and never replaced.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewActiveConferenceViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView activeConferenceInfo;

  @NonNull
  public final MaterialButton deleteWidgetButton;

  public ViewActiveConferenceViewBinding(@NonNull View rootView,
      @NonNull TextView activeConferenceInfo, @NonNull MaterialButton deleteWidgetButton) {
    this.rootView = rootView;
    this.activeConferenceInfo = activeConferenceInfo;
    this.deleteWidgetButton = deleteWidgetButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
