/*
 * Setter used to configure a HelpFooterItem's text; it returns the builder so calls can chain.
 */
package im.vector.app.core.epoxy;

/**
 * Builder of the help footer item.
 */
public interface HelpFooterItemBuilder {
    HelpFooterItemBuilder text(String text);
}
