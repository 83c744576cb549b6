/*
 * Gives a RecyclerView a vertical LinearLayoutManager and the controller's adapter, replacing any
 * layout manager and adapter it had before.
 */
package im.vector.app.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

/**
 * Lays the list out vertically and shows the controller's models in it.
 */
fun RecyclerView.configureWith(epoxyController: EpoxyController) {
    layoutManager = LinearLayoutManager(context)
    adapter = epoxyController.adapter
}
