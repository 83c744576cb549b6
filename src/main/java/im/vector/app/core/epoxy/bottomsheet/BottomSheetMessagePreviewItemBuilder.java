/*
 * Fluent setter contract for a bottom-sheet message preview row: it takes an AvatarRenderer, a
 * MatrixItem, body and time text, a MovementMethod and a no-argument click callback, each
 * returning the builder.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface BottomSheetMessagePreviewItemBuilder {
  BottomSheetMessagePreviewItemBuilder id(CharSequence id);

  BottomSheetMessagePreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  BottomSheetMessagePreviewItemBuilder matrixItem(MatrixItem matrixItem);

  BottomSheetMessagePreviewItemBuilder body(CharSequence body);

  BottomSheetMessagePreviewItemBuilder time(CharSequence time);

  BottomSheetMessagePreviewItemBuilder movementMethod(MovementMethod movementMethod);

  /**
   * Function0<Unit> is a Kotlin no-argument function, so Kotlin callers can pass a lambda
   * directly.
   */
  BottomSheetMessagePreviewItemBuilder userClicked(Function0<Unit> userClicked);
}
