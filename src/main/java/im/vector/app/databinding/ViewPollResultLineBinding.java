/*
 * Holds the views of one poll result line: a label, a percentage text and an icon named for the
 * selected answer. Nothing here formats or computes the percentage. The constructor only stores
 * references, and getRoot returns the root it received.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPollResultLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView pollResultItemLabel;

  @NonNull
  public final TextView pollResultItemPercent;

  @NonNull
  public final ImageView pollResultItemSelectedIcon;

  public ViewPollResultLineBinding(@NonNull View rootView,
      @NonNull TextView pollResultItemLabel, @NonNull TextView pollResultItemPercent,
      @NonNull ImageView pollResultItemSelectedIcon) {
    this.rootView = rootView;
    this.pollResultItemLabel = pollResultItemLabel;
    this.pollResultItemPercent = pollResultItemPercent;
    this.pollResultItemSelectedIcon = pollResultItemSelectedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
