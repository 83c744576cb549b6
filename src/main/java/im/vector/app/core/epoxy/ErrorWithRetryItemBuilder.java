/*
 * Declares chained setters for an error row's id, message text and retry callback.
 */
package im.vector.app.core.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorWithRetryItemBuilder {

    ErrorWithRetryItemBuilder id(CharSequence id);

    ErrorWithRetryItemBuilder text(String text);

    ErrorWithRetryItemBuilder listener(Function0<Unit> listener);
}
