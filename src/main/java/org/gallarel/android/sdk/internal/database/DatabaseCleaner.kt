package org.gallarel.android.sdk.internal.database

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Meant to trim the session store when the session starts; the store the SDK keeps now holds
 * nothing that grows without bound, so there is nothing to trim yet.
 */
internal class DatabaseCleaner @Inject constructor(
        @Suppress("unused") private val realmConfiguration: RealmConfiguration,
        @Suppress("unused") private val taskExecutor: TaskExecutor
) : SessionLifecycleObserver
