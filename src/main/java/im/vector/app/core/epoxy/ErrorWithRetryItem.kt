/*
 * Epoxy model that binds a message text and a retry callback onto item_error_retry.
 */
package im.vector.app.core.epoxy

import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * An error message with a retry button.
 */
@EpoxyModelClass(layout = R.layout.item_error_retry)
abstract class ErrorWithRetryItem : VectorEpoxyModel<ErrorWithRetryItem.Holder>() {

    @EpoxyAttribute @JvmField var text: String? = null

    @EpoxyAttribute @JvmField var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null text blanks the message.
        holder.textView.text = text
        // A null listener clears the button's handler, so a recycled button never retries for a
        // model it no longer shows.
        holder.buttonView.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemErrorRetryText)
        val buttonView by bind<Button>(R.id.itemErrorRetryButton)
    }
}
