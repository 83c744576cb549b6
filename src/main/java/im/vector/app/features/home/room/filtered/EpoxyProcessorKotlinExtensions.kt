/*
 * Lets Epoxy controllers build and add a filtered-room footer model in one DSL call.
 */
package im.vector.app.features.home.room.filtered

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.filteredRoomFooterItem(modelInitializer: FilteredRoomFooterItemBuilder.() -> Unit) {
    add(FilteredRoomFooterItem_().apply(modelInitializer))
}
