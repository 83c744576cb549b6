/*
 * Fluent setter contract for a bottom-sheet action row: each call sets one property (icon, text
 * resource, expand, selected, sub-menu or destructive flag, click listener) and returns the
 * builder for further chaining.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;

public interface BottomSheetActionItemBuilder {
  BottomSheetActionItemBuilder id(CharSequence id);

  BottomSheetActionItemBuilder iconRes(int iconRes);

  BottomSheetActionItemBuilder textRes(int textRes);

  BottomSheetActionItemBuilder showExpand(boolean showExpand);

  BottomSheetActionItemBuilder expanded(boolean expanded);

  BottomSheetActionItemBuilder selected(boolean selected);

  BottomSheetActionItemBuilder subMenuItem(boolean subMenuItem);

  BottomSheetActionItemBuilder destructive(boolean destructive);

  BottomSheetActionItemBuilder listener(View.OnClickListener listener);
}
