/*
 * Holds the two list fragments the picker activity hosts, each a bare RecyclerView built in code.
 * EmojiChooserFragment shows the whole list from the adapter kept in the shared
 * EmojiChooserViewModel and follows its moveToSection. EmojiSearchResultFragment renders the
 * search view model's state through an Epoxy controller.
 */
package im.vector.app.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState

/**
 * The picker's whole list of emojis, by category; it scrolls to the category its tab asks for.
 */
class EmojiChooserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity()).get(EmojiChooserViewModel::class.java)
        // The activity creates the adapter in its onCreate, so it must already exist when this
        // view is made.
        val adapter = viewModel.adapter!!
        // Headers span all 8 columns, while each emoji takes one column.
        val layoutManager = GridLayoutManager(requireContext(), EmojiRecyclerAdapter.COLUMNS).apply { spanSizeLookup = adapter.spanSizeLookup }
        // Observed with the view's lifecycle, so the observer goes away with the view. The section
        // index becomes a row through sectionPositions, and the row is scrolled to the top.
        viewModel.moveToSection.observe(viewLifecycleOwner) { section ->
            layoutManager.scrollToPositionWithOffset(adapter.sectionPositions[section], 0)
        }
        return RecyclerView(requireContext()).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
    }

    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }
}

/**
 * The emojis the picker's search finds, one line each.
 */
class EmojiSearchResultFragment : BaseMvRxFragment() {

    private val viewModel: EmojiSearchResultViewModel by activityViewModel()

    /**
     * Built once per fragment; each setData call diffs the new models against the previous ones.
     */
    private val controller = object : TypedEpoxyController<EmojiSearchResultViewState>() {
        override fun buildModels(data: EmojiSearchResultViewState) {
            // Rows are matched across updates by emoji name. Taps go to the activity when it
            // implements ReactionClickListener, and otherwise do nothing.
            data.results.forEach { item ->
                EmojiSearchResultItem_()
                        .id(item.name)
                        .emojiItem(item)
                        .currentQuery(data.query)
                        .onClickListener(activity as? ReactionClickListener)
                        .addTo(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(requireContext()).also {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = controller.adapter
            }

    /**
     * MvRx calls this whenever the search state changes, and the whole result list is rebuilt from
     * that state.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}
