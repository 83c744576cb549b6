/*
 * Holds a single required transactionId string, compared by value.
 */
package org.gallarel.android.sdk.api.session.room.model.message

data class ValidVerificationDone(
        val transactionId: String
)
