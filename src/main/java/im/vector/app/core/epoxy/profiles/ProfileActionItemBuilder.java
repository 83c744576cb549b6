/*
 * Declares chained setters for a profile action row; ProfileActionItem_ implements each one and
 * returns the builder, so calls can be strung together.
 */
package im.vector.app.core.epoxy.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProfileActionItemBuilder {
    ProfileActionItemBuilder id(CharSequence id);

    ProfileActionItemBuilder title(String title);

    ProfileActionItemBuilder subtitle(String subtitle);

    ProfileActionItemBuilder editable(boolean editable);

    ProfileActionItemBuilder listener(Function0<Unit> listener);
}
