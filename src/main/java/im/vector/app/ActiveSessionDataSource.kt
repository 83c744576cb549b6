package im.vector.app

import im.vector.app.core.utils.BehaviorDataSource
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Optional

/** The app's active session, empty while nobody is signed in; ActiveSessionHolder posts it. */
class ActiveSessionDataSource : BehaviorDataSource<Optional<Session>>(Optional.empty())
