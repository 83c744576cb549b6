/*
 * Collects the views of the form where a home server URL is typed as final fields. These include
 * an auto-completing URL field with its TextInputLayout, explanatory texts, a clear-history text
 * and a submit button. Each field is set once from the constructor parameter of the same name, and
 * getRoot returns the outer FrameLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginServerUrlFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loginFragment;

  @NonNull
  public final TextView loginServerUrlFormClearHistory;

  /**
   * A plain AutoCompleteTextView rather than a TextInputEditText, so suggestions come from
   * whatever adapter a caller sets on it.
   */
  @NonNull
  public final AutoCompleteTextView loginServerUrlFormHomeServerUrl;

  @NonNull
  public final TextInputLayout loginServerUrlFormHomeServerUrlTil;

  @NonNull
  public final ImageView loginServerUrlFormIcon;

  @NonNull
  public final TextView loginServerUrlFormLearnMore;

  @NonNull
  public final TextView loginServerUrlFormNotice;

  @NonNull
  public final MaterialButton loginServerUrlFormSubmit;

  @NonNull
  public final TextView loginServerUrlFormText;

  @NonNull
  public final TextView loginServerUrlFormTitle;

  /**
   * The eleven parameters follow the field order. The five TextViews share a type, so swapping,
   * say, loginServerUrlFormNotice and loginServerUrlFormText compiles but swaps which view each
   * field refers to.
   */
  public FragmentLoginServerUrlFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loginFragment, @NonNull TextView loginServerUrlFormClearHistory,
      @NonNull AutoCompleteTextView loginServerUrlFormHomeServerUrl,
      @NonNull TextInputLayout loginServerUrlFormHomeServerUrlTil,
      @NonNull ImageView loginServerUrlFormIcon,
      @NonNull TextView loginServerUrlFormLearnMore, @NonNull TextView loginServerUrlFormNotice,
      @NonNull MaterialButton loginServerUrlFormSubmit,
      @NonNull TextView loginServerUrlFormText, @NonNull TextView loginServerUrlFormTitle) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
    this.loginServerUrlFormClearHistory = loginServerUrlFormClearHistory;
    this.loginServerUrlFormHomeServerUrl = loginServerUrlFormHomeServerUrl;
    this.loginServerUrlFormHomeServerUrlTil = loginServerUrlFormHomeServerUrlTil;
    this.loginServerUrlFormIcon = loginServerUrlFormIcon;
    this.loginServerUrlFormLearnMore = loginServerUrlFormLearnMore;
    this.loginServerUrlFormNotice = loginServerUrlFormNotice;
    this.loginServerUrlFormSubmit = loginServerUrlFormSubmit;
    this.loginServerUrlFormText = loginServerUrlFormText;
    this.loginServerUrlFormTitle = loginServerUrlFormTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout passed as rootView, not the loginFragment field of the same type.
    return rootView;
  }
}
