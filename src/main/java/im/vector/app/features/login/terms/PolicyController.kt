/*
 * Turns the fragment's list of policy/ticked pairs into one PolicyItem row each and relays each
 * row's tick changes and clicks to a Listener. The listener owns the accepted state and feeds a
 * new list back through setData, which rebuilds the rows.
 */
package im.vector.app.features.login.terms

import com.airbnb.epoxy.TypedEpoxyController

/**
 * One policy a homeserver asks its new users to accept.
 */
data class LocalizedPolicy(val name: String, val url: String)

/**
 * Lists the policies of the terms screen, each with its box checked once the user accepted it; a click opens it.
 */
class PolicyController : TypedEpoxyController<List<Pair<LocalizedPolicy, Boolean>>>() {

    /**
     * With no listener set, ticks and clicks are ignored.
     */
    var listener: Listener? = null

    override fun buildModels(data: List<Pair<LocalizedPolicy, Boolean>>?) {
        // Row ids are the policy URLs, so a row keeps its identity across rebuilds; null data
        // builds no rows.
        data?.forEach { (policy, checked) ->
            PolicyItem_().id(policy.url)
                    .checked(checked)
                    .title(policy.name)
                    .subtitle(policy.url)
                    .checkChangeListener { _, isChecked -> listener?.setChecked(policy, isChecked) }
                    .clickListener { listener?.openPolicy(policy) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun setChecked(policy: LocalizedPolicy, isChecked: Boolean)
        fun openPolicy(policy: LocalizedPolicy)
    }
}
