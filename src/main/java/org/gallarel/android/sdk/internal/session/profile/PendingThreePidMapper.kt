/*
 * Converts pending three-pids between the domain class and PendingThreePidEntity rows. The
 * ThreePid is split into an email column and an msisdn column, while the client secret, send
 * attempt, sid and optional submit URL are copied as they are.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity
import javax.inject.Inject

/**
 * A three-pid waiting for its validation: the secrets the homeserver needs to add it.
 */
internal data class PendingThreePid(
        val threePid: ThreePid,
        val clientSecret: String,
        val sendAttempt: Int,
        val sid: String,
        val submitUrl: String?
)

/** Maps pending three-pids to and from their entity. */
internal class PendingThreePidMapper @Inject constructor() {

    fun map(entity: PendingThreePidEntity): PendingThreePid = PendingThreePid(
            threePid = entity.`realmGet$email`()?.let { ThreePid.Email(it) } ?: ThreePid.Msisdn(entity.`realmGet$msisdn`() ?: ""),
            clientSecret = entity.`realmGet$clientSecret`(),
            sendAttempt = entity.`realmGet$sendAttempt`(),
            sid = entity.`realmGet$sid`(),
            submitUrl = entity.`realmGet$submitUrl`()
    )

    fun map(domain: PendingThreePid): PendingThreePidEntity = PendingThreePidEntity().apply {
        // The column that does not match the ThreePid's type is set to null, so reading the row
        // back picks the same kind.
        `realmSet$email`((domain.threePid as? ThreePid.Email)?.email)
        `realmSet$msisdn`((domain.threePid as? ThreePid.Msisdn)?.msisdn)
        `realmSet$clientSecret`(domain.clientSecret)
        `realmSet$sendAttempt`(domain.sendAttempt)
        `realmSet$sid`(domain.sid)
        `realmSet$submitUrl`(domain.submitUrl)
    }
}
