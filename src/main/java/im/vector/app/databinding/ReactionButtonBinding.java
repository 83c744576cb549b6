/*
 * Bundles the views of a reaction button behind one object: a circle view, a dots view and text
 * views for the reaction and its count. The constructor stores each argument as given, with no
 * lookups or checks.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.reactions.widget.CircleView;
import im.vector.app.features.reactions.widget.DotsView;

public final class ReactionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final TextView reactionCount;

  @NonNull
  public final TextView reactionText;

  public ReactionButtonBinding(@NonNull View rootView, @NonNull CircleView circle,
      @NonNull DotsView dots, @NonNull TextView reactionCount, @NonNull TextView reactionText) {
    this.rootView = rootView;
    this.circle = circle;
    this.dots = dots;
    this.reactionCount = reactionCount;
    this.reactionText = reactionText;
  }

  /**
   * Returns the stored root, the same object the constructor received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
