/*
 * Builds one row for each of the two rules offered, invite and public, each with its label and no
 * icon. The row equal to the current rule is marked selected, and none is marked when the rule is
 * null. A click calls listener with that row's rule.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * The join rules a room can be given, the current one selected.
 */
class RoomJoinRuleController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomJoinRules?>() {

    var listener: ((RoomJoinRules) -> Unit)? = null

    override fun buildModels(data: RoomJoinRules?) {
        listOf(RoomJoinRules.INVITE to R.string.profile_join_rule_invite, RoomJoinRules.PUBLIC to R.string.profile_join_rule_public)
                .forEach { (rule, title) ->
                    BottomSheetActionItem_().apply {
                        id(rule.value)
                        text = stringProvider.getString(title)
                        showIcon = false
                        selected = rule == data
                        // Inside apply, listener names the item's own field, so the controller's
                        // field is reached through the labelled this.
                        listener = View.OnClickListener { this@RoomJoinRuleController.listener?.invoke(rule) }
                    }.addTo(this)
                }
    }
}
