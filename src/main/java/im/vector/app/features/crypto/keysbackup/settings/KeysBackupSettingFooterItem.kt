/*
 * Epoxy model for the footer of the keys backup settings list, with two optional buttons. bind
 * applies each button's text and click listener through bindButton. The holder finds the two
 * buttons by id in the footer layout.
 */
package im.vector.app.features.crypto.keysbackup.settings

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * The one or two buttons at the foot of the keys backup settings list.
 */
@EpoxyModelClass(layout = R.layout.item_keys_backup_settings_button_footer)
abstract class KeysBackupSettingFooterItem : VectorEpoxyModel<KeysBackupSettingFooterItem.Holder>() {

    /**
     * A null text hides button 1. KeysBackupManageActivity leaves it null for no footer it builds,
     * but a footer with one action leaves button 2 unset.
     */
    var textButton1: String? = null

    var clickOnButton1: View.OnClickListener? = null

    var textButton2: String? = null

    var clickOnButton2: View.OnClickListener? = null

    override fun createNewHolder() = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindButton(holder.button1, textButton1, clickOnButton1)
        bindButton(holder.button2, textButton2, clickOnButton2)
    }

    private fun bindButton(button: Button, text: String?, listener: View.OnClickListener?) {
        // A button without text is GONE, so the layout closes up around it.
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.text = text
        // The listener is set even when it is null, so a recycled view drops a listener left over
        // from an earlier bind.
        button.setOnClickListener(listener)
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * Looked up by id from the bound view, as the holder's bind delegate provides.
         */
        val button1 by bind<Button>(R.id.keys_backup_settings_footer_button1)
        val button2 by bind<Button>(R.id.keys_backup_settings_footer_button2)
    }
}
