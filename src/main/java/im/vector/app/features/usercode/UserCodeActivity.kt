/*
 * Hosts the user code flow in one container and lets the shared view model's mode choose what is
 * shown: the display fragment, the scanner fragment, or a bottom sheet for a scanned link.
 * shownMode remembers what is on screen, so each state emission acts only when the mode changes.
 * One-off events become a share chooser or a toast, and a room chosen from the sheet is returned
 * as the result.
 */
package im.vector.app.features.usercode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.matrixto.MatrixToBottomSheet
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A user's code: shows it (to be scanned by others), or scans someone else's and opens that user's card.
 */
class UserCodeActivity : VectorBaseActivity(), MatrixToBottomSheet.InteractionListener {

    @Inject lateinit var viewModelFactory: UserCodeSharedViewModel.Factory

    /**
     * Its initial state comes from EXTRA_USER_ID in this activity's intent, so start the activity
     * through newIntent.
     */
    private val sharedViewModel: UserCodeSharedViewModel by viewModel()

    private var shownMode: UserCodeState.Mode? = null

    private val disposables = CompositeDisposable()

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        if (savedInstanceState != null) {
            // A sheet of a result is restored with the activity; a state lost with the process shows its screen anew
            shownMode = withState(sharedViewModel) { it.mode }.takeIf { it is UserCodeState.Mode.Result }
        }
        sharedViewModel.subscribe(this) { state ->
            if (state.mode != shownMode) {
                shownMode = state.mode
                when (val mode = state.mode) {
                    UserCodeState.Mode.Show   -> show(ShowUserCodeFragment::class.java)
                    UserCodeState.Mode.Scan   -> show(ScanUserCodeFragment::class.java)
                    is UserCodeState.Mode.Result -> MatrixToBottomSheet.withLink(mode.link).show(supportFragmentManager, "MatrixToBottomSheet")
                }
            }
        }
        disposables.add(sharedViewModel.viewEvents.observe().subscribe { event ->
            when (event) {
                is UserCodeShareViewEvents.SharePlainText -> startActivity(Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text), event.title))
                is UserCodeShareViewEvents.ToastMessage   -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        // Ends the event subscription together with the activity.
        disposables.dispose()
        super.onDestroy()
    }

    private fun show(fragment: Class<out Fragment>) {
        // replace drops whatever the container holds, so showing a mode twice never stacks
        // fragments. The fragment is built from its class with no arguments.
        supportFragmentManager.beginTransaction().replace(R.id.simpleFragmentContainer, fragment, null).commit()
    }

    override fun navigateToRoom(roomId: String) {
        // Called from the sheet when the user opens a room; the caller reads the room id from
        // EXTRA_ROOM_ID.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ROOM_ID, roomId))
        finish()
    }

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        fun newIntent(context: Context, userId: String) = Intent(context, UserCodeActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
