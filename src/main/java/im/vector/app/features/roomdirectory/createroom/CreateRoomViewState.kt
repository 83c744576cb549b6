/*
 * Immutable snapshot of the create room form; the view model replaces it through copy for every
 * edit and every request step.
 */
package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * The create room form: name, topic, whether the room is public (then with its alias), and the request's state.
 */
data class CreateRoomViewState(
        val roomName: String = "",
        val roomTopic: String = "",
        val isPublic: Boolean = false,
        val roomAliasLocalPart: String = "",
        val homeServerName: String = "",
        val asyncCreateRoomRequest: Async<String> = Uninitialized
) : MvRxState {

    /**
     * MvRx builds the first state from the fragment's CreateRoomArgs with this constructor, so the
     * search text fills the name field.
     */
    constructor(args: CreateRoomArgs) : this(roomName = args.initialName)
}
