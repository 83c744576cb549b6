/*
 * Base holder that keeps the bound item view and gives subclasses property delegates. Each
 * delegate finds a child view by id the first time it is read and caches it after that.
 */
package im.vector.app.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Base holder of the app's Epoxy models: keeps the item view and finds its children lazily through [bind].
 */
abstract class VectorEpoxyHolder : EpoxyHolder() {

    /**
     * Set in bindView. Reading it, or any delegate from bind, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<VectorEpoxyHolder, V> = LazyView(id)

    private class LazyView<V : View>(private val id: Int) : ReadOnlyProperty<VectorEpoxyHolder, V> {
        private var value: V? = null

        override fun getValue(thisRef: VectorEpoxyHolder, property: KProperty<*>): V {
            // Returns the cached view if there is one. Otherwise it finds the view under the
            // holder's view, caches it and returns it. A missing id throws IllegalStateException
            // naming the property, at first access rather than when the view is bound.
            return value ?: thisRef.view.findViewById<V>(id)
                    ?.also { value = it }
                    ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
    }
}
