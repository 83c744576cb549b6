package org.gallarel.android.sdk.api.session.securestorage

/**
 * The passphrase settings of a secret storage key.
 */
class SsssPassphrase
