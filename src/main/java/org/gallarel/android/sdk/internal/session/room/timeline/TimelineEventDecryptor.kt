package org.gallarel.android.sdk.internal.session.room.timeline

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import javax.inject.Inject

/**
 * Decrypts the encrypted events a timeline shows, in the background. Encrypted rooms come with the crypto issue.
 */
internal class TimelineEventDecryptor @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val cryptoService: CryptoService
)
