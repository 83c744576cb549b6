/*
 * Carries form edits and the submit request from the fragment to CreateRoomViewModel.handle. Each
 * Set action replaces one field of CreateRoomViewState, and Create starts validation and then the
 * request.
 */
package im.vector.app.features.roomdirectory.createroom

import im.vector.app.core.platform.VectorViewModelAction

/**
 * The create room form's changes and its submission.
 */
sealed class CreateRoomAction : VectorViewModelAction {
    data class SetName(val name: String) : CreateRoomAction()
    data class SetTopic(val topic: String) : CreateRoomAction()
    data class SetIsPublic(val isPublic: Boolean) : CreateRoomAction()
    data class SetRoomAliasLocalPart(val aliasLocalPart: String) : CreateRoomAction()
    object Create : CreateRoomAction()
}
