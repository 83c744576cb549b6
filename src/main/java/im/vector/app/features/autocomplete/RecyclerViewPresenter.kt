/*
 * The base of every auto-completion list. A subclass supplies an adapter and answers onQuery by
 * giving that adapter new data. It reports the picked item through dispatchClick to
 * itemClickListener. The RecyclerView is created on first use and bound to the adapter once.
 */
package im.vector.app.features.autocomplete

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * What the composer's auto-completion shows for a query typed after its trigger (`@`, `/`, `:`...): a list the user
 * picks an item of. The composer shows [adapter] in its popup and is told of the picked item through [itemClickListener].
 */
abstract class RecyclerViewPresenter<T>(protected val context: Context) {

    /**
     * While this is null, picks are dropped.
     */
    var itemClickListener: ((T) -> Unit)? = null

    abstract val adapter: RecyclerView.Adapter<*>

    /** The list of [adapter] the popup shows. */
    val recyclerView: RecyclerView by lazy { RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter } }

    /** The text typed after the trigger; null when the popup closes. */
    abstract fun onQuery(query: CharSequence?)

    /**
     * This is the only path by which subclasses report a pick.
     */
    protected fun dispatchClick(item: T) {
        itemClickListener?.invoke(item)
    }
}

/** Told which item of an auto-completion list was clicked. */
interface AutocompleteClickListener<T> {
    /**
     * The member presenter implements this to get clicks from its controller, instead of a lambda.
     */
    fun onItemClick(t: T)
}
