/*
 * Epoxy model that fills one row of item_generic_list from its attributes. bind hides the title
 * and description when they are empty, sizes the title by STYLE, and shows either a progress wheel
 * or the end icon in the same spot. The helpers setIcon and bindAction turn an unset icon or a
 * null Action into a gone view with no content. A recycled row therefore never keeps an earlier
 * model's icon, text or listener.
 */
package im.vector.app.core.ui.list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A generic list line: optional title icon, title, description, an end icon or a progress wheel, and
 * up to two buttons (the second for a destructive action).
 */
@EpoxyModelClass(layout = R.layout.item_generic_list)
abstract class GenericItem : VectorEpoxyModel<GenericItem.Holder>() {

    /**
     * Only picks the title size in bind: BIG_TEXT gives 18sp and NORMAL_TEXT gives 15sp.
     */
    enum class STYLE {
        BIG_TEXT,
        NORMAL_TEXT
    }

    /** A button of the line: its title and what a tap does. */
    class Action(var title: String) {
        /**
         * Read when the tap happens, not at bind time, so setting it after the model is built
         * still takes effect; null makes the tap do nothing.
         */
        var perform: Runnable? = null
    }

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var description: CharSequence? = null
    @EpoxyAttribute var style: STYLE = STYLE.NORMAL_TEXT
    /**
     * -1 means no icon, because setIcon treats any id of 0 or below as unset and hides the view.
     */
    @EpoxyAttribute @DrawableRes var endIconResourceId: Int = -1
    @EpoxyAttribute @DrawableRes var titleIconResourceId: Int = -1
    /**
     * When true, the progress wheel takes the end icon's place and endIconResourceId is ignored.
     */
    @EpoxyAttribute var hasIndeterminateProcess = false
    @EpoxyAttribute var buttonAction: Action? = null
    @EpoxyAttribute var destructiveButtonAction: Action? = null
    /**
     * A tap anywhere on the row runs this action's perform, and its title is never shown; null
     * removes the row's click listener.
     */
    @EpoxyAttribute var itemClickAction: Action? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleText.text = title
        holder.titleText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.titleText.textSize = if (style == STYLE.BIG_TEXT) 18f else 15f
        setIcon(holder.titleIcon, titleIconResourceId)
        holder.descriptionText.text = description
        holder.descriptionText.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The wheel and the end icon share one slot, so one branch decides what fills it: either
        // the wheel shows and the icon is gone, or the icon follows its own rule.
        if (hasIndeterminateProcess) {
            holder.progressBar.visibility = View.VISIBLE
            holder.accessoryImage.visibility = View.GONE
        } else {
            holder.progressBar.visibility = View.GONE
            setIcon(holder.accessoryImage, endIconResourceId)
        }
        bindAction(holder.actionButton, buttonAction)
        bindAction(holder.destructiveButton, destructiveButtonAction)
        // Passing null when there is no itemClickAction clears any listener that a recycled view
        // kept from an earlier model.
        holder.view.setOnClickListener(itemClickAction?.let { action -> View.OnClickListener { action.perform?.run() } })
    }

    /**
     * Only a positive id counts; 0 and the default -1 both leave the view gone.
     */
    private fun setIcon(imageView: ImageView, @DrawableRes resId: Int) {
        if (resId > 0) {
            imageView.setImageResource(resId)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * A null action hides the button and also gives it null text and a null listener, so a hidden
     * recycled button holds nothing from its last model.
     */
    private fun bindAction(button: Button, action: Action?) {
        button.visibility = if (action == null) View.GONE else View.VISIBLE
        button.text = action?.title
        button.setOnClickListener(action?.let { View.OnClickListener { action.perform?.run() } })
    }

    class Holder : VectorEpoxyHolder() {
        val titleIcon by bind<ImageView>(R.id.itemGenericTitleImage)
        val titleText by bind<TextView>(R.id.itemGenericTitleText)
        val descriptionText by bind<TextView>(R.id.itemGenericDescriptionText)
        val accessoryImage by bind<ImageView>(R.id.itemGenericAccessoryImage)
        val progressBar by bind<ProgressBar>(R.id.itemGenericProgressBar)
        val actionButton by bind<Button>(R.id.itemGenericActionButton)
        val destructiveButton by bind<Button>(R.id.itemGenericDestructiveButton)
    }
}
