/*
 * Base fragment that owns a view binding from onCreateView to onDestroyView, clears event
 * subscriptions with the view and offers the app's navigator.
 */
package im.vector.app.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.BaseMvRxFragment
import im.vector.app.VectorApplication
import im.vector.app.features.navigation.Navigator
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's fragments (built by the screen component's fragment factory): holds the view
 * binding [views] between onCreateView and onDestroyView, and observes view models' events.
 */
abstract class VectorBaseFragment<VB : ViewBinding> : BaseMvRxFragment() {

    private var _binding: VB? = null

    /**
     * Outside that window reading views throws instead of reaching a stale binding.
     */
    protected val views: VB
        get() = _binding ?: throw IllegalStateException("No view binding outside onCreateView..onDestroyView")

    /**
     * Cleared, not disposed, in onDestroyView so a new view can subscribe again.
     */
    private val uiDisposables = CompositeDisposable()

    /** The app's navigator, which opens the other screens. */
    protected val navigator: Navigator
        get() = (requireActivity().application as VectorApplication).vectorComponent.navigator()

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before its root is returned, so views can be read from
        // onViewCreated on.
        return getBinding(inflater, container).also { _binding = it }.root
    }

    override fun onDestroyView() {
        // Clearing first stops observers before the binding they use is dropped.
        uiDisposables.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * A no-op by default; subclasses override it to render state.
     */
    override fun invalidate() = Unit

    protected fun <T : VectorViewEvents> VectorViewModel<*, *, T>.observeViewEvents(observer: (T) -> Unit) {
        uiDisposables.add(viewEvents.observe().subscribe { observer(it) })
    }
}
