/*
 * createWorker filters by package and builds the worker reflectively through its (Context,
 * WorkerParameters) constructor. It then chains sessionIdOf, SessionManager.getSessionComponent
 * and inject, and a null at any step ends the chain. Only the worker types listed in inject
 * receive injection. The Moshi adapter used for the JSON scan is built anew on each sessionIdOf
 * call that gets that far.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker

/**
 * WorkManager's factory of the SDK's workers: it creates each one and has the component of the
 * session its work data names inject it. Workers of other code are left to WorkManager.
 */
internal class MatrixWorkerFactory(private val sessionManager: SessionManager) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // Returning null tells WorkManager to fall back to its default factory. The prefix ends in
        // a dot, so a class such as org.gallarel.android.sdkx.Foo does not match.
        if (!workerClassName.startsWith(SDK_PACKAGE)) return null
        // Setting isAccessible lets a non-public constructor be used. A missing class or
        // constructor, or a class that is not a ListenableWorker, throws here rather than
        // returning null.
        val worker = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .apply { isAccessible = true }
                .newInstance(appContext, workerParameters)
        // Without its session (signed out since) the worker stays uninjected and fails its work
        sessionIdOf(workerParameters.inputData)
                ?.let { sessionManager.getSessionComponent(it) }
                ?.let { inject(it, worker) }
        return worker
    }

    private fun inject(component: SessionComponent, worker: ListenableWorker) {
        // A worker of a type not listed here matches no branch and is returned uninjected. Each
        // branch calls the inject overload for that exact type.
        when (worker) {
            is SyncWorker -> component.inject(worker)
            is SendEventWorker -> component.inject(worker)
            is SendRelationWorker -> component.inject(worker)
            is RedactEventWorker -> component.inject(worker)
            is MultipleEventSendingDispatcherWorker -> component.inject(worker)
            is UploadContentWorker -> component.inject(worker)
            is AddHttpPusherWorker -> component.inject(worker)
            is GetGroupDataWorker -> component.inject(worker)
            is SendVerificationMessageWorker -> component.inject(worker)
            is SendGossipRequestWorker -> component.inject(worker)
            is CancelGossipRequestWorker -> component.inject(worker)
            is SendGossipWorker -> component.inject(worker)
            is UpdateTrustWorker -> component.inject(worker)
        }
    }

    /**
     * A worker's data names its session under [KEY_SESSION_ID], or holds its params as JSON with
     * a sessionId field.
     */
    private fun sessionIdOf(data: Data): String? {
        // Example: data holding sessionId = "abc" returns "abc" at once. Otherwise a string value
        // such as {"sessionId":"abc"} yields "abc" from the JSON scan below.
        data.getString(KEY_SESSION_ID)?.let { return it }
        val adapter = MoshiProvider.providesMoshi().adapter(Map::class.java)
        // Values are scanned in the map's iteration order, and the first that parses as a JSON
        // object with a string sessionId wins. Non-string values are skipped, and parse failures
        // or non-object JSON are swallowed by runCatching.
        return data.keyValueMap.values.asSequence()
                .filterIsInstance<String>()
                .mapNotNull { value -> runCatching { adapter.fromJson(value)?.get(KEY_SESSION_ID) as? String }.getOrNull() }
                .firstOrNull()
    }

    companion object {
        /**
         * Public so callers can store the session id under the same key that sessionIdOf reads
         * first.
         */
        const val KEY_SESSION_ID = "sessionId"
        private const val SDK_PACKAGE = "org.gallarel.android.sdk."
    }
}
