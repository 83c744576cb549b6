package im.vector.app.features.grouplist

import im.vector.app.core.utils.BehaviorDataSource
import org.gallarel.android.sdk.api.session.group.model.GroupSummary
import org.gallarel.android.sdk.api.util.Optional

/**
 * The group the drawer has selected, which the home screen shows; empty until one is picked.
 */
class SelectedGroupDataSource : BehaviorDataSource<Optional<GroupSummary>>(Optional.empty())
