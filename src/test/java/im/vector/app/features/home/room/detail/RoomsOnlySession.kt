package im.vector.app.features.home.room.detail

import androidx.lifecycle.MutableLiveData
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import java.lang.reflect.Proxy

/** The test user's session as the app sees it, with the rooms of the SDK's room service (and no widgets), until the session component comes. */
internal fun RoomsTestSession.asSession(): Session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { proxy, method, args ->
    when {
        method.declaringClass == RoomService::class.java -> method.invoke(roomService, *(args ?: emptyArray()))
        method.name == "getMyUserId"                     -> userId
        method.declaringClass == PushRuleService::class.java -> null
        method.name == "getRoomWidgetsLive"              -> MutableLiveData(emptyList<Any>())
        method.name == "hashCode"                        -> System.identityHashCode(proxy)
        method.name == "equals"                          -> proxy === args[0]
        method.name == "toString"                        -> "Session($userId)"
        else                                             -> throw UnsupportedOperationException(method.name)
    }
} as Session
