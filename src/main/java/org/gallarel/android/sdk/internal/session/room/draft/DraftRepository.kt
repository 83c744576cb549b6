/*
 * A draft goes from DefaultDraftService, which switches to the io dispatcher, into
 * DraftRepository, which posts it to that room's MutableLiveData. getDraftLive returns that same
 * LiveData, so observers see every save and delete. Any of the three calls creates the holder,
 * empty, on first use, so every caller in the session gets the same object for a room.
 */
package org.gallarel.android.sdk.internal.session.room.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.room.send.DraftService
import org.gallarel.android.sdk.api.session.room.send.UserDraft
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The composer drafts of the session's rooms, one per room, kept in memory per session realm: they last as long as
 * the process.
 */
internal class DraftRepository @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider
) {

    /**
     * This is looked up on each access rather than stored. It is keyed by realmConfiguration.path,
     * and getOrPut creates the session's inner map the first time that path is seen.
     */
    private val drafts: ConcurrentHashMap<String, MutableLiveData<Optional<UserDraft>>>
        get() = DRAFTS.getOrPut(monarchy.realmConfiguration.path) { ConcurrentHashMap() }

    /**
     * A room with no saved draft still gets a holder set to Optional.empty(), so getDraftsLive
     * returns a LiveData even for an unknown room.
     */
    private fun live(roomId: String) = drafts.getOrPut(roomId) { MutableLiveData(Optional.empty()) }

    /**
     * postValue delivers later on the main thread. A read straight after saving may still return
     * the old value, and of several quick posts only the last one is delivered.
     */
    fun saveDraft(roomId: String, userDraft: UserDraft) = live(roomId).postValue(userDraft.toOptional())

    fun deleteDraft(roomId: String) = live(roomId).postValue(Optional.empty())

    fun getDraftsLive(roomId: String): LiveData<Optional<UserDraft>> = live(roomId)

    companion object {
        private val DRAFTS = ConcurrentHashMap<String, ConcurrentHashMap<String, MutableLiveData<Optional<UserDraft>>>>()
    }
}

/**
 * The composer draft of a room.
 */
internal class DefaultDraftService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val draftRepository: DraftRepository,
        private val coroutineDispatchers: MatrixCoroutineDispatchers
) : DraftService {

    override suspend fun saveDraft(draft: UserDraft) = withContext(coroutineDispatchers.io) { draftRepository.saveDraft(roomId, draft) }

    override suspend fun deleteDraft() = withContext(coroutineDispatchers.io) { draftRepository.deleteDraft(roomId) }

    override fun getDraftLive(): LiveData<Optional<UserDraft>> = draftRepository.getDraftsLive(roomId)

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): DraftService
    }
}
