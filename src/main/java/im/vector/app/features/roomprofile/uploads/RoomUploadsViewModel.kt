/*
 * Backs the room uploads page by fetching the room's uploads one page at a time and wrapping each
 * event in UploadEvent. It then appends each page to the state, with media (images and videos) and
 * other files in separate lists. Paging relies on the token kept between calls and on the state's
 * hasMore and asyncEventsRequest, which also stop a second request from starting while one runs.
 * Download and Share both go through download, which fetches the file through the session and
 * posts a one-off view event with the file or the failure. Page loading runs in the view model's
 * own coroutine scope, which is cancelled when the view model is cleared.
 */
package im.vector.app.features.roomprofile.uploads

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.roomprofile.RoomProfileArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import java.io.File

/** A file or media message of the room, as the uploads page shows it. */
data class UploadEvent(val event: Event) {
    /**
     * The content is read again on every access, since this is a getter and not a stored value.
     * When the event has no clear content the map is empty, so every field below falls back to
     * null or an empty string.
     */
    private val content get() = event.getClearContent().orEmpty()
    val eventId get() = event.eventId.orEmpty()
    val msgType get() = content["msgtype"] as? String
    val body get() = content["body"] as? String ?: ""
    /**
     * A plain url string in the content wins. The url comes from the encrypted file info only when
     * the content has no url or it is not a string.
     */
    val url get() = content["url"] as? String ?: elementToDecrypt?.url

    /** The file info of a file of an encrypted room. */
    val elementToDecrypt get() = content.toModel<MessageFileContent>()?.encryptedFileInfo
    private val info get() = content["info"] as? Map<*, *>
    val mimeType get() = info?.get("mimetype") as? String
    /**
     * Dimensions may arrive as any JSON number, for example 640.0, hence the Number cast and
     * toInt. A missing or non-numeric value gives null.
     */
    val width get() = (info?.get("w") as? Number)?.toInt()
    val height get() = (info?.get("h") as? Number)?.toInt()
    val thumbnailUrl get() = info?.get("thumbnail_url") as? String
    /**
     * Decides the split made in handleLoadMore: m.image and m.video go to the media grid, and any
     * other or missing msgtype goes to the file list.
     */
    val isMedia get() = msgType == MSG_TYPE_IMAGE || msgType == MSG_TYPE_VIDEO

    companion object {
        const val MSG_TYPE_IMAGE = "m.image"
        const val MSG_TYPE_VIDEO = "m.video"
    }
}

data class RoomUploadsViewState(
        val roomId: String = "",
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val mediaEvents: List<UploadEvent> = emptyList(),
        val fileEvents: List<UploadEvent> = emptyList(),
        val asyncEventsRequest: Async<Unit> = Uninitialized,
        val hasMore: Boolean = true
) : MvRxState {
    /**
     * Lets MvRx build the first state from the fragment's arguments. Every other field keeps its
     * default, so hasMore starts true and the first page can load.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomUploadsAction : VectorViewModelAction {
    data class Download(val uploadEvent: UploadEvent) : RoomUploadsAction()
    data class Share(val uploadEvent: UploadEvent) : RoomUploadsAction()
    object Retry : RoomUploadsAction()
    object LoadMore : RoomUploadsAction()
}

sealed class RoomUploadsViewEvents : VectorViewEvents {
    data class FileReadyForSaving(val file: File, val title: String) : RoomUploadsViewEvents()
    data class FileReadyForSharing(val file: File, val mimeType: String?, val uri: Uri?) : RoomUploadsViewEvents()
    data class Failure(val throwable: Throwable) : RoomUploadsViewEvents()
}

/**
 * The room's uploads, fetched page by page from the homeserver and split into media (images and
 * videos) and other files; a file can be downloaded or shared.
 */
class RoomUploadsViewModel(
        initialState: RoomUploadsViewState,
        private val session: Session
) : VectorViewModel<RoomUploadsViewState, RoomUploadsAction, RoomUploadsViewEvents>(initialState) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later pages can
     * still load. The Main dispatcher means the token and the setState calls after the fetch run
     * on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    interface Factory {
        fun create(initialState: RoomUploadsViewState): RoomUploadsViewModel
    }

    companion object : MvRxViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> {
        private const val PAGE_SIZE = 50

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: RoomUploadsViewState): RoomUploadsViewModel? {
            // The view model is only ever created for a RoomUploadsFragment, because this cast
            // fails for any other owner.
            val fragment: RoomUploadsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    /**
     * Null when the session does not know the room. In that case no summary is set and
     * handleLoadMore never requests anything.
     */
    private val room = session.getRoom(initialState.roomId)
    /**
     * Pagination token for the next page: null for the first request, then whatever the previous
     * page returned.
     */
    private var token: String? = null

    init {
        room?.roomSummary()?.let { setState { copy(roomSummary = Success(it)) } }
        // The first page loads as soon as the view model exists; LoadMore and Retry fetch the
        // pages after it.
        handleLoadMore()
    }

    private fun handleLoadMore() = withState { state ->
        if (state.asyncEventsRequest is Loading || !state.hasMore) return@withState
        val room = room ?: return@withState
        setState { copy(asyncEventsRequest = Loading()) }
        scope.launch {
            try {
                val result = room.getUploads(PAGE_SIZE, token)
                token = result.nextToken
                // Each page is split on its own. For example, a page of 50 holding 12 images or
                // videos appends 12 to mediaEvents and 38 to fileEvents, keeping the order the
                // page returned.
                val (media, files) = result.events.map { UploadEvent(it) }.partition { it.isMedia }
                setState {
                    // Pages accumulate, and only the latest page's hasMore decides whether a later
                    // LoadMore does anything.
                    copy(asyncEventsRequest = Success(Unit), mediaEvents = mediaEvents + media, fileEvents = fileEvents + files,
                            hasMore = result.hasMore)
                }
            } catch (failure: Throwable) {
                // The token is only updated on success, so Retry asks again for the same page;
                // hasMore keeps its previous value.
                setState { copy(asyncEventsRequest = Fail(failure)) }
            }
        }
    }

    override fun handle(action: RoomUploadsAction) {
        when (action) {
            is RoomUploadsAction.Download -> download(action.uploadEvent) { RoomUploadsViewEvents.FileReadyForSaving(it, action.uploadEvent.body) }
            is RoomUploadsAction.Share    -> download(action.uploadEvent) {
                // Sharing needs both the downloaded file and a temporary shareable URI, which the
                // session builds from the same url and mime type.
                RoomUploadsViewEvents.FileReadyForSharing(it, action.uploadEvent.mimeType,
                        session.getTemporarySharableURI(action.uploadEvent.url, action.uploadEvent.mimeType))
            }
            // Retry and LoadMore make the same call, since the token already points at the page
            // that failed or at the next one.
            RoomUploadsAction.Retry       -> handleLoadMore()
            RoomUploadsAction.LoadMore    -> handleLoadMore()
        }
    }

    /**
     * The passed function turns the downloaded file into the matching view event, so one download
     * path serves both saving and sharing. A failure in either case posts Failure.
     */
    private fun download(uploadEvent: UploadEvent, event: (File) -> RoomUploadsViewEvents) {
        session.downloadFile(uploadEvent.body, uploadEvent.mimeType, uploadEvent.url, uploadEvent.elementToDecrypt, object : MatrixCallback<File> {
            override fun onSuccess(data: File) = _viewEvents.post(event(data))

            override fun onFailure(failure: Throwable) = _viewEvents.post(RoomUploadsViewEvents.Failure(failure))
        })
    }

    override fun onCleared() {
        // Cancelling stops a page request that is still running, so it cannot set state after the
        // view model is cleared.
        scope.cancel()
        super.onCleared()
    }
}
