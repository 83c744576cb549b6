/*
 * Shows the terms stage's policies as a checklist and enables submitting only once every policy is
 * ticked. The companion's args turns the stage's params into two parallel string lists, names and
 * URLs, which onViewCreated zips back into policies. Each tick reported through
 * PolicyController.Listener updates the set of accepted URLs and calls render, which rebuilds the
 * rows and recomputes the submit button. Tapping a policy opens its URL in a web view, and
 * submitting hands AcceptTerms to the shared login view model.
 */
package im.vector.app.features.login.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import im.vector.app.features.login.AbstractLoginFragment
import im.vector.app.features.login.LoginAction
import im.vector.app.features.login.inflateFragmentLoginTerms
import im.vector.app.databinding.FragmentLoginTermsBinding
import im.vector.app.features.webview.VectorWebViewActivity

/**
 * The terms stage of a sign-up: the homeserver's policies, all to be accepted before the account
 * is created.
 */
class LoginTermsFragment : AbstractLoginFragment<FragmentLoginTermsBinding>(), PolicyController.Listener {

    private val policyController = PolicyController()
    /**
     * Ticked policies are recorded by URL, so policies sharing one URL are ticked and unticked
     * together; the set is not put in any saved-instance bundle.
     */
    private val accepted = mutableSetOf<String>()
    /**
     * Set in onViewCreated before render first runs; render and setChecked must not be reached
     * earlier.
     */
    private lateinit var policies: List<LocalizedPolicy>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateFragmentLoginTerms(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // zip stops at the shorter list: names [A, B] with URLs [u1] give the single policy (A,
        // u1), and a missing list gives no policies.
        policies = args.getStringArrayList(ARG_NAMES).orEmpty().zip(args.getStringArrayList(ARG_URLS).orEmpty())
                .map { (name, url) -> LocalizedPolicy(name, url) }
        policyController.listener = this
        views.loginTermsPolicyList.layoutManager = LinearLayoutManager(requireContext())
        views.loginTermsPolicyList.adapter = policyController.adapter
        views.loginTermsSubmit.setOnClickListener { loginViewModel.handle(LoginAction.AcceptTerms) }
        render()
    }

    override fun setChecked(policy: LocalizedPolicy, isChecked: Boolean) {
        // Adding an URL already in the set or removing one that is absent changes nothing, so
        // repeated events are harmless.
        if (isChecked) accepted += policy.url else accepted -= policy.url
        render()
    }

    private fun render() {
        // Each row gets its policy paired with whether its URL is accepted, so the rows always
        // mirror the set.
        policyController.setData(policies.map { it to (it.url in accepted) })
        // all is true on an empty list, so with no policies the button is enabled at once.
        views.loginTermsSubmit.isEnabled = policies.all { it.url in accepted }
    }

    override fun openPolicy(policy: LocalizedPolicy) = startActivity(VectorWebViewActivity.getIntent(requireContext(), policy.url, policy.name))

    override fun resetViewModel() = loginViewModel.handle(LoginAction.ResetLogin)

    override fun onDestroyView() {
        // The controller is a field of the fragment and outlives its view, so the RecyclerView is
        // detached from its adapter before the view goes.
        views.loginTermsPolicyList.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_NAMES = "names"
        private const val ARG_URLS = "urls"

        /**
         * The fragment's arguments from the terms stage's params: each policy in English, else in
         * its first language.
         */
        fun args(params: Map<String, Any>): Bundle {
            // Expects params["policies"] to map keys to per-language maps, such as {"en": {"name":
            // "Terms", "url": "u"}}, which yields the policy Terms/u; entries that are not maps
            // are dropped.
            val policies = (params["policies"] as? Map<*, *>).orEmpty().values.mapNotNull { policy ->
                val languages = (policy as? Map<*, *>).orEmpty()
                // Only when there is no "en" key is the first language whose value is a map used;
                // an "en" entry that is not a map casts to null and drops the policy.
                val localized = (languages["en"] ?: languages.values.firstOrNull { it is Map<*, *> }) as? Map<*, *>
                val name = localized?.get("name") as? String
                val url = localized?.get("url") as? String
                // A policy without both a string name and a string url is left out.
                if (name != null && url != null) LocalizedPolicy(name, url) else null
            }
            return Bundle().apply {
                // Both lists come from the same policies in the same order, which is what the zip
                // in onViewCreated relies on.
                putStringArrayList(ARG_NAMES, ArrayList(policies.map { it.name }))
                putStringArrayList(ARG_URLS, ArrayList(policies.map { it.url }))
            }
        }
    }
}
