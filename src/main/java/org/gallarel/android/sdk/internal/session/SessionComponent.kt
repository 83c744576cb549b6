/*
 * Declares the per-session Dagger component, whose accessors hand out the session, its sync task,
 * connectivity checker, task executor and coroutine dispatchers. Each inject overload performs
 * members injection, filling the @Inject members of an object the component did not build itself,
 * here the session's workers.
 */
package org.gallarel.android.sdk.internal.session

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers

/**
 * One signed-in session's component: it hands out the session and injects the session's workers.
 */
internal interface SessionComponent {

    /**
     * The accessors return whatever the component's bindings provide; whether repeated calls share
     * one instance depends on how each binding is scoped.
     */
    fun coroutineDispatchers(): MatrixCoroutineDispatchers

    fun session(): Session

    fun syncTask(): SyncTask

    fun networkConnectivityChecker(): NetworkConnectivityChecker

    fun taskExecutor(): TaskExecutor

    /**
     * Members injection works on the declared type, so each worker class needs its own overload
     * here, and a subclass passed in gets only the members of the type named in the overload.
     */
    fun inject(worker: SendEventWorker)

    fun inject(worker: SendRelationWorker)

    fun inject(worker: RedactEventWorker)

    fun inject(worker: MultipleEventSendingDispatcherWorker)

    fun inject(worker: UploadContentWorker)

    fun inject(worker: SyncWorker)

    fun inject(worker: AddHttpPusherWorker)

    fun inject(worker: GetGroupDataWorker)

    fun inject(worker: SendVerificationMessageWorker)

    fun inject(worker: SendGossipRequestWorker)

    fun inject(worker: CancelGossipRequestWorker)

    fun inject(worker: SendGossipWorker)

    fun inject(worker: UpdateTrustWorker)
}
