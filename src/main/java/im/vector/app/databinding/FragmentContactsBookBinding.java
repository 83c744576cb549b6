/*
 * Keeps final references to the contact-book screen's views: a close icon, a filter text field
 * with a plain View as its divider, a checkbox for showing only bound contacts, the list's
 * RecyclerView and a search button. The object is filled once by its constructor and exposes the
 * top CoordinatorLayout through getRoot.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactsBookBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView phoneBookClose;

  @NonNull
  public final TextInputEditText phoneBookFilter;

  /**
   * Typed as a bare View, so without a cast only generic View members, such as visibility, are
   * available.
   */
  @NonNull
  public final View phoneBookFilterDivider;

  @NonNull
  public final MaterialCheckBox phoneBookOnlyBoundContacts;

  @NonNull
  public final RecyclerView phoneBookRecyclerView;

  @NonNull
  public final MaterialButton phoneBookSearchForMatrixContacts;

  public FragmentContactsBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout phoneBookLayout, @NonNull Barrier phoneBookBarrier,
      @NonNull ImageView phoneBookClose, @NonNull TextInputEditText phoneBookFilter,
      @NonNull TextInputLayout phoneBookFilterLayout, @NonNull View phoneBookFilterDivider,
      @NonNull MaterialCheckBox phoneBookOnlyBoundContacts,
      @NonNull RecyclerView phoneBookRecyclerView,
      @NonNull MaterialButton phoneBookSearchForMatrixContacts,
      @NonNull TextView phoneBookTitle, @NonNull Toolbar phoneBookToolbar) {
    this.rootView = rootView;
    this.phoneBookClose = phoneBookClose;
    this.phoneBookFilter = phoneBookFilter;
    this.phoneBookFilterDivider = phoneBookFilterDivider;
    this.phoneBookOnlyBoundContacts = phoneBookOnlyBoundContacts;
    this.phoneBookRecyclerView = phoneBookRecyclerView;
    this.phoneBookSearchForMatrixContacts = phoneBookSearchForMatrixContacts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
