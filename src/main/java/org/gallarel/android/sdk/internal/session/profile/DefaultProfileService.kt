/*
 * Reads and updates the user's profile and third-party identifiers through tasks, and serves the
 * identifiers from the local realm. Several writes run in the task executor's scope with the main
 * dispatcher given for the callback, and update the user store or refresh the identifier list only
 * after the server call succeeds, so local data changes only once the server accepts. One-shot
 * reads open a realm instance per call, while the live variants observe the same tables through
 * monarchy.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.database.use
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.identity.threePidOf
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.user.UserStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/** The profile service: profile and three-pids at the homeserver, kept in the session's storage. */
internal class DefaultProfileService @Inject constructor(
        private val taskExecutor: TaskExecutor,
        private val monarchy: Monarchy,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val refreshUserThreePidsTask: RefreshUserThreePidsTask,
        private val getProfileInfoTask: GetProfileInfoTask,
        private val setDisplayNameTask: SetDisplayNameTask,
        private val setAvatarUrlTask: SetAvatarUrlTask,
        private val addThreePidTask: AddThreePidTask,
        private val validateSmsCodeTask: ValidateSmsCodeTask,
        private val finalizeAddingThreePidTask: FinalizeAddingThreePidTask,
        private val deleteThreePidTask: DeleteThreePidTask,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val userStore: UserStore,
        private val fileUploader: FileUploader
) : ProfileService {

    override fun getDisplayName(userId: String, matrixCallback: MatrixCallback<Optional<String>>): Cancelable =
            getProfileField(userId, ProfileService.DISPLAY_NAME_KEY, matrixCallback)

    override fun getAvatarUrl(userId: String, matrixCallback: MatrixCallback<Optional<String>>): Cancelable =
            getProfileField(userId, ProfileService.AVATAR_URL_KEY, matrixCallback)

    /**
     * Fetches the whole profile and keeps one field; a missing or non-string value gives an empty
     * Optional, while a failed request goes to onFailure.
     */
    private fun getProfileField(userId: String, key: String, matrixCallback: MatrixCallback<Optional<String>>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, matrixCallback) {
            Optional.from(getProfileInfoTask.execute(GetProfileInfoTask.Params(userId))[key] as? String)
        }
    }

    override fun getProfile(userId: String, matrixCallback: MatrixCallback<JsonDict>): Cancelable {
        return getProfileInfoTask.configureWith(GetProfileInfoTask.Params(userId)) {
            this.callback = matrixCallback
        }.executeBy(taskExecutor)
    }

    override fun setDisplayName(userId: String, newDisplayName: String, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, matrixCallback) {
            setDisplayNameTask.execute(SetDisplayNameTask.Params(userId, newDisplayName))
            // Runs only after the server accepted the name; if the task throws, the local user
            // stays as it was and the callback gets the failure.
            userStore.createOrUpdate(userId, displayName = newDisplayName)
        }
    }

    override fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, matrixCallback) {
            // The upload comes first, with mime type image/jpeg, and its content URI becomes the
            // avatar; a failed upload stops before the profile changes.
            val contentUri = fileUploader.uploadFromUri(newAvatarUri, fileName, "image/jpeg").contentUri
            setAvatarUrlTask.execute(SetAvatarUrlTask.Params(userId, contentUri))
            userStore.createOrUpdate(userId, avatarUrl = contentUri)
        }
    }

    /**
     * The instance is closed by use when the block ends; rows for which toThreePid gives null are
     * dropped.
     */
    override fun getThreePids(): List<ThreePid> = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(UserThreePidEntity::class.java).findAll().mapNotNull { it.toThreePid() }
    }

    override fun getThreePidsLive(refreshData: Boolean): LiveData<List<ThreePid>> {
        // The refresh starts in the background and this returns at once; the returned LiveData
        // picks up rows as they change.
        if (refreshData) refreshUserThreePidsTask.configureWith(Unit).executeBy(taskExecutor)
        // Mapping can give null for a row, so the list is filtered after mapping.
        return Transformations.map(monarchy.findAllMappedWithChanges({ realm -> realm.where(UserThreePidEntity::class.java) }, { it.toThreePid() })) {
            it.filterNotNull()
        }
    }

    override fun getPendingThreePids(): List<ThreePid> = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(PendingThreePidEntity::class.java).findAll().map { pendingThreePidMapper.map(it).threePid }
    }

    override fun getPendingThreePidsLive(): LiveData<List<ThreePid>> = monarchy.findAllMappedWithChanges(
            { realm -> realm.where(PendingThreePidEntity::class.java) },
            { pendingThreePidMapper.map(it).threePid }
    )

    override fun addThreePid(threePid: ThreePid, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return addThreePidTask.configureWith(AddThreePidTask.Params(threePid)) {
            callback = matrixCallback
        }.executeBy(taskExecutor)
    }

    override fun submitSmsCode(threePid: ThreePid.Msisdn, code: String, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return validateSmsCodeTask.configureWith(ValidateSmsCodeTask.Params(threePid, code)) {
            callback = matrixCallback
        }.executeBy(taskExecutor)
    }

    override fun finalizeAddingThreePid(threePid: ThreePid, uiaSession: String?, accountPassword: String?, matrixCallback: MatrixCallback<Unit>): Cancelable {
        // The same task finishes an addition or, with the last flag true and no UIA session or
        // password, cancels it.
        return finalize(FinalizeAddingThreePidTask.Params(threePid, uiaSession, accountPassword, false), matrixCallback)
    }

    override fun cancelAddingThreePid(threePid: ThreePid, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return finalize(FinalizeAddingThreePidTask.Params(threePid, null, null, true), matrixCallback)
    }

    /**
     * The three-pid list is refreshed only after the finalize task succeeds; a failure skips the
     * refresh and reaches the callback.
     */
    private fun finalize(params: FinalizeAddingThreePidTask.Params, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, matrixCallback) {
            finalizeAddingThreePidTask.execute(params)
            refreshUserThreePidsTask.execute(Unit)
        }
    }

    override fun deleteThreePid(threePid: ThreePid, matrixCallback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, matrixCallback) {
            // After a deletion the list is re-read through refreshUserThreePidsTask rather than
            // the row being removed locally.
            deleteThreePidTask.execute(DeleteThreePidTask.Params(threePid))
            refreshUserThreePidsTask.execute(Unit)
        }
    }

    /**
     * Reads medium and address through the realmGet accessors; null when threePidOf yields none.
     */
    private fun UserThreePidEntity.toThreePid(): ThreePid? = threePidOf(`realmGet$medium`(), `realmGet$address`())
}
