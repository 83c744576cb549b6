/*
 * Base model of the app's Epoxy items, tied to VectorEpoxyHolder. bind and unbind are marked
 * CallSuper, so every subclass must call the parent; the items here do so first in bind. id_2 and
 * id_3 forward to EpoxyModel's CharSequence and vararg Number id overloads under separate names.
 */
package im.vector.app.core.epoxy

import androidx.annotation.CallSuper
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base of the app's Epoxy models, bound to a [VectorEpoxyHolder].
 */
abstract class VectorEpoxyModel<H : VectorEpoxyHolder> : EpoxyModelWithHolder<H>() {

    @CallSuper
    override fun bind(holder: H) {
        super.bind(holder)
    }

    @CallSuper
    override fun unbind(holder: H) {
        super.unbind(holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: H) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }

    /** [EpoxyModel.id] (CharSequence) under the name the raw-typed generated models call. */
    open fun id_2(key: CharSequence?): EpoxyModel<H> = super.id(key)

    /** [EpoxyModel.id] (Number...) under the name the raw-typed generated models call. */
    open fun id_3(vararg ids: Number?): EpoxyModel<H> = super.id(*ids)
}
