/*
 * Flattens the data source's categories into one list of rows, built once at construction. That
 * list drives the item count, view types, span sizes and section starts together. Headers and
 * emojis are plain TextViews made in code and are told apart by view types 0 and 1.
 */
package im.vector.app.features.reactions

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * The picker's whole list: each category's name, then its emojis, [COLUMNS] a row; a tap picks the emoji.
 */
class EmojiRecyclerAdapter(
        dataSource: EmojiDataSource
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the activity after it creates the adapter; taps before then do nothing.
     */
    var reactionClickListener: ReactionClickListener? = null

    /** The rows: a category name (header) or an emoji. */
    private val rows: List<Pair<Boolean, String>> = dataSource.rawData.flatMap { category ->
        listOf(true to category.name) + category.emojis.map { false to it.emoji }
    }

    /** Where each category starts in the list. */
    val sectionPositions: List<Int> = rows.indices.filter { rows[it].first }

    /**
     * With 2 categories of 3 and 10 emojis, the rows are a header, 3 emojis, a header and 10
     * emojis, so sectionPositions is [0, 4]. Each header spans all 8 columns, and the second
     * category's emojis fill one row of 8 and then a row of 2.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = if (rows[position].first) COLUMNS else 1
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position].first) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(parent.context).apply {
            gravity = if (viewType == 0) Gravity.START else Gravity.CENTER
            textSize = if (viewType == 0) 14f else 26f
            // The padding values are in pixels, not dp.
            setPadding(8, 8, 8, 8)
        }
        return object : RecyclerView.ViewHolder(textView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (header, text) = rows[position]
        (holder.itemView as TextView).text = text
        // Headers get no click listener, and emojis pass their own text to the listener.
        holder.itemView.setOnClickListener(if (header) null else ({ reactionClickListener?.onReactionSelected(text) }))
    }

    companion object {
        const val COLUMNS = 8
    }
}
