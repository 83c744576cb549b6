/*
 * Full-screen image activity fed only by the intent extras that newIntent writes. onCreate builds
 * the bindings by hand, adds the overlay layout into the same root on top of the image and
 * resolves the image's URL through the active session. With no resolvable URL it finishes; with
 * encrypted file info it downloads and decrypts the file before showing it; otherwise it shows the
 * resolved URL directly. Encrypted file info crosses the intent as JSON through one Moshi adapter
 * shared by the writer and the readers, and sharing downloads the file again before offering it to
 * other apps.
 */
package im.vector.app.features.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.github.piasy.biv.BigImageViewer
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityBigImageViewerBinding
import im.vector.app.databinding.MergeImageAttachmentOverlayBinding
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.di.MoshiProvider
import java.io.File

/**
 * Shows an image message full screen, zoomable, under a toolbar with the image's name and an overlay with its sender and date;
 * an encrypted room's image is decrypted first.
 */
class BigImageViewerActivity : VectorBaseActivity() {

    lateinit var sessionHolder: ActiveSessionHolder

    private lateinit var views: ActivityBigImageViewerBinding

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewer's view takes its loader when it is created
        BigImageViewer.initialize(GlideImageLoader(this))
        val root = layoutInflater.inflate(R.layout.activity_big_image_viewer, null) as ConstraintLayout
        // The root must be a ConstraintLayout for this cast; the image view and toolbar are looked
        // up by id in the freshly inflated layout.
        views = ActivityBigImageViewerBinding(root, root.findViewById(R.id.bigImageViewerImageView), root.findViewById(R.id.bigImageViewerToolbar))
        // Inflating with root as the parent appends the overlay's views after the image's, so they
        // are drawn above it.
        layoutInflater.inflate(R.layout.merge_image_attachment_overlay, root)
        // The overlay's views exist in root only after the inflate above, so this binding has to
        // be built after it.
        showOverlay(MergeImageAttachmentOverlayBinding(root, root.findViewById(R.id.overlayBackButton), root.findViewById(R.id.overlayBottomBackground),
                root.findViewById(R.id.overlayCounterText), root.findViewById(R.id.overlayInfoText), root.findViewById(R.id.overlayPlayPauseButton),
                root.findViewById(R.id.overlaySeekBar), root.findViewById(R.id.overlayShareButton), root.findViewById(R.id.overlayTopBackground),
                root.findViewById(R.id.overlayVideoControlsGroup)))
        setContentView(views.root)
        setSupportActionBar(views.bigImageViewerToolbar)
        supportActionBar?.apply {
            // A missing title extra leaves the toolbar untitled.
            title = intent.getStringExtra(EXTRA_TITLE)
            setDisplayHomeAsUpEnabled(true)
        }
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        // The JSON written by newIntent is read back into EncryptedFileInfo; an absent extra means
        // a plain, unencrypted image.
        val elementToDecrypt = intent.getStringExtra(EXTRA_ELEMENT_TO_DECRYPT)?.let { fileInfoAdapter.fromJson(it) }
        val url = sessionHolder.getActiveSession().contentUrlResolver().resolveFullSize(imageUrl)
        // A URL the session cannot resolve closes the activity at once.
        if (url == null) {
            finish()
        } else if (elementToDecrypt != null) {
            // A picture of an encrypted room shows once downloaded and decrypted
            sessionHolder.getActiveSession().downloadFile(intent.getStringExtra(EXTRA_TITLE) ?: "image", elementToDecrypt.mimetype, imageUrl,
                    elementToDecrypt, object : MatrixCallback<File> {
                // The decrypted file is shown through a file Uri, once the download has finished.
                override fun onSuccess(data: File) = views.bigImageViewerImageView.showImage(Uri.fromFile(data))
            })
        } else {
            // An unencrypted image is loaded straight from the resolved full-size URL.
            views.bigImageViewerImageView.showImage(Uri.parse(url))
        }
    }

    /**
     * The overlay over the image: who sent it and when, back, and share (the image's file, through the app's file provider);
     * an image has no video controls and is one of one.
     */
    private fun showOverlay(overlay: MergeImageAttachmentOverlayBinding) {
        // A single image has no video controls and no position counter such as "1 of 3".
        overlay.overlayVideoControlsGroup.isVisible = false
        overlay.overlayCounterText.isVisible = false
        // newIntent stores 0 for a missing date, so only positive values are formatted, as date
        // and time in the device's locale.
        val date = intent.getLongExtra(EXTRA_DATE, 0).takeIf { it > 0 }
                ?.let { DateUtils.formatDateTime(this, it, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME) }
        // listOfNotNull skips the missing parts: sender S with date D reads "S, D", only one of
        // them reads as that one alone, and neither leaves the text empty.
        overlay.overlayInfoText.text = listOfNotNull(intent.getStringExtra(EXTRA_SENDER), date).joinToString(", ")
        overlay.overlayBackButton.setOnClickListener { finish() }
        // The share handler reads the extras again at tap time instead of reusing what onCreate
        // read.
        overlay.overlayShareButton.setOnClickListener {
            val session = sessionHolder.getActiveSession()
            val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
            val elementToDecrypt = intent.getStringExtra(EXTRA_ELEMENT_TO_DECRYPT)?.let { fileInfoAdapter.fromJson(it) }
            // An unencrypted image has no known mime type here and is shared as any image type.
            val mimeType = elementToDecrypt?.mimetype ?: "image/*"
            session.downloadFile(intent.getStringExtra(EXTRA_TITLE) ?: "image", mimeType, imageUrl, elementToDecrypt, object : MatrixCallback<File> {
                override fun onSuccess(data: File) {
                    // Without a sharable URI from the session nothing is offered and the tap has
                    // no visible effect.
                    val uri = session.getTemporarySharableURI(imageUrl, mimeType) ?: return
                    // The receiving app gets read permission on the URI, and the user picks that
                    // app from a chooser titled with the media_share string.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), getString(R.string.media_share)))
                }
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val EXTRA_SENDER = "EXTRA_SENDER"
        private const val EXTRA_DATE = "EXTRA_DATE"
        private const val EXTRA_ELEMENT_TO_DECRYPT = "EXTRA_ELEMENT_TO_DECRYPT"
        /**
         * The same adapter writes the JSON in newIntent and reads it back in onCreate and in the
         * share handler, so both sides agree on the format.
         */
        private val fileInfoAdapter = MoshiProvider.providesMoshi().adapter(EncryptedFileInfo::class.java)

        /** [elementToDecrypt]: the file info of a picture of an encrypted room. */
        fun newIntent(context: Context, title: String?, imageUrl: String, elementToDecrypt: EncryptedFileInfo? = null, sender: String? = null,
                date: Long? = null): Intent =
                Intent(context, BigImageViewerActivity::class.java)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_IMAGE_URL, imageUrl)
                        .putExtra(EXTRA_ELEMENT_TO_DECRYPT, elementToDecrypt?.let { fileInfoAdapter.toJson(it) })
                        .putExtra(EXTRA_SENDER, sender)
                        .putExtra(EXTRA_DATE, date ?: 0L)
    }
}
