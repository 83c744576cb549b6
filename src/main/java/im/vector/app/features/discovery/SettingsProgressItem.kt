/*
 * Has no attributes, and its holder binds no views, so the row is just its layout and binding it
 * changes nothing.
 */
package im.vector.app.features.discovery

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A spinner standing in a settings list while a request runs.
 */
@EpoxyModelClass(layout = R.layout.item_settings_progress)
abstract class SettingsProgressItem : VectorEpoxyModel<SettingsProgressItem.Holder>() {

    class Holder : VectorEpoxyHolder()
}
