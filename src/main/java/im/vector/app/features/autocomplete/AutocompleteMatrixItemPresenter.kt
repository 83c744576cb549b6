/*
 * A shared list and presenter for room or community completion. At construction the presenter
 * registers itself as the controller's listener. On each query it filters the subclass's items and
 * hands the result to the controller. A click on a row goes back through dispatchClick to whoever
 * listens on the presenter.
 */
package im.vector.app.features.autocomplete

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Lists the rooms or communities offered, with their id on the second line.
 */
class AutocompleteMatrixItemController(private val avatarRenderer: AvatarRenderer) : TypedEpoxyController<List<MatrixItem>>() {

    var listener: ((MatrixItem) -> Unit)? = null

    override fun buildModels(data: List<MatrixItem>?) {
        // A null list builds nothing, so the popup is empty.
        data.orEmpty().forEach { item ->
            AutocompleteMatrixItem_()
                    .id(item.id)
                    .matrixItem(item)
                    .subName(item.id)
                    .avatarRenderer(avatarRenderer)
                    .clickListener { _ -> listener?.invoke(item) }
                    .addTo(this)
        }
    }
}

/**
 * Offers what the session knows ([items]) whose name or id contains what is typed after the trigger.
 */
abstract class AutocompleteMatrixItemPresenter(
        context: Context,
        private val controller: AutocompleteMatrixItemController
) : RecyclerViewPresenter<MatrixItem>(context) {

    init {
        // This is set in init so clicks work from the first build. It replaces any listener the
        // controller had before.
        controller.listener = { dispatchClick(it) }
    }

    protected abstract fun items(): List<MatrixItem>

    override val adapter: RecyclerView.Adapter<*>
        get() = controller.adapter

    override fun onQuery(query: CharSequence?) {
        val typed = query?.toString().orEmpty()
        // items() is read anew on every query. Matching is a case-insensitive substring test on
        // either the name or the id, so dev matches a name DevOps. An empty or null query matches
        // every item.
        controller.setData(items().filter { it.getBestName().contains(typed, ignoreCase = true) || it.id.contains(typed, ignoreCase = true) })
    }
}
