package org.gallarel.android.sdk.api.session.securestorage

import com.squareup.moshi.JsonClass

/**
 * The passphrase settings of a secret storage key.
 */
@JsonClass(generateAdapter = true)
class SsssPassphrase
