package org.gallarel.android.sdk.internal.crypto

import com.zhuinden.monarchy.Monarchy
import javax.inject.Inject

/**
 * What the crypto side needs of the session's rooms.
 */
internal class CryptoSessionInfoProvider @Inject constructor(private val monarchy: Monarchy)
