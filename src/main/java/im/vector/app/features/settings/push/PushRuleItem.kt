/*
 * An Epoxy row for one push rule as stored: its rule id and a summary of its actions.
 */
package im.vector.app.features.settings.push

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.pushrules.Action
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.toActions

/**
 * One push rule as the homeserver holds it: its id, whether it is enabled, and its actions.
 */
@EpoxyModelClass(layout = R.layout.item_pushrule_raw)
abstract class PushRuleItem : VectorEpoxyModel<PushRuleItem.Holder>() {

    @EpoxyAttribute @JvmField var pushRule: PushRule? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val rule = pushRule ?: return
        val context = holder.view.context
        holder.ruleId.text = rule.ruleId
        // A disabled rule has its id dimmed to half opacity and shows the disabled label in place
        // of its actions.
        holder.ruleId.alpha = if (rule.enabled) 1f else 0.5f
        holder.actions.text = if (!rule.enabled) {
            context.getString(R.string.push_rule_disabled)
        } else {
            // Actions are parsed from the raw list and joined by commas. Notify, a Sound of
            // default and a Highlight of false read as "notify, sound: default, highlight: false".
            // Because this when is an expression over Action with no else, every Action kind needs
            // a branch here for the code to compile.
            rule.actions.toActions().joinToString(", ") { action ->
                when (action) {
                    Action.Notify         -> "notify"
                    Action.DoNotNotify    -> "dont_notify"
                    is Action.Sound       -> "sound: ${action.sound}"
                    is Action.Highlight   -> "highlight: ${action.highlight}"
                }
            }
        }
    }

    class Holder : VectorEpoxyHolder() {
        val ruleId by bind<TextView>(R.id.pushRuleId)
        val actions by bind<TextView>(R.id.pushRuleActions)
    }
}
