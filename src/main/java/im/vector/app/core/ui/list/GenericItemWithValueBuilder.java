/*
 * Chained setter contract for a row showing a title with a value: id, title icon, title, value,
 * optional value colour, and separate tap and long-press listeners.
 */
package im.vector.app.core.ui.list;

import android.view.View;

public interface GenericItemWithValueBuilder {

    GenericItemWithValueBuilder id(CharSequence id);

    GenericItemWithValueBuilder titleIconResourceId(int titleIconResourceId);

    GenericItemWithValueBuilder title(CharSequence title);

    GenericItemWithValueBuilder value(CharSequence value);

    /**
     * Boxed Integer, so callers can pass null rather than a colour value.
     */
    GenericItemWithValueBuilder valueColorInt(Integer valueColorInt);

    GenericItemWithValueBuilder itemClickAction(View.OnClickListener itemClickAction);

    GenericItemWithValueBuilder itemLongClickAction(View.OnLongClickListener itemLongClickAction);
}
