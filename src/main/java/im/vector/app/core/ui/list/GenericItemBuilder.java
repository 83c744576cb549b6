/*
 * Chained setter contract for a generic list row: id, title icon, title, description, end icon, an
 * indeterminate-progress flag and a style taken from GenericItem.STYLE.
 */
package im.vector.app.core.ui.list;

public interface GenericItemBuilder {

    GenericItemBuilder id(CharSequence id);

    GenericItemBuilder titleIconResourceId(int titleIconResourceId);

    GenericItemBuilder title(String title);

    GenericItemBuilder description(CharSequence description);

    GenericItemBuilder endIconResourceId(int endIconResourceId);

    GenericItemBuilder hasIndeterminateProcess(boolean hasIndeterminateProcess);

    GenericItemBuilder style(GenericItem.STYLE style);
}
