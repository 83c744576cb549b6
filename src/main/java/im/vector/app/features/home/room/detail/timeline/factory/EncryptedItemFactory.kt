/*
 * Builds an undecryptable event's item by handing DefaultItemFactory its text: the decryption
 * error when mCryptoErrorReason is set, and the plain encrypted-message string otherwise.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the item of an encrypted event that could not be decrypted, with the error that stopped it once known.
 */
class EncryptedItemFactory(
        private val defaultItemFactory: DefaultItemFactory,
        private val stringProvider: StringProvider
) {

    /**
     * For example, a set error reason gives room_event_encrypted_error filled with that reason,
     * and a null reason gives room_event_encrypted with no argument.
     */
    fun create(event: TimelineEvent, highlight: Boolean, callback: TimelineEventController.Callback?): DefaultItem =
            defaultItemFactory.create(event, highlight, callback, event.root.mCryptoErrorReason
                    ?.let { stringProvider.getString(R.string.room_event_encrypted_error, it) } ?: stringProvider.getString(R.string.room_event_encrypted))
}
