/*
 * Shown after the session is gone: the signed-out screen has a single button that restarts the app
 * from the main activity in a fresh task. Its binding is built by hand from the layout, and
 * newIntent opens it.
 */
package im.vector.app.features.signout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivitySignedOutBinding
import im.vector.app.features.MainActivity

/**
 * Tells the user they were signed out (their session is gone); from here they start over from
 * the app's main activity, which leads to the login screen.
 */
class SignedOutActivity : VectorBaseActivity() {

    private lateinit var views: ActivitySignedOutBinding

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the layout's root must be a FrameLayout for this cast and
        // the binding.
        val root = layoutInflater.inflate(R.layout.activity_signed_out, null) as FrameLayout
        views = ActivitySignedOutBinding(root, root.findViewById(R.id.signedOut), root.findViewById(R.id.signedOutSubmit))
        setContentView(views.root)
        views.signedOutSubmit.setOnClickListener {
            // Clearing the task removes every screen under this one, so the back button cannot
            // return to the screens of the ended session.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, SignedOutActivity::class.java)
    }
}
