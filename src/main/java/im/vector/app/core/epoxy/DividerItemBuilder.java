/*
 * Declares chained setters for a divider row's colour and string id.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.ColorInt;

public interface DividerItemBuilder {

    DividerItemBuilder color(@ColorInt int color);

    DividerItemBuilder id(CharSequence id);
}
