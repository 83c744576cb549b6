/*
 * Builds the account data list: a loading item while the data is pending, then one row per event
 * with its type as both id and title and its content printed as indented JSON. A null state, or a
 * failed load, builds nothing.
 */
package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.ui.list.GenericItem_
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * One item per account data event: its type, and its content as JSON.
 */
class AccountDataEpoxyController : TypedEpoxyController<AccountDataViewState>() {

    /**
     * One Moshi adapter for Map with a two-space indent is reused for every row, so each content
     * prints as multi-line JSON.
     */
    private val contentAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java).indent("  ")

    override fun buildModels(data: AccountDataViewState?) {
        // A null state gives a null accountData, which falls through to the branch that builds
        // nothing.
        when (val accountData = data?.accountData) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Success -> accountData().forEach { event ->
                GenericItem_().apply {
                    id(event.type)
                    title(event.type)
                    description(contentAdapter.toJson(event.content))
                }.addTo(this)
            }
            else -> Unit
        }
    }
}
