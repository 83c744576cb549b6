/*
 * Holds typed references for an emoji picker screen under a CoordinatorLayout root: a toolbar, a
 * TabLayout, and two FragmentContainerViews named for a whole list and a filtered list.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ActivityEmojiReactionPickerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The two containers share a type but are separate fields, so each can host its own fragment;
   * nothing here decides which one is shown.
   */
  @NonNull
  public final FragmentContainerView emojiPickerFilteredListFragmentContainer;

  @NonNull
  public final Toolbar emojiPickerToolbar;

  @NonNull
  public final FragmentContainerView emojiPickerWholeListFragmentContainer;

  /**
   * A Material TabLayout; tabs added to it are not tied to either container by this binding.
   */
  @NonNull
  public final TabLayout tabs;

  public ActivityEmojiReactionPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView emojiPickerFilteredListFragmentContainer,
      @NonNull Toolbar emojiPickerToolbar,
      @NonNull FragmentContainerView emojiPickerWholeListFragmentContainer,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.emojiPickerFilteredListFragmentContainer = emojiPickerFilteredListFragmentContainer;
    this.emojiPickerToolbar = emojiPickerToolbar;
    this.emojiPickerWholeListFragmentContainer = emojiPickerWholeListFragmentContainer;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
