/*
 * Hosts the room fragment and, in the drawer, the breadcrumbs. It reads its RoomDetailArgs from
 * the intent that newIntent builds and hands them to the room fragment under the same key. For as
 * long as it lives, it listens to RequireActiveMembershipViewModel's events and finishes on
 * RoomLeft.
 */
package im.vector.app.features.home.room.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityRoomDetailBinding
import im.vector.app.databinding.MergeOverlayWaitingViewBinding
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment
import im.vector.app.features.room.RequireActiveMembershipViewEvents
import im.vector.app.features.room.RequireActiveMembershipViewModel
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The room screen's activity: the room fragment for the room of its intent, and the breadcrumbs in its drawer.
 * It closes when the user is no longer a member of the room.
 */
class RoomDetailActivity : VectorBaseActivity(), RequireActiveMembershipViewModel.Host {

    /**
     * Supplied by injection for the Host interface, through which the membership view model is
     * built.
     */
    @Inject override lateinit var requireActiveMembershipViewModelFactory: RequireActiveMembershipViewModel.Factory
    @Inject lateinit var permissionsViewModelFactory: RoomWidgetPermissionViewModel.Factory

    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by viewModel()

    lateinit var views: ActivityRoomDetailBinding

    private var membershipEventsDisposable: Disposable? = null

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_room_detail, null)
        // The binding is assembled by hand from the inflated root, which must be a DrawerLayout
        // containing the ids looked up here.
        views = ActivityRoomDetailBinding(root as DrawerLayout, root.findViewById(R.id.coordinatorLayout), root,
                root.findViewById(R.id.roomListFragmentContainer), root.findViewById(R.id.roomDetailFragmentContainer),
                MergeOverlayWaitingViewBinding.bind(root))
        setContentView(views.root)
        // Runs only on first creation: after a recreation the fragment manager restores both
        // fragments itself, and replacing them would throw away their state.
        if (savedInstanceState == null) {
            // The args are required, and !! throws for an intent built without them.
            val args: RoomDetailArgs = intent.getParcelableExtra(MvRx.KEY_ARG)!!
            // BreadcrumbsFragment is given by class with no args, so the fragment manager's
            // factory has to supply its constructor arguments. commitNow attaches both fragments
            // before onCreate returns.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.roomDetailFragmentContainer, RoomDetailFragment::class.java, bundleOf(MvRx.KEY_ARG to args))
                    .replace(R.id.roomListFragmentContainer, BreadcrumbsFragment::class.java, null)
                    .commitNow()
        }
        membershipEventsDisposable = requireActiveMembershipViewModel.viewEvents.observe().subscribe {
            if (it is RequireActiveMembershipViewEvents.RoomLeft) {
                // The message is optional; the screen closes either way.
                it.leftMessage?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
                finish()
            }
        }
    }

    override fun onDestroy() {
        membershipEventsDisposable?.dispose()
        membershipEventsDisposable = null
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the args under MvRx.KEY_ARG, the key onCreate reads them from.
         */
        fun newIntent(context: Context, roomDetailArgs: RoomDetailArgs): Intent =
                Intent(context, RoomDetailActivity::class.java).putExtra(MvRx.KEY_ARG, roomDetailArgs)
    }
}
