/*
 * Builder for SquareLoadingItem that only registers a listener, which Epoxy calls as the cell's
 * visibility state changes.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder of the square loading item.
 */
public interface SquareLoadingItemBuilder {
    SquareLoadingItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SquareLoadingItem_, SquareLoadingItem.Holder> listener);
}
