/*
 * Gives the terms screen typed access to its policy list and submit button under a FrameLayout
 * root. The constructor also receives the title and footer but keeps only the root, list and
 * button. getRoot returns the root for attachment.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentLoginTermsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView loginTermsPolicyList;

  @NonNull
  public final MaterialButton loginTermsSubmit;

  /**
   * The RecyclerView is stored as received; no adapter is set here, so filling the policy list is
   * left to the caller.
   */
  public FragmentLoginTermsBinding(@NonNull FrameLayout rootView, @NonNull TextView loginTermsFooter,
      @NonNull RecyclerView loginTermsPolicyList, @NonNull MaterialButton loginTermsSubmit,
      @NonNull TextView loginTermsTitle) {
    this.rootView = rootView;
    this.loginTermsPolicyList = loginTermsPolicyList;
    this.loginTermsSubmit = loginTermsSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
