/*
 * Chained setter contract for building a generic button row: id, label text, click listener and
 * optional text colour.
 */
package im.vector.app.core.ui.list;

import android.view.View;

public interface GenericButtonItemBuilder {

    GenericButtonItemBuilder id(CharSequence id);

    GenericButtonItemBuilder text(String text);

    GenericButtonItemBuilder buttonClickAction(View.OnClickListener buttonClickAction);

    GenericButtonItemBuilder textColor(Integer textColor);
}
