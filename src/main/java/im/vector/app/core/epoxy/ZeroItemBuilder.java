/*
 * Sets a ZeroItem's id from a CharSequence key and returns the ZeroItem_ model for chaining.
 */
package im.vector.app.core.epoxy;

/**
 * Builder of the zero item.
 */
public interface ZeroItemBuilder {
    ZeroItem_ id(CharSequence key);
}
