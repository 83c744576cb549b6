package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.StringProvider
import javax.inject.Inject
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory

/**
 * What verification in a room (direct message) would send its messages through, as room events sent by work.
 * Verification here goes through to-device messages only, so no room transport is made yet (and the local echo
 * factory it would build its events with is not taken).
 */
internal class VerificationTransportRoomMessageFactory @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val stringProvider: StringProvider,
        private val sessionId: String,
        private val userId: String,
        private val deviceId: String?,
        // Verification messages in rooms go out as local echoes, as the room's other events do
        @Suppress("unused") private val localEchoEventFactory: LocalEchoEventFactory?,
        private val taskExecutor: TaskExecutor
)
