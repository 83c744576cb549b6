package im.vector.app.features.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.piasy.biv.BigImageViewer
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityBigImageViewerBinding

/**
 * Shows an image message full screen, zoomable, under a toolbar with the image's name.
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
        views = ActivityBigImageViewerBinding(root, root.findViewById(R.id.bigImageViewerImageView), root.findViewById(R.id.bigImageViewerToolbar))
        setContentView(views.root)
        setSupportActionBar(views.bigImageViewerToolbar)
        supportActionBar?.apply {
            title = intent.getStringExtra(EXTRA_TITLE)
            setDisplayHomeAsUpEnabled(true)
        }
        val url = sessionHolder.getActiveSession().contentUrlResolver().resolveFullSize(intent.getStringExtra(EXTRA_IMAGE_URL))
        if (url == null) {
            finish()
        } else {
            views.bigImageViewerImageView.showImage(Uri.parse(url))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        fun newIntent(context: Context, title: String?, imageUrl: String): Intent =
                Intent(context, BigImageViewerActivity::class.java)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_IMAGE_URL, imageUrl)
    }
}
