/*
 * Each setter returns the builder, so content, maxLines and movementMethod can be chained in one
 * expression.
 */
package im.vector.app.core.epoxy;

import android.text.method.MovementMethod;

/**
 * Builder of the expandable text item (the setters of ExpandableTextItem_).
 */
public interface ExpandableTextItemBuilder {
    ExpandableTextItemBuilder content(String content);

    ExpandableTextItemBuilder maxLines(int maxLines);

    ExpandableTextItemBuilder movementMethod(MovementMethod movementMethod);
}
