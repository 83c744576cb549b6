/*
 * Shows every push rule of the session in a read-only list. The rules are read once, when the view
 * is created, from the session of the hosting settings activity. Changes made later show only
 * after the view is rebuilt.
 */
package im.vector.app.features.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.extensions.configureWith
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.features.settings.VectorSettingsActivity
import org.gallarel.android.sdk.api.pushrules.rest.PushRule

/**
 * Settings page listing the account's push rules as the homeserver holds them (all kinds, in the
 * order they are evaluated).
 */
class PushRulesFragment : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    private val controller = PushRulesController()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.genericRecyclerView.configureWith(controller)
        // The host must be a VectorSettingsActivity; with any other activity this cast fails.
        val session = (requireActivity() as VectorSettingsActivity).session
        controller.setData(session.getPushRules().getAllRules().map { it.pushRule })
    }

    override fun onDestroyView() {
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    private class PushRulesController : TypedEpoxyController<List<PushRule>>() {
        override fun buildModels(data: List<PushRule>?) {
            // The index joins the rule id in each item id, so two rules that share a rule id still
            // get distinct ids, such as 0_x and 5_x.
            data?.forEachIndexed { index, rule -> PushRuleItem_().id("${index}_${rule.ruleId}").pushRule(rule).addTo(this) }
        }
    }
}
