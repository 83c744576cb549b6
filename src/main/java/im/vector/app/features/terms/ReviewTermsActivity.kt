/*
 * Hosts the terms review: it hands the service arguments from its intent to the view model, asks
 * for the terms once, then only renders state and reacts to one-off events. The state subscription
 * redraws the list, the accept button and the progress indicator. Check boxes and the Accept
 * button send actions back to the view model, which owns the list.
 */
package im.vector.app.features.terms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.viewModel
import io.reactivex.disposables.Disposable
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.webview.VectorWebViewActivity
import javax.inject.Inject

/**
 * Lists a service's terms to accept; the accept button is enabled once every one is checked and
 * closes the screen with RESULT_OK when the service has recorded the acceptance.
 */
class ReviewTermsActivity : VectorBaseActivity() {

    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var viewModelFactory: ReviewTermsViewModel.Factory

    /**
     * Resolved through the view model's companion factory, which reads viewModelFactory from this
     * activity, so that field must be injected before this is first read.
     */
    private val reviewTermsViewModel: ReviewTermsViewModel by viewModel()

    private val controller = TermsController()

    private var viewEventsDisposable: Disposable? = null

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_terms)
        findViewById<Toolbar>(R.id.reviewTermsToolbar).setTitle(R.string.terms_of_service)
        findViewById<RecyclerView>(R.id.reviewTermsRecyclerView).configureWith(controller)
        val acceptButton = findViewById<Button>(R.id.reviewTermsAccept)
        acceptButton.setOnClickListener { reviewTermsViewModel.handle(ReviewTermsAction.Accept) }
        // Set on every creation because termsArgs is lateinit and both loading and accepting read
        // it. The cast fails if the intent was not built by intent() below.
        reviewTermsViewModel.termsArgs = intent.getSerializableExtra(MvRx.KEY_ARG) as ServiceTermsArgs
        reviewTermsViewModel.subscribe(this) { state ->
            val terms = state.termsList()
            controller.setData(terms)
            // Enabled only for a loaded, non-empty list with every term checked and no accept
            // request in flight. Three terms with two checked, or an empty list, leave it
            // disabled.
            acceptButton.isEnabled = terms?.isNotEmpty() == true && terms.all { it.accepted } && state.acceptingTerms !is Loading
            findViewById<View>(R.id.reviewTermsProgress).visibility =
                    if (state.termsList is Loading || state.acceptingTerms is Loading) View.VISIBLE else View.GONE
        }
        viewEventsDisposable = reviewTermsViewModel.viewEvents.observe().subscribe { event ->
            when (event) {
                is ReviewTermsViewEvents.Failure ->
                    Toast.makeText(this, errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                ReviewTermsViewEvents.Success    -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // Loads only on a fresh start; on a recreation the view model keeps its state, so the list
        // and the user's checks survive.
        if (savedInstanceState == null) reviewTermsViewModel.handle(ReviewTermsAction.LoadTerms)
    }

    override fun onDestroy() {
        // Stops events from reaching a destroyed activity.
        viewEventsDisposable?.dispose()
        viewEventsDisposable = null
        super.onDestroy()
    }

    /**
     * Builds one row per term from the list in the state. The term URL is the row id, so each URL
     * should appear once.
     */
    private inner class TermsController : TypedEpoxyController<List<Term>>() {
        override fun buildModels(data: List<Term>?) {
            data?.forEach { term ->
                TermItem_().id(term.url).name(term.name).description(term.description).checked(term.accepted)
                        .checkChangeListener(CompoundButton.OnCheckedChangeListener { _, checked ->
                            reviewTermsViewModel.handle(ReviewTermsAction.MarkTermAsAccepted(term.url, checked))
                        })
                        .clickListener(View.OnClickListener {
                            // Tapping the row, rather than its box, opens the term's URL in a web
                            // view titled with its name.
                            startActivity(VectorWebViewActivity.getIntent(this@ReviewTermsActivity, term.url, term.name))
                        })
                        .addTo(this)
            }
        }
    }

    companion object {
        /**
         * Packs the arguments into the extra that onCreate reads back as ServiceTermsArgs; token
         * may be null.
         */
        fun intent(context: Context, serviceType: org.gallarel.android.sdk.api.session.terms.TermsService.ServiceType,
                   baseUrl: String, token: String?): Intent =
                Intent(context, ReviewTermsActivity::class.java).putExtra(MvRx.KEY_ARG, ServiceTermsArgs(serviceType, baseUrl, token))
    }
}
