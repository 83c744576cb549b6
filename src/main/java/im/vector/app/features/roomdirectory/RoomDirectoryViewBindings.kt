/*
 * Inflates the public rooms layout and passes its root and child views to
 * FragmentPublicRoomsBinding's constructor.
 */
package im.vector.app.features.roomdirectory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.dvelop.communitychat.R
import im.vector.app.databinding.FragmentPublicRoomsBinding

// The room directory's view bindings, built over their inflated layouts (the binding classes bind no views themselves).

internal fun inflateFragmentPublicRooms(inflater: LayoutInflater, container: ViewGroup?): FragmentPublicRoomsBinding {
    // Not attached to the container, since the fragment attaches the returned root itself. The
    // root must be a CoordinatorLayout, or the cast throws.
    val v = inflater.inflate(R.layout.fragment_public_rooms, container, false)
    return FragmentPublicRoomsBinding(
            v as CoordinatorLayout,
            v.findViewById(R.id.coordinatorLayout),
            v.findViewById(R.id.publicRoomsCreateNewRoom),
            v.findViewById(R.id.publicRoomsFilter),
            v.findViewById(R.id.publicRoomsList),
            v.findViewById(R.id.publicRoomsToolbar))
}
