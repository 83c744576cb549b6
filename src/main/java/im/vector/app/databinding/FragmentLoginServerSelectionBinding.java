/*
 * Holds the views of the server selection screen as final fields under a FrameLayout root: three
 * choice containers, the EmsLearnMore text and the I-know-my-id button. The MatrixOrg choice is
 * typed as the app's CheckableConstraintLayout while the other two are plain ConstraintLayouts.
 * Code that needs that specific type must go through the loginServerChoiceMatrixOrg field.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import im.vector.app.core.platform.CheckableConstraintLayout;

public final class FragmentLoginServerSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout loginServerChoiceEms;

  @NonNull
  public final TextView loginServerChoiceEmsLearnMore;

  @NonNull
  public final CheckableConstraintLayout loginServerChoiceMatrixOrg;

  @NonNull
  public final ConstraintLayout loginServerChoiceOther;

  @NonNull
  public final MaterialButton loginServerIKnowMyIdSubmit;

  /**
   * The fourteen parameters mix the root, logos, texts and choice containers. Adjacent ones such
   * as loginServerChoiceEmsLearnMore and loginServerChoiceEmsText share the TextView type, so a
   * misplaced argument compiles and attaches the wrong view to a field.
   */
  public FragmentLoginServerSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout loginServerChoiceEms, @NonNull ImageView loginServerChoiceEmsLogo,
      @NonNull TextView loginServerChoiceEmsLearnMore,
      @NonNull TextView loginServerChoiceEmsText,
      @NonNull CheckableConstraintLayout loginServerChoiceMatrixOrg,
      @NonNull ImageView loginServerChoiceMatrixOrgLogo,
      @NonNull TextView loginServerChoiceMatrixOrgText,
      @NonNull ConstraintLayout loginServerChoiceOther,
      @NonNull TextView loginServerChoiceOtherText,
      @NonNull TextView loginServerChooseTitle,
      @NonNull MaterialButton loginServerIKnowMyIdSubmit,
      @NonNull TextView loginServerKnowMyIdText, @NonNull TextView loginServerNotice) {
    this.rootView = rootView;
    this.loginServerChoiceEms = loginServerChoiceEms;
    this.loginServerChoiceEmsLearnMore = loginServerChoiceEmsLearnMore;
    this.loginServerChoiceMatrixOrg = loginServerChoiceMatrixOrg;
    this.loginServerChoiceOther = loginServerChoiceOther;
    this.loginServerIKnowMyIdSubmit = loginServerIKnowMyIdSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout given as rootView.
    return rootView;
  }
}
