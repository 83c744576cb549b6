/*
 * Setter for a NoResultItem's text; it returns the builder so calls can chain.
 */
package im.vector.app.core.epoxy;

/**
 * Builder of the no-result item.
 */
public interface NoResultItemBuilder {
    NoResultItemBuilder text(String text);
}
