/*
 * Holds typed references to a user list screen: a search field with a divider, a RecyclerView for
 * results, a chip group and its MaxHeightScrollView, a notice text, and a toolbar with title and
 * close icon. The constructor stores each view it receives and getRoot returns the
 * ConstraintLayout root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import im.vector.app.core.platform.MaxHeightScrollView;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Typed as the app's MaxHeightScrollView and kept separate from chipGroup, so the two can be
   * handled on their own.
   */
  @NonNull
  public final MaxHeightScrollView chipGroupScrollView;

  @NonNull
  public final ImageView userListClose;

  @NonNull
  public final TextView userListE2EbyDefaultDisabled;

  /**
   * Typed as plain View, so only generic View members such as visibility are available on it.
   */
  @NonNull
  public final View userListFilterDivider;

  @NonNull
  public final RecyclerView userListRecyclerView;

  @NonNull
  public final EditText userListSearch;

  @NonNull
  public final TextView userListTitle;

  @NonNull
  public final Toolbar userListToolbar;

  /**
   * Assigns all ten arguments to the fields of the same names.
   */
  public FragmentUserListBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull MaxHeightScrollView chipGroupScrollView, @NonNull ImageView userListClose,
      @NonNull TextView userListE2EbyDefaultDisabled, @NonNull View userListFilterDivider,
      @NonNull RecyclerView userListRecyclerView, @NonNull EditText userListSearch,
      @NonNull TextView userListTitle, @NonNull Toolbar userListToolbar) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipGroupScrollView = chipGroupScrollView;
    this.userListClose = userListClose;
    this.userListE2EbyDefaultDisabled = userListE2EbyDefaultDisabled;
    this.userListFilterDivider = userListFilterDivider;
    this.userListRecyclerView = userListRecyclerView;
    this.userListSearch = userListSearch;
    this.userListTitle = userListTitle;
    this.userListToolbar = userListToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
