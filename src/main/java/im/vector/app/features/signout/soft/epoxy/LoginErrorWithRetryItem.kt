/*
 * Epoxy model of an error message with a retry button. bind puts text into the text view and
 * routes button clicks to listener.
 */
package im.vector.app.features.signout.soft.epoxy

import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * An error of the soft logout list, with a button to try again.
 */
@EpoxyModelClass(layout = R.layout.item_login_error_retry)
abstract class LoginErrorWithRetryItem : VectorEpoxyModel<LoginErrorWithRetryItem.Holder>() {

    @EpoxyAttribute var text: String? = null

    /**
     * While this is null, clicks on the retry button do nothing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
        // Only the button gets a click listener. The message text itself does not react to taps.
        holder.buttonView.setOnClickListener { listener?.invoke() }
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemLoginErrorRetryText)
        val buttonView by bind<Button>(R.id.itemLoginErrorRetryButton)
    }
}
