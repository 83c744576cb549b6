package im.vector.app.features.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentHomeDrawerBinding
import im.vector.app.features.grouplist.GroupListFragment
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The home screen's drawer: the signed-in user, the group list, sign out, and the ways to share the user's link.
 */
class HomeDrawerFragment(
        private val activeSessionHolder: ActiveSessionHolder,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentHomeDrawerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeDrawerBinding {
        val root = inflater.inflate(R.layout.fragment_home_drawer, container, false) as ConstraintLayout
        return FragmentHomeDrawerBinding(root, root.findViewById(R.id.homeDrawerBottomSeparator), root.findViewById(R.id.homeDrawerFragmentContainer),
                root.findViewById(R.id.homeDrawerHeader), root.findViewById(R.id.homeDrawerHeaderAvatarView),
                root.findViewById(R.id.homeDrawerHeaderDebugView), root.findViewById(R.id.homeDrawerHeaderSettingsView),
                root.findViewById(R.id.homeDrawerHeaderSignoutView), root.findViewById(R.id.homeDrawerInviteFriendButton),
                root.findViewById(R.id.homeDrawerQRCodeButton), root.findViewById(R.id.homeDrawerUserIdView),
                root.findViewById(R.id.homeDrawerUsernameView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.homeDrawerFragmentContainer, GroupListFragment::class.java, null)
                    .commitNow()
        }
        val session = activeSessionHolder.getActiveSession()
        session.getUserLive(session.myUserId).observe(viewLifecycleOwner) { optionalUser ->
            val user = optionalUser?.getOrNull()
            val matrixItem = MatrixItem.UserItem(session.myUserId, user?.displayName, user?.avatarUrl)
            avatarRenderer.render(matrixItem, views.homeDrawerHeaderAvatarView)
            views.homeDrawerUsernameView.text = matrixItem.getBestName()
            views.homeDrawerUserIdView.text = session.myUserId
        }
        views.homeDrawerUserIdView.text = session.myUserId
        views.homeDrawerHeaderSignoutView.setOnClickListener {
            SignOutBottomSheetDialogFragment.newInstance().show(childFragmentManager, "SIGN_OUT")
        }
        views.homeDrawerHeaderSettingsView.setOnClickListener {
            startActivity(VectorSettingsActivity.getIntent(requireContext(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT))
        }
        views.homeDrawerInviteFriendButton.setOnClickListener {
            val link = session.createPermalink(session.myUserId) ?: return@setOnClickListener
            val text = getString(R.string.directs_invite_friends_text, link)
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                    getString(R.string.home_invite_friends)))
        }
        views.homeDrawerQRCodeButton.setOnClickListener { navigator.openUserCode(requireContext()) }
    }
}
