package org.gallarel.android.sdk.internal.database

import android.content.Context
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import javax.inject.Inject

/**
 * Holds the encryption keys of the session's realms.
 */
internal class RealmKeysUtils @Inject constructor(context: Context, private val secretStoringUtils: SecretStoringUtils)
