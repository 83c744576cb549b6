/*
 * Chained setter contract for a generic header row, taking a text key or numeric keys as id, plus
 * header text.
 */
package im.vector.app.core.ui.list;

public interface GenericItemHeaderBuilder {

    GenericItemHeaderBuilder id(CharSequence id);

    GenericItemHeaderBuilder id(Number... ids);

    GenericItemHeaderBuilder text(String text);
}
