/*
 * Hosts RoomMemberProfileFragment for the user and room passed in the intent. It finishes when
 * RequireActiveMembershipViewModel reports that the room was left. Callers build the launch intent
 * with newIntent, and onCreate reads that argument back.
 */
package im.vector.app.features.roommemberprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivitySimpleBinding
import im.vector.app.features.room.RequireActiveMembershipViewEvents
import im.vector.app.features.room.RequireActiveMembershipViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The member profile screen, showing [RoomMemberProfileFragment]; it closes when the signed-in user
 * is no longer a member of the room.
 */
class RoomMemberProfileActivity : VectorBaseActivity(), RequireActiveMembershipViewModel.Host {

    /**
     * Filled by injectWith. The Host interface makes the factory available for building
     * requireActiveMembershipViewModel.
     */
    @Inject override lateinit var requireActiveMembershipViewModelFactory: RequireActiveMembershipViewModel.Factory

    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by viewModel()
    private var roomLeftDisposable: Disposable? = null

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySimpleBinding.inflate(layoutInflater).root)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            val args = intent.getSerializableExtra(MvRx.KEY_ARG) as RoomMemberProfileArgs
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomMemberProfileFragment::class.java, RoomMemberProfileFragment.args(args))
                    .commitNow()
        }
        // Subscribed on every creation and disposed in onDestroy, so each activity instance holds
        // one subscription.
        roomLeftDisposable = requireActiveMembershipViewModel.viewEvents.observe().subscribe {
            if (it is RequireActiveMembershipViewEvents.RoomLeft) finish()
        }
    }

    override fun onDestroy() {
        roomLeftDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * roomId may be null, for a profile outside any room.
         */
        fun newIntent(context: Context, userId: String, roomId: String?): Intent =
                Intent(context, RoomMemberProfileActivity::class.java).putExtra(MvRx.KEY_ARG, RoomMemberProfileArgs(userId, roomId))
    }
}
