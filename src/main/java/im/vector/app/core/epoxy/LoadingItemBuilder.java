/*
 * Builder for LoadingItem: it sets the caption and registers a listener that Epoxy calls as the
 * item's visibility state changes.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder of the loading item.
 */
public interface LoadingItemBuilder {
    LoadingItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> listener);

    LoadingItemBuilder loadingText(String loadingText);
}
