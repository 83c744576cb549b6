package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.StringProvider
import javax.inject.Inject
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory

/**
 * What verification in a room (direct message) would send its messages through, as room events sent by work. The
 * verification service sends its messages to devices (to-device events), so it makes no transport from this.
 */
internal class VerificationTransportRoomMessageFactory @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val stringProvider: StringProvider,
        private val sessionId: String,
        private val userId: String,
        private val deviceId: String?,
        @Suppress("unused") private val localEchoEventFactory: LocalEchoEventFactory?,
        private val taskExecutor: TaskExecutor
)
