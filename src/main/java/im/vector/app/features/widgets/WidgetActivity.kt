/*
 * Hosts WidgetFragment and reacts to WidgetViewModel in two ways. invalidate mirrors the state
 * into the toolbar title and the permission sheet, and a subscription to the view model's events
 * closes the screen on Close. The WidgetArgs come in through newIntent and are handed unchanged to
 * the fragment, which shows the widget itself. The subscription starts in onCreate and is disposed
 * in onDestroy.
 */
package im.vector.app.features.widgets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityWidgetBinding
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A widget's screen: its name in the toolbar over [WidgetFragment]'s web view; a widget someone else added
 * first asks the user for permission.
 */
class WidgetActivity : VectorBaseActivity(), MvRxView {

    @Inject lateinit var viewModelFactory: WidgetViewModel.Factory
    @Inject lateinit var permissionsViewModelFactory: RoomWidgetPermissionViewModel.Factory

    /**
     * Gives this view a stable id for MvRx; it is saved with the instance state and restored from
     * it, so it stays the same across recreation.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    override val mvrxViewId: String by mvrxViewIdProperty

    private val viewModel: WidgetViewModel by viewModel()
    private lateinit var views: ActivityWidgetBinding
    private var eventsDisposable: Disposable? = null

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, so nothing reads the id before it is restored.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_widget, null) as LinearLayout
        setContentView(root)
        views = ActivityWidgetBinding(root, root.findViewById(R.id.fragmentContainer), root.findViewById(R.id.toolbar))
        eventsDisposable = viewModel.viewEvents.observe().subscribe { if (it is WidgetViewEvents.Close) finish() }
        // Runs only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard that restored fragment.
        if (savedInstanceState == null) {
            // The fragment gets the same WidgetArgs under MvRx.KEY_ARG, where MvRx's args() looks
            // for them; commitNow adds it before onCreate returns.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, WidgetFragment::class.java, Bundle().apply { putSerializable(MvRx.KEY_ARG, intent.getSerializableExtra(MvRx.KEY_ARG)) })
                    .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Lets MvRxView draw the current state when the screen becomes visible.
        postInvalidate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onDestroy() {
        eventsDisposable?.dispose()
        super.onDestroy()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.title = state.widgetName
        val sheet = supportFragmentManager.findFragmentByTag(PERMISSION_TAG)
        // The sheet is looked up by its tag, so repeated invalidate calls show it only once while
        // permission is needed.
        if (state.permissionNeeded && sheet == null) {
            // A missing widget id is passed as an empty string.
            RoomWidgetPermissionBottomSheet.newInstance(state.roomId, state.widgetId.orEmpty()).show(supportFragmentManager, PERMISSION_TAG)
        }
    }

    companion object {
        private const val PERMISSION_TAG = "WidgetPermission"

        /**
         * The args go under MvRx.KEY_ARG, the key MvRx reads arguments from; onCreate also passes
         * them on from there to the fragment.
         */
        fun newIntent(context: Context, args: WidgetArgs): Intent =
                Intent(context, WidgetActivity::class.java).putExtra(MvRx.KEY_ARG, args)
    }
}
