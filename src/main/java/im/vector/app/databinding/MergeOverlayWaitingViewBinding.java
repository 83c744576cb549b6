/*
 * Holds direct references to the views of a waiting overlay: two progress bars, a status text and
 * a container layout. Callers can then update progress and status without repeated lookups. The
 * static bind method searches a given root for each required child by resource ID in a fixed
 * order. It either builds the holder or throws, naming the first ID it could not find. getRoot
 * returns the same root that was bound, so one instance serves one view tree.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

public final class MergeOverlayWaitingViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar waitingCircularProgress;

  @NonNull
  public final ProgressBar waitingHorizontalProgress;

  @NonNull
  public final TextView waitingStatusText;

  @NonNull
  public final ConstraintLayout waitingView;

  public MergeOverlayWaitingViewBinding(@NonNull View rootView,
      @NonNull ProgressBar waitingCircularProgress, @NonNull ProgressBar waitingHorizontalProgress,
      @NonNull TextView waitingStatusText, @NonNull ConstraintLayout waitingView,
      @NonNull LinearLayout waitingViewContent) {
    this.rootView = rootView;
    this.waitingCircularProgress = waitingCircularProgress;
    this.waitingHorizontalProgress = waitingHorizontalProgress;
    this.waitingStatusText = waitingStatusText;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each child beneath rootView with findViewById. A null at any step stops the search at
   * that ID, so a layout missing several children reports only the first in this order. For
   * example, if both waitingHorizontalProgress and waitingStatusText are absent, the message names
   * waitingHorizontalProgress.
   */
  @NonNull
  public static MergeOverlayWaitingViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.waitingCircularProgress;
      ProgressBar waitingCircularProgress = rootView.findViewById(id);
      if (waitingCircularProgress == null) {
        break missingId;
      }

      id = R.id.waitingHorizontalProgress;
      ProgressBar waitingHorizontalProgress = rootView.findViewById(id);
      if (waitingHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.waitingStatusText;
      TextView waitingStatusText = rootView.findViewById(id);
      if (waitingStatusText == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      ConstraintLayout waitingView = rootView.findViewById(id);
      if (waitingView == null) {
        break missingId;
      }

      id = R.id.waiting_view_content;
      LinearLayout waitingViewContent = rootView.findViewById(id);
      if (waitingViewContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new MergeOverlayWaitingViewBinding(rootView, waitingCircularProgress,
          waitingHorizontalProgress, waitingStatusText, waitingView, waitingViewContent);
    }
    // getResourceName turns the numeric ID into a readable package, type and entry name for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
