/*
 * Relays actions from the sheets to the room screen through a PublishSubject, which delivers each
 * action only to the observers subscribed when it is posted.
 */
package im.vector.app.features.home.room.detail.timeline.action

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Shared by the room's activity and its bottom sheets: the message actions picked in a sheet reach the room screen here.
 */
class MessageSharedActionViewModel : ViewModel() {

    private val actions = PublishSubject.create<EventSharedAction>()

    fun post(action: EventSharedAction) = actions.onNext(action)

    fun observe(): Observable<EventSharedAction> = actions
}
