/*
 * Exposes password change and account deactivation as suspend calls. Each wraps its arguments in
 * task params and runs the task in the caller's coroutine, so any exception from a task reaches
 * the caller.
 */
package org.gallarel.android.sdk.internal.session.account

import org.gallarel.android.sdk.api.session.account.AccountService
import javax.inject.Inject

/** Password change and deactivation through the account tasks. */
internal class DefaultAccountService @Inject constructor(
        private val changePasswordTask: ChangePasswordTask,
        private val deactivateAccountTask: DeactivateAccountTask
) : AccountService {

    override suspend fun changePassword(password: String, newPassword: String) {
        changePasswordTask.execute(ChangePasswordTask.Params(password, newPassword))
    }

    override suspend fun deactivateAccount(password: String, eraseAllData: Boolean) {
        deactivateAccountTask.execute(DeactivateAccountTask.Params(password, eraseAllData))
    }
}
