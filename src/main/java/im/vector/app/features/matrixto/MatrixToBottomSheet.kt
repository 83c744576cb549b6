/*
 * Bottom sheet that shows the user a permalink resolves to and lets the user start a direct chat
 * with them. The link arrives as MatrixToArgs under MvRx's argument key; the view model builds its
 * initial state from it and starts resolving at once, and invalidate redraws the card from every
 * state. The send button hands the resolved item to the view model, which answers with
 * NavigateToRoom. The sheet passes that room id to its activity when the activity implements
 * InteractionListener, then closes.
 */
package im.vector.app.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetMatrixToCardBinding
import im.vector.app.features.home.AvatarRenderer
import de.dvelop.communitychat.R
import java.io.Serializable
import javax.inject.Inject

/**
 * The card of the user a permalink points at: avatar, name and id, and a button that starts a direct chat.
 */
class MatrixToBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetMatrixToCardBinding>() {

    /**
     * Serializable so that it can travel in the fragment's arguments bundle.
     */
    data class MatrixToArgs(val matrixToLink: String) : Serializable

    /** What the host does with the room the chat is in. */
    interface InteractionListener {
        fun navigateToRoom(roomId: String)
    }

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixToBottomSheetViewModelFactory: MatrixToBottomSheetViewModel.Factory

    /**
     * Built through the view model's companion factory, which reads
     * matrixToBottomSheetViewModelFactory from this fragment, so injection has to happen before
     * viewModel is first read.
     */
    private val viewModel: MatrixToBottomSheetViewModel by fragmentViewModel()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetMatrixToCardBinding {
        val v = inflater.inflate(R.layout.bottom_sheet_matrix_to_card, container, false)
        // The binding is built by hand: the root has to be a ConstraintLayout or the cast fails,
        // and the views have to be passed in the order of the binding's constructor.
        return BottomSheetMatrixToCardBinding(v as ConstraintLayout, v.findViewById(R.id.matrixToCardAvatar),
                v.findViewById(R.id.matrixToCardButtonLoading), v.findViewById(R.id.matrixToCardContentLoading),
                v.findViewById(R.id.matrixToCardNameText), v.findViewById(R.id.matrixToCardSendMessageButton),
                v.findViewById(R.id.matrixToCardUserContentVisibility), v.findViewById(R.id.matrixToCardUserIdText))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.matrixToCardSendMessageButton.setOnClickListener {
            // matrixItem() gives the item only on Success, so a tap while loading or after a
            // failure does nothing.
            withState(viewModel) { state -> state.matrixItem()?.let { viewModel.handle(MatrixToAction.StartChattingWithUser(it)) } }
        }
        // Every event closes the sheet after it is handled, even when the activity does not
        // implement InteractionListener and nothing navigates.
        viewModel.observeViewEvents { event ->
            when (event) {
                is MatrixToViewEvents.NavigateToRoom -> (activity as? InteractionListener)?.navigateToRoom(event.roomId)
            }
            dismiss()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.matrixToCardContentLoading.isVisible = state.matrixItem is Loading
        views.matrixToCardUserContentVisibility.isVisible = state.matrixItem is Success
        when (val item = state.matrixItem) {
            is Success -> {
                views.matrixToCardNameText.text = item().getBestName()
                views.matrixToCardUserIdText.text = item().id
                avatarRenderer.render(item(), views.matrixToCardAvatar)
            }
            is Fail    -> {
                // On failure the user content area is reused: the error's message takes the name's
                // place and the raw link takes the id's place.
                views.matrixToCardUserContentVisibility.isVisible = true
                views.matrixToCardNameText.text = item.error.message
                views.matrixToCardUserIdText.text = state.deepLink
                views.matrixToCardSendMessageButton.isVisible = false
            }
            else       -> Unit
        }
        // The button's own progress tracks only the chat creation, not the user lookup.
        views.matrixToCardButtonLoading.isVisible = state.startChattingState is Loading
        // The send button hides while a chat is being started, so it cannot be tapped twice, and
        // whenever no user is resolved.
        views.matrixToCardSendMessageButton.isInvisible = state.startChattingState is Loading || state.matrixItem !is Success
    }

    companion object {
        /**
         * Puts the link under MvRx's argument key, where the state's MatrixToArgs constructor
         * picks it up.
         */
        fun withLink(link: String) = MatrixToBottomSheet().apply { arguments = bundleOf(MvRx.KEY_ARG to MatrixToArgs(link)) }
    }
}
