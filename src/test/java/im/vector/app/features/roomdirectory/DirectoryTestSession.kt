package im.vector.app.features.roomdirectory

import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService_Factory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Until the session component is in: a [Session] over the room side of the SDK of a user at the homeserver stand-in
 * (its room service and its room directory service, built through their in-tree factories).
 */
internal fun RoomsTestSession.asSession(): Session {
    val errors = object : GlobalErrorReceiver {
        override fun handleGlobalError(globalError: GlobalError) = Unit
    }
    val directoryAPI = RoomModule_ProvidesDirectoryAPIFactory(Provider { retrofit }).get()
    val directoryService = DefaultRoomDirectoryService_Factory(
            Provider { DefaultGetPublicRoomTask(roomAPI, errors) },
            Provider { DefaultGetThirdPartyProtocolsTask(roomAPI, errors) },
            Provider { DefaultGetRoomDirectoryVisibilityTask(directoryAPI, errors) },
            Provider { DefaultSetRoomDirectoryVisibilityTask(directoryAPI, errors) },
            Provider { taskExecutor }).get() as RoomDirectoryService
    val services = mapOf(RoomService::class.java to roomService, RoomDirectoryService::class.java to directoryService)
    return Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { proxy, method, args ->
        val service = services[method.declaringClass]
        when {
            service != null                           -> try {
                method.invoke(service, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            method.name == "getMyUserId"              -> userId
            method.declaringClass == PushRuleService::class.java -> null
            method.name == "getHomeServerCapabilities" -> HomeServerCapabilities()
            method.name == "equals"                   -> proxy === args[0]
            method.name == "hashCode"                 -> System.identityHashCode(proxy)
            else                                      -> throw UnsupportedOperationException(method.name)
        }
    } as Session
}
