/*
 * One row of the slash-command popup, showing the command, its parameter pattern and a
 * description. The controller fills all three texts and the click listener. bind writes them as
 * given, so a null leaves that view empty.
 */
package im.vector.app.features.autocomplete.command

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A slash command offered by the auto-completion: its name, its parameters and what it does.
 */
@EpoxyModelClass(layout = R.layout.item_autocomplete_command)
abstract class AutocompleteCommandItem : VectorEpoxyModel<AutocompleteCommandItem.Holder>() {

    @EpoxyAttribute var name: CharSequence? = null
    @EpoxyAttribute var parameters: CharSequence? = null
    @EpoxyAttribute var description: CharSequence? = null
    /**
     * DoNotHash stops a fresh click lambda alone from counting as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null listener clears any click left on a recycled row.
        holder.view.setOnClickListener(clickListener)
        holder.nameView.text = name
        holder.parametersView.text = parameters
        holder.descriptionView.text = description
    }

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.commandName)
        val parametersView by bind<TextView>(R.id.commandParameter)
        val descriptionView by bind<TextView>(R.id.commandDescription)
    }
}
