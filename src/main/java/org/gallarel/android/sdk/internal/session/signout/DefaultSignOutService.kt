package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/** Signs the session out or in again through the sign-out tasks. */
internal class DefaultSignOutService @Inject constructor(
        private val signOutTask: SignOutTask,
        private val signInAgainTask: SignInAgainTask,
        private val sessionParamsStore: SessionParamsStore,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor
) : SignOutService {

    override fun signInAgain(password: String, callback: MatrixCallback<Unit>): Cancelable {
        return signInAgainTask.configureWith(SignInAgainTask.Params(password)) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }

    override fun updateCredentials(credentials: Credentials, callback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            sessionParamsStore.updateCredentials(credentials)
        }
    }

    override fun signOut(signOutFromHomeserver: Boolean, callback: MatrixCallback<Unit>): Cancelable {
        return signOutTask.configureWith(SignOutTask.Params(signOutFromHomeserver)) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }
}
