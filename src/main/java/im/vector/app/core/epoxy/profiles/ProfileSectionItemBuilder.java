/*
 * Sets a section item's title and returns the ProfileSectionItem_ model for chaining.
 */
package im.vector.app.core.epoxy.profiles;

/**
 * Builder of the profile section title item.
 */
public interface ProfileSectionItemBuilder {
    ProfileSectionItem_ title(String title);
}
