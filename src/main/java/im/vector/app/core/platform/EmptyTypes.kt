package im.vector.app.core.platform

import com.airbnb.mvrx.MvRxState

/** The action type of a view model that takes no actions. */
object EmptyAction : VectorViewModelAction

/** The event type of a view model that sends no events. */
object EmptyViewEvents : VectorViewEvents

/** The state of a view model that keeps none. */
class EmptyState : MvRxState
