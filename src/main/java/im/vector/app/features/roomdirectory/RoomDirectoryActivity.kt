/*
 * Hosts the directory's fragments in one container and owns the activity-scoped
 * RoomDirectoryViewModel they share. The public rooms list is always placed first. The create room
 * form, the directory picker and the room preview replace it on the back stack, so Back returns to
 * the list. The companion builds intents that open the list, or the form or a preview over it.
 * openRoom ends the flow by launching the room and returning its id as the result.
 */
package im.vector.app.features.roomdirectory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.roomdirectory.createroom.CreateRoomArgs
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewData
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import javax.inject.Inject

/**
 * The room directory: the homeserver's public rooms, and the create room form reached from it.
 */
class RoomDirectoryActivity : VectorBaseActivity() {

    /**
     * Injected in injectWith, before the view model is first read, because the view model's
     * companion takes its factory from this field.
     */
    @Inject lateinit var roomDirectoryViewModelFactory: RoomDirectoryViewModel.Factory

    private val roomDirectoryViewModel: RoomDirectoryViewModel by viewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        // Skipped on recreation, where the fragment manager restores the stack itself. commitNow
        // puts the list in place synchronously, so fragments added from the extras land above it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, PublicRoomsFragment::class.java, null)
                    .commitNow()
            // If the intent has both a create room name and a preview, both are shown, and the
            // preview ends on top of the stack.
            intent.getStringExtra(EXTRA_CREATE_ROOM_NAME)?.let { showCreateRoom(it) }
            (intent.getSerializableExtra(EXTRA_ROOM_PREVIEW) as? RoomPreviewData)?.let { showRoomPreview(it) }
        }
        // Built with the activity, so that its first page loads as the screen opens
        roomDirectoryViewModel.hashCode()
    }

    /** Opens the create room form, its name filled with what the user searched for. */
    fun showCreateRoom(initialName: String) {
        // replace with addToBackStack, here and in the two methods below: Back pops the new
        // fragment and restores the one it replaced.
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, CreateRoomFragment::class.java, bundleOf(MvRx.KEY_ARG to CreateRoomArgs(initialName)))
                .addToBackStack(CreateRoomFragment::class.java.name)
                .commit()
    }

    /** Opens the directory picker, whose choice the public rooms list then browses. */
    fun showRoomDirectoryPicker() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, RoomDirectoryPickerFragment::class.java, null)
                .addToBackStack(RoomDirectoryPickerFragment::class.java.name)
                .commit()
    }

    /** Opens the preview of a public room the user is not in, from which it can be joined. */
    fun showRoomPreview(publicRoom: PublicRoom) = showRoomPreview(RoomPreviewData(publicRoom.roomId, publicRoom.name,
            publicRoom.getPrimaryAlias(), publicRoom.topic, publicRoom.avatarUrl, peekFromServer = true))

    private fun showRoomPreview(data: RoomPreviewData) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, RoomPreviewNoPreviewFragment::class.java, bundleOf(MvRx.KEY_ARG to data))
                .addToBackStack(RoomPreviewNoPreviewFragment::class.java.name)
                .commit()
    }

    /** The room joined or created (in the store by now): the directory's work is done and the room opens. */
    fun openRoom(roomId: String) {
        // The room is started before finishing, and EXTRA_ROOM_ID in the result tells the caller
        // which room was opened.
        startActivity(RoomDetailActivity.newIntent(this, RoomDetailArgs(roomId)))
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ROOM_ID, roomId))
        finish()
    }

    fun showFailure(throwable: Throwable) {
        // A short toast with the error formatted by the application-wide ErrorFormatter.
        Toast.makeText(this, screenErrorFormatter().toHumanReadable(throwable), Toast.LENGTH_SHORT).show()
    }

    private fun screenErrorFormatter() = (application as im.vector.app.VectorApplication).vectorComponent.errorFormatter()

    companion object {
        // EXTRA_ROOM_ID and EXTRA_INITIAL_FILTER are public because the first is read from the
        // result and the second by PublicRoomsFragment. The other two are set only through the
        // intent builders below.
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        const val EXTRA_INITIAL_FILTER = "EXTRA_INITIAL_FILTER"
        private const val EXTRA_CREATE_ROOM_NAME = "EXTRA_CREATE_ROOM_NAME"
        private const val EXTRA_ROOM_PREVIEW = "EXTRA_ROOM_PREVIEW"

        /** The directory, searched first for [initialFilter]. */
        fun getIntent(context: Context, initialFilter: String = ""): Intent =
                Intent(context, RoomDirectoryActivity::class.java).putExtra(EXTRA_INITIAL_FILTER, initialFilter)

        /** The create room form over the directory, the room's name filled with [initialName]. */
        fun getCreateRoomIntent(context: Context, initialName: String = ""): Intent =
                getIntent(context).putExtra(EXTRA_CREATE_ROOM_NAME, initialName)

        /** The preview of a room the user is not in, over the directory. */
        fun getRoomPreviewIntent(context: Context, data: RoomPreviewData): Intent = getIntent(context).putExtra(EXTRA_ROOM_PREVIEW, data)
    }
}
