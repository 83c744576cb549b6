/*
 * Chained setter contract for a generic footer row: id, text, optional text colour and whether the
 * text is centred.
 */
package im.vector.app.core.ui.list;

public interface GenericFooterItemBuilder {

    GenericFooterItemBuilder id(CharSequence id);

    GenericFooterItemBuilder text(String text);

    GenericFooterItemBuilder textColor(Integer textColor);

    GenericFooterItemBuilder centered(boolean centered);
}
