/*
 * Sends verification messages to one user's devices as to-device events. The factory passes its
 * send task into each new transport, and send builds one user-to-device content map that it hands
 * to that task in a single call.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Sends verification messages to devices as to-device events.
 */
internal class VerificationTransportToDevice(
        private val sendToDeviceTask: SendToDeviceTask,
        private val myDeviceId: String?
) {
    suspend fun send(type: String, content: Map<String, Any>, otherUserId: String, otherDeviceIds: List<String>) {
        val contentMap = MXUsersDevicesMap<Any>()
        // Every device id gets the same content under the one user id. An empty device list leaves
        // the map empty, yet the task still runs.
        otherDeviceIds.forEach { contentMap.setObject(otherUserId, it, content) }
        sendToDeviceTask.execute(SendToDeviceTask.Params(type, contentMap))
    }
}

/** Makes the to-device verification transport. */
internal class VerificationTransportToDeviceFactory @Inject constructor(
        private val sendToDeviceTask: SendToDeviceTask,
        private val myDeviceId: String?,
        private val taskExecutor: TaskExecutor
) {
    fun createTransport() = VerificationTransportToDevice(sendToDeviceTask, myDeviceId)
}
