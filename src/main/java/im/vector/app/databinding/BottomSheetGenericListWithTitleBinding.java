/*
 * Binds a LinearLayout with a RecyclerView and a title TextView found beneath it. inflate loads
 * the layout and optionally attaches it to a parent, then looks up both children by ID and either
 * returns a binding or throws an exception naming the first ID not found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

public final class BottomSheetGenericListWithTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public final TextView bottomSheetTitle;

  public BottomSheetGenericListWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView, @NonNull TextView bottomSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenericListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; addView then attaches it, which
    // needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.bottom_sheet_generic_list_with_title, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }

    // Holds the ID being checked, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.bottomSheetRecyclerView;
      RecyclerView bottomSheetRecyclerView = rootView.findViewById(id);
      if (bottomSheetRecyclerView == null) {
        // Breaking leaves the block without returning and falls through to the exception below.
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetGenericListWithTitleBinding((LinearLayout) rootView,
          bottomSheetRecyclerView, bottomSheetTitle);
    }
    // Example: if the list is found but no bottomSheetTitle exists, id is R.id.bottomSheetTitle
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
