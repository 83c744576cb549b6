/*
 * Gives a bug-report screen typed access to its views under a LinearLayout root: four
 * SwitchMaterial toggles, a text field, a screenshot ImageView, progress views with a plain mask
 * View, a scroll view and a toolbar. The constructor receives every view already resolved and
 * stores each one in a final field, and getRoot returns the root. No lookups happen here, so a
 * caller must obtain each view before constructing the binding.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBugReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four SwitchMaterial fields are separate widgets, and each keeps its own checked state.
   */
  @NonNull
  public final SwitchMaterial bugReportButtonIncludeCrashLogs;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeKeyShareHistory;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeLogs;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeScreenshot;

  /**
   * Text input goes through this TextInputEditText; the TextInputLayout field below is a different
   * object of a different type.
   */
  @NonNull
  public final TextInputEditText bugReportEditText;

  @NonNull
  public final TextView bugReportFirstText;

  @NonNull
  public final TextView bugReportLogsDescription;

  /**
   * Declared as a plain View, so only base View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View bugReportMaskView;

  @NonNull
  public final TextView bugReportProgressTextView;

  /**
   * This ProgressBar is distinct from bugReportProgressTextView, so the bar and the progress text
   * are updated separately.
   */
  @NonNull
  public final ProgressBar bugReportProgressView;

  @NonNull
  public final ImageView bugReportScreenshotPreview;

  @NonNull
  public final ScrollView bugReportScrollview;

  @NonNull
  public final TextInputLayout bugReportTextInputLayout;

  @NonNull
  public final Toolbar bugReportToolbar;

  /**
   * Argument order must match the call site exactly, because several parameters share a type (four
   * SwitchMaterial, three TextView, two LinearLayout) and a swap would still compile.
   */
  public ActivityBugReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bugReportLayout, @NonNull SwitchMaterial bugReportButtonIncludeCrashLogs,
      @NonNull SwitchMaterial bugReportButtonIncludeKeyShareHistory,
      @NonNull SwitchMaterial bugReportButtonIncludeLogs,
      @NonNull SwitchMaterial bugReportButtonIncludeScreenshot,
      @NonNull TextInputEditText bugReportEditText, @NonNull TextView bugReportFirstText,
      @NonNull TextView bugReportLogsDescription, @NonNull View bugReportMaskView,
      @NonNull TextView bugReportProgressTextView, @NonNull ProgressBar bugReportProgressView,
      @NonNull ImageView bugReportScreenshotPreview, @NonNull ScrollView bugReportScrollview,
      @NonNull TextInputLayout bugReportTextInputLayout, @NonNull Toolbar bugReportToolbar) {
    this.rootView = rootView;
    this.bugReportButtonIncludeCrashLogs = bugReportButtonIncludeCrashLogs;
    this.bugReportButtonIncludeKeyShareHistory = bugReportButtonIncludeKeyShareHistory;
    this.bugReportButtonIncludeLogs = bugReportButtonIncludeLogs;
    this.bugReportButtonIncludeScreenshot = bugReportButtonIncludeScreenshot;
    this.bugReportEditText = bugReportEditText;
    this.bugReportFirstText = bugReportFirstText;
    this.bugReportLogsDescription = bugReportLogsDescription;
    this.bugReportMaskView = bugReportMaskView;
    this.bugReportProgressTextView = bugReportProgressTextView;
    this.bugReportProgressView = bugReportProgressView;
    this.bugReportScreenshotPreview = bugReportScreenshotPreview;
    this.bugReportScrollview = bugReportScrollview;
    this.bugReportTextInputLayout = bugReportTextInputLayout;
    this.bugReportToolbar = bugReportToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
