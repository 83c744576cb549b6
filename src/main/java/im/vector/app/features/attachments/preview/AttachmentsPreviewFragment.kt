/*
 * The preview screen for attachments picked for a room. The args hold the list, the state holds
 * the list plus the current index, and the view model changes only that index. Two Epoxy
 * controllers render the state. Clicks in the miniature strip become SetCurrentAttachment, and
 * each state change reaches both controllers through invalidate, so the large view and the checked
 * miniature move together. Send reads the state once and returns all attachments, not just the one
 * shown, together with the original-size checkbox, as the activity result.
 */
package im.vector.app.features.attachments.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dvelop.communitychat.R
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentAttachmentsPreviewBinding
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * The attachments the user picked, to look at before sending them.
 */
data class AttachmentsPreviewArgs(val attachments: List<ContentAttachmentData>) : Parcelable {

    /**
     * Writes the list as a typed list. createFromParcel reads it back with
     * ContentAttachmentData.CREATOR, so the two must stay paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(attachments)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AttachmentsPreviewArgs> {
        /**
         * The !! relies on writeToParcel having written a list.
         */
        override fun createFromParcel(source: Parcel) = AttachmentsPreviewArgs(source.createTypedArrayList(ContentAttachmentData.CREATOR)!!)
        override fun newArray(size: Int) = arrayOfNulls<AttachmentsPreviewArgs>(size)
    }
}

/**
 * The attachments to send and the one shown large.
 */
data class AttachmentsPreviewViewState(
        val attachments: List<ContentAttachmentData>,
        val currentAttachmentIndex: Int = 0
) : MvRxState {

    /**
     * MvRx builds the first state from the fragment's args through this constructor. The index
     * starts at 0, the first attachment.
     */
    constructor(args: AttachmentsPreviewArgs) : this(attachments = args.attachments)
}

/** Shows the attachment at [index] large. */
data class SetCurrentAttachment(val index: Int) : VectorViewModelAction

/**
 * Which of the picked attachments is shown large.
 */
class AttachmentsPreviewViewModel(initialState: AttachmentsPreviewViewState) :
        VectorViewModel<AttachmentsPreviewViewState, SetCurrentAttachment, EmptyViewEvents>(initialState) {

    /**
     * The index is stored as given. The large controller reads it with getOrNull, so an index out
     * of range shows no large item.
     */
    override fun handle(action: SetCurrentAttachment) = setState { copy(currentAttachmentIndex = action.index) }
}

/** The large view of the current attachment. */
class AttachmentBigPreviewController : TypedEpoxyController<AttachmentsPreviewViewState>() {

    override fun buildModels(data: AttachmentsPreviewViewState) {
        // An empty list, or an index past its end, adds no model instead of throwing.
        data.attachments.getOrNull(data.currentAttachmentIndex)?.let {
            // The URI string is the model id, so the same attachment keeps its model across
            // rebuilds.
            AttachmentBigPreviewItem_().id(it.queryUri.toString()).attachment(it).addTo(this)
        }
    }
}

/** The strip of all the attachments; a click shows one large. */
class AttachmentMiniaturePreviewController : TypedEpoxyController<AttachmentsPreviewViewState>() {

    /**
     * The fragment sets this while its view exists and clears it in onDestroyView. When it is
     * null, clicks do nothing.
     */
    var callback: ((Int) -> Unit)? = null

    override fun buildModels(data: AttachmentsPreviewViewState) {
        // Each click lambda captures its own index. With three attachments and a current index of
        // 1, only the second row is checked.
        data.attachments.forEachIndexed { index, attachment ->
            AttachmentMiniaturePreviewItem_()
                    .id(attachment.queryUri.toString())
                    .attachment(attachment)
                    .checked(index == data.currentAttachmentIndex)
                    .clickListener { _ -> callback?.invoke(index) }
                    .addTo(this)
        }
    }
}

/**
 * Shows the picked attachments before they are sent; the send button hands them back to the room with whether
 * images keep their original size.
 */
class AttachmentsPreviewFragment(
        private val attachmentMiniaturePreviewController: AttachmentMiniaturePreviewController,
        private val attachmentBigPreviewController: AttachmentBigPreviewController,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentAttachmentsPreviewBinding>() {

    /**
     * MvRx creates this with a state built from the fragment's arguments.
     */
    private val viewModel: AttachmentsPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAttachmentsPreviewBinding {
        // The binding is put together by hand from the inflated root, so every id below must exist
        // in fragment_attachments_preview. The false leaves attaching the view to the fragment
        // manager.
        val root = inflater.inflate(R.layout.fragment_attachments_preview, container, false) as ConstraintLayout
        return FragmentAttachmentsPreviewBinding(root, root.findViewById<RecyclerView>(R.id.attachmentPreviewerBigList),
                root.findViewById<ConstraintLayout>(R.id.attachmentPreviewerBottomContainer),
                root.findViewById<RecyclerView>(R.id.attachmentPreviewerMiniatureList),
                root.findViewById<FloatingActionButton>(R.id.attachmentPreviewerSendButton),
                root.findViewById<MaterialCheckBox>(R.id.attachmentPreviewerSendImageOriginalSize),
                root.findViewById<Toolbar>(R.id.attachmentPreviewerToolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.attachmentPreviewerToolbar.setTitle(R.string.attachments_preview_title)
        views.attachmentPreviewerBigList.layoutManager = LinearLayoutManager(requireContext())
        views.attachmentPreviewerBigList.adapter = attachmentBigPreviewController.adapter
        // Horizontal and not reversed, for the strip of miniatures.
        views.attachmentPreviewerMiniatureList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.attachmentPreviewerMiniatureList.adapter = attachmentMiniaturePreviewController.adapter
        // A click goes through the view model rather than straight to the large list, so the state
        // stays the single source both lists render from.
        attachmentMiniaturePreviewController.callback = { viewModel.handle(SetCurrentAttachment(it)) }
        views.attachmentPreviewerBottomContainer.setBackgroundColor(colorProvider.getColor(R.color.uicore_notification_background))
        views.attachmentPreviewerSendButton.setOnClickListener { send() }
    }

    override fun onDestroyView() {
        // The controllers are constructor parameters and outlive the view, so the callback, which
        // reaches this fragment's view model, is dropped before the view goes.
        attachmentMiniaturePreviewController.callback = null
        super.onDestroyView()
    }

    /**
     * setResult comes before finish so the caller receives it. The whole list is sent, in its
     * order, under EXTRA_RESULT.
     */
    private fun send() = withState(viewModel) { state ->
        requireActivity().setResult(Activity.RESULT_OK, Intent()
                .putExtra(EXTRA_RESULT, AttachmentsPreviewArgs(state.attachments))
                .putExtra(EXTRA_KEEP_ORIGINAL_SIZE, views.attachmentPreviewerSendImageOriginalSize.isChecked))
        requireActivity().finish()
    }

    /**
     * MvRx calls this on every state change. Both controllers get the same state, so their
     * rebuilds agree on the current index.
     */
    override fun invalidate() = withState(viewModel) { state ->
        attachmentBigPreviewController.setData(state)
        attachmentMiniaturePreviewController.setData(state)
    }

    companion object {
        const val EXTRA_RESULT = "EXTRA_RESULT"
        const val EXTRA_KEEP_ORIGINAL_SIZE = "EXTRA_KEEP_ORIGINAL_SIZE"

        /**
         * MvRx.KEY_ARG is the key the fragment view model's initial state is read from.
         */
        fun args(attachments: List<ContentAttachmentData>) = Bundle().apply { putParcelable(MvRx.KEY_ARG, AttachmentsPreviewArgs(attachments)) }
    }
}
