/*
 * Base view model keeping state S, taking actions VA through handle and sending one-time events
 * VE.
 */
package im.vector.app.core.platform

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import im.vector.app.core.utils.DataSource
import im.vector.app.core.utils.PublishDataSource

/**
 * Base of the app's view models (MvRx): a state [S], actions [VA] the screen sends through [handle],
 * and one-time events [VE] the screen observes through [viewEvents].
 */
abstract class VectorViewModel<S : MvRxState, VA : VectorViewModelAction, VE : VectorViewEvents>(initialState: S)
    : BaseMvRxViewModel<S>(initialState, false) {

    /**
     * Subclasses post events into this source; screens get only the read-only viewEvents view of
     * it.
     */
    protected val _viewEvents = PublishDataSource<VE>()
    val viewEvents: DataSource<VE> = _viewEvents

    abstract fun handle(action: VA)
}
