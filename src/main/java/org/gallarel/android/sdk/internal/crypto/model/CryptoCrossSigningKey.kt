package org.gallarel.android.sdk.internal.crypto.model

/**
 * A cross-signing key of a user: its usages, its keys and the signatures over it.
 */
data class CryptoCrossSigningKey(
        val userId: String,
        val usages: List<String>?,
        val keys: Map<String, String>,
        val signatures: Map<String, Map<String, String>>?
)
