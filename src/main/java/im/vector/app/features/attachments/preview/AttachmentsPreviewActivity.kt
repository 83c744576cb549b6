/*
 * Builds a one-attachment preview from a content URI and hosts the preview fragment in a plain
 * container. newIntent reads the URI's name, size and MIME type and stores them as preview args
 * under MvRx.KEY_ARG. onCreate reads those args back and gives them to the fragment as its
 * arguments. The fragment later sets this activity's result and finishes it.
 */
package im.vector.app.features.attachments.preview

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.airbnb.mvrx.MvRx
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import java.io.File

/**
 * Hosts [AttachmentsPreviewFragment] for the room screen, started for a result: the fragment's send sets it.
 */
class AttachmentsPreviewActivity : VectorBaseActivity() {

    override fun injectWith(injector: ScreenComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            // The !! makes a start without the args extra throw. newIntent always puts them.
            val args: AttachmentsPreviewArgs = intent.getParcelableExtra(MvRx.KEY_ARG)!!
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, AttachmentsPreviewFragment::class.java, AttachmentsPreviewFragment.args(args.attachments))
                    .commitNow()
        }
    }

    companion object {
        /** The preview of the file a content picker gave: its name, size and type as the content resolver tells them. */
        fun newIntent(context: Context, uri: Uri): Intent {
            // These are the fallbacks when the resolver has no answer: the last path segment as
            // the name, and for file: URIs the file's length, else 0.
            var name = uri.lastPathSegment
            var size = if (uri.scheme == ContentResolver.SCHEME_FILE) File(uri.path!!).length() else 0L
            // query returns null when nothing can be read, and use closes the cursor either way. A
            // column that is absent gives index -1, and then the fallback is kept.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
                }
            }
            // The provider's own type comes first. Otherwise the extension of the URI string is
            // looked up, so a URI ending in .png gives image/png. If neither knows the type, it
            // stays null.
            val mimeType = context.contentResolver.getType(uri)
                    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            // Only the part before the slash decides: image/png becomes IMAGE, while
            // application/pdf or a null type falls through to FILE.
            val type = when (mimeType?.substringBefore('/')) {
                "image" -> ContentAttachmentData.Type.IMAGE
                "video" -> ContentAttachmentData.Type.VIDEO
                "audio" -> ContentAttachmentData.Type.AUDIO
                else    -> ContentAttachmentData.Type.FILE
            }
            val attachment = ContentAttachmentData(size = size, name = name, queryUri = uri, mimeType = mimeType, type = type)
            return Intent(context, AttachmentsPreviewActivity::class.java).putExtra(MvRx.KEY_ARG, AttachmentsPreviewArgs(listOf(attachment)))
        }
    }
}
