/*
 * Turns the search screen's state into Epoxy models: each found event becomes a SearchResultItem
 * keyed by its event id, and a LoadingItem_ follows them while the state says more results exist.
 * Clicks on a result and the binding of the loader both go out through the single Listener, which
 * the screen sets. Paging is driven by the loader being bound, so the screen must answer loadMore
 * by fetching the next page.
 */
package im.vector.app.features.home.room.detail.search

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The list of the messages a room search found, newest first, and a loader at its end while there are more.
 */
class SearchResultController(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<SearchViewState>() {

    var listener: Listener? = null

    interface Listener {
        fun onItemClicked(event: Event)
        fun loadMore()
    }

    override fun buildModels(data: SearchViewState?) {
        // A null state builds nothing, and the body is used only when it is a String, so other
        // content shows no text.
        data?.searchResult?.forEach { event ->
            SearchResultItem_()
                    .id(event.eventId)
                    .avatarRenderer(avatarRenderer)
                    .formattedDate(event.originServerTs?.let { dateFormatter.formatMessageDayWithTime(it) })
                    .spannable(event.content?.get("body") as? String)
                    .sender(MatrixItem.UserItem(event.senderId.orEmpty()))
                    .listener { listener?.onItemClicked(event) }
                    .addTo(this)
        }
        // With 20 results the loader's id is built from "loadMore" and 20, and after the next page
        // from "loadMore" and 40, so Epoxy sees a new model.
        if (data?.hasMoreResult == true) LoadingItem_().id("loadMore", data.searchResult.size.toLong()).addTo(this)
    }

    /** The loader at the end, shown while there are more results, asks for them; its id changes with their count, so that it binds again after each page. */
    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        if (boundModel is LoadingItem_) listener?.loadMore()
    }
}
