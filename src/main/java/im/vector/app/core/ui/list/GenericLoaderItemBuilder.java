/*
 * Builder for the loader row, whose only setting is its id key.
 */
package im.vector.app.core.ui.list;

/**
 * Builder of the generic loader item.
 */
public interface GenericLoaderItemBuilder {
    GenericLoaderItem_ id(CharSequence key);
}
