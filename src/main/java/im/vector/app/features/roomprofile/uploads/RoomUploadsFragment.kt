/*
 * Shows a room's uploads as two pager tabs, a media grid and a file list, and carries out what the
 * view model asks: saving, sharing or showing errors. invalidate passes each state to both
 * controllers. Their clicks come back as RoomUploadsListener calls, which become view model
 * actions. Each page is an EpoxyRecyclerView made by PagesAdapter that asks for LoadMore when
 * scrolled to its end. Saving a file can stop for the storage permission, keeping the file in
 * pendingSave until onRequestPermissionsResult resumes or drops it.
 */
package im.vector.app.features.roomprofile.uploads

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentRoomUploadsBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.notifications.NotificationUtils
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.File

/**
 * The room's uploads: two tabs, the media grid and the files list, each filled page by page as it
 * is scrolled to its end.
 */
class RoomUploadsFragment(
        val viewModelFactory: RoomUploadsViewModel.Factory,
        private val avatarRenderer: AvatarRenderer,
        private val notificationUtils: NotificationUtils
) : VectorBaseFragment<FragmentRoomUploadsBinding>(), RoomUploadsListener {

    private val viewModel: RoomUploadsViewModel by fragmentViewModel()

    /**
     * Lazy because it needs the activity's application, which is not available when the fragment
     * is constructed.
     */
    private val mediaController by lazy {
        val component = (requireActivity().application as VectorApplication).vectorComponent
        RoomUploadsMediaController(ImageContentRenderer(LocalFilesHelper(requireContext()), component.activeSessionHolder(),
                component.dimensionConverter()))
    }
    private val filesController = RoomUploadsFilesController()

    /** The downloaded file and its name, while the storage permission its save needs is asked for. */
    private var pendingSave: Pair<File, String>? = null

    /**
     * The binding is assembled by hand from the inflated root, with one findViewById per view, in
     * the constructor's order.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomUploadsBinding {
        val root = inflater.inflate(R.layout.fragment_room_uploads, container, false) as CoordinatorLayout
        return FragmentRoomUploadsBinding(root, root, root.findViewById<AppBarLayout>(R.id.roomUploadsAppBar),
                root.findViewById<ImageView>(R.id.roomUploadsToolbarIcon), root.findViewById<TabLayout>(R.id.roomUploadsTabs),
                root.findViewById<Toolbar>(R.id.roomUploadsToolbar), root.findViewById<ImageView>(R.id.roomUploadsToolbarAvatarImageView),
                root.findViewById<ConstraintLayout>(R.id.roomUploadsToolbarContentView),
                root.findViewById<TextView>(R.id.roomUploadsToolbarTitleView), root.findViewById<ViewPager2>(R.id.roomUploadsViewPager))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaController.listener = this
        filesController.listener = this
        // Page order decides the tab titles below and the layout in PagesAdapter: index 0 is media
        // and index 1 is files.
        views.roomUploadsViewPager.adapter = PagesAdapter(listOf(mediaController, filesController))
        TabLayoutMediator(views.roomUploadsTabs, views.roomUploadsViewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.uploads_media_title else R.string.uploads_files_title)
        }.attach()
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomUploadsViewEvents.FileReadyForSaving  -> saveToDownloads(event.file, event.title)
                is RoomUploadsViewEvents.FileReadyForSharing -> {
                    val uri = event.uri ?: return@observeViewEvents
                    val share = Intent(Intent.ACTION_SEND).setType(event.mimeType ?: "*/*")
                            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(share, getString(R.string.share)))
                }
                is RoomUploadsViewEvents.Failure             ->
                    Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Copies a downloaded file into the device's Downloads folder, under a name no file there has yet. */
    private fun saveToDownloads(file: File, name: String) {
        // The write permission is only checked and asked for on API 23 to 28. Other versions copy
        // straight away.
        if (Build.VERSION.SDK_INT in 23..28 &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingSave = file to name
            // The request code is 0, and onRequestPermissionsResult does not look at it.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            return
        }
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Tries name, then "1-name", "2-name" and so on, taking the first that does not exist. For
        // example, with report.pdf and 1-report.pdf present, it writes 2-report.pdf. Copy errors
        // are caught and their message is shown instead of the path.
        val saved = runCatching { file.copyTo(generateSequence(0) { it + 1 }.map { File(folder, if (it == 0) name else "$it-$name") }.first { !it.exists() }) }
        Toast.makeText(requireContext(), saved.fold({ getString(R.string.downloaded_file, it.path) }, { it.localizedMessage }), Toast.LENGTH_LONG).show()
    }

    /** The save that waits for the storage permission completes once it is granted. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // pendingSave is cleared whatever the result. A denied request drops the save without a
        // message.
        val save = pendingSave?.takeIf { grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED }
        pendingSave = null
        save?.let { saveToDownloads(it.first, it.second) }
    }

    override fun onDestroyView() {
        mediaController.listener = null
        filesController.listener = null
        views.roomUploadsViewPager.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        state.roomSummary()?.let { summary ->
            views.roomUploadsToolbarTitleView.text = summary.displayName
            avatarRenderer.render(MatrixItem.RoomItem(summary.roomId, summary.displayName, summary.avatarUrl),
                    views.roomUploadsToolbarAvatarImageView)
        }
        // Both pages get the same state, and each picks its own list from it.
        mediaController.setData(state)
        filesController.setData(state)
    }

    override fun onOpenImage(view: ImageView, data: ImageContentRenderer.Data) {
        // An image without a url does nothing.
        val url = data.url ?: return
        startActivity(BigImageViewerActivity.newIntent(requireContext(), data.filename, url, data.elementToDecrypt))
    }

    /**
     * Opening and downloading a file send the same Download action.
     */
    override fun onOpenFile(uploadEvent: UploadEvent) = viewModel.handle(RoomUploadsAction.Download(uploadEvent))

    override fun onDownloadFile(uploadEvent: UploadEvent) = viewModel.handle(RoomUploadsAction.Download(uploadEvent))

    override fun onShareFile(uploadEvent: UploadEvent) = viewModel.handle(RoomUploadsAction.Share(uploadEvent))

    /** One page per controller; a page asks for more uploads when scrolled to its end. */
    private inner class PagesAdapter(private val controllers: List<TypedEpoxyController<RoomUploadsViewState>>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = controllers.size

        // Using the position as the view type gives each page its own view type, so each list is
        // created for the right controller.
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = EpoxyRecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Media gets a grid of GRID_SPAN columns, and files get a single-column list.
            list.layoutManager = if (viewType == 0) GridLayoutManager(parent.context, GRID_SPAN) else LinearLayoutManager(parent.context)
            list.setController(controllers[viewType])
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on every scroll callback while the end is reached. RecyclerView also
                    // calls onScrolled after a layout, so a list too short to scroll asks for more
                    // as well.
                    if (!recyclerView.canScrollVertically(1)) viewModel.handle(RoomUploadsAction.LoadMore)
                }
            })
            return object : RecyclerView.ViewHolder(list) {}
        }

        // There is nothing to bind, because each page's list gets its controller when it is
        // created.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    companion object {
        private const val GRID_SPAN = 3
    }
}
