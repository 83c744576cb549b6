/*
 * Base bottom sheet that injects itself when attached, keeps an MvRx view id across recreation and
 * owns its view binding. The binding lives from onCreateView to onDestroyView, and event
 * subscriptions made through observeViewEvents are dropped in onDestroyView.
 */
package im.vector.app.core.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.core.di.ScreenComponent
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's bottom sheets: injected through a screen component when attached to its activity,
 * holds the view binding [views], observes view models' events.
 */
abstract class VectorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MvRxView {

    /**
     * The id is restored in onCreate and saved in onSaveInstanceState, so a recreated sheet keeps
     * the same mvrxViewId.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    private var _binding: VB? = null

    /**
     * Reading views before onCreateView or after onDestroyView throws instead of reaching a stale
     * view.
     */
    protected val views: VB
        get() = _binding ?: throw IllegalStateException("No view binding outside onCreateView..onDestroyView")

    /**
     * clear, unlike dispose, leaves the container usable, so a view created again can add
     * subscriptions.
     */
    private val uiDisposables = CompositeDisposable()

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Subclasses that need dependencies override this; the default injects nothing.
     */
    protected open fun injectWith(injector: ScreenComponent) = Unit

    /**
     * The component is built from the activity and injection runs before super.onAttach, so fields
     * are ready before anything else in the fragment runs.
     */
    override fun onAttach(context: Context) {
        val activity = requireActivity() as AppCompatActivity
        val vectorComponent = (activity.application as VectorApplication).vectorComponent
        injectWith(DaggerScreenComponent.factory().create(vectorComponent, activity))
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id must be restored before super.onCreate, which can already read it.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getBinding(inflater, container).also { _binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        // postInvalidate is the MvRx call that queues invalidate; here invalidate does nothing
        // unless a subclass overrides it.
        postInvalidate()
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is dropped, so no event reaches a destroyed
        // view.
        uiDisposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun invalidate() = Unit

    protected fun <T : VectorViewEvents> VectorViewModel<*, *, T>.observeViewEvents(observer: (T) -> Unit) {
        uiDisposables.add(viewEvents.observe().subscribe { observer(it) })
    }
}
