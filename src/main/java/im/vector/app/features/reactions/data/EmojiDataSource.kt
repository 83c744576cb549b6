/*
 * Parses the picker's bundled emoji JSON into categories of emojis on first use, then searches
 * them by name and keywords. Every search goes through rawData, so the first call pays for reading
 * and parsing the whole resource on the calling thread.
 */
package im.vector.app.features.reactions.data

import android.content.res.Resources
import de.dvelop.communitychat.R
import org.json.JSONObject

/**
 * The emojis the picker offers, by category, read once from the raw resource `emoji_picker_datasource`
 * (categories, each with its emojis: name, character, keywords).
 */
class EmojiDataSource(
        private val resources: Resources
) {

    /**
     * Lazy, so parsing runs once, on first access. A category or emoji without a name, or an emoji
     * without its character, makes getString throw a JSONException.
     */
    val rawData: List<EmojiCategory> by lazy {
        val json = resources.openRawResource(R.raw.emoji_picker_datasource).bufferedReader().use { JSONObject(it.readText()) }
        val categories = json.getJSONArray("categories")
        (0 until categories.length()).map { index ->
            val category = categories.getJSONObject(index)
            val emojis = category.getJSONArray("emojis")
            EmojiCategory(category.getString("name"), (0 until emojis.length()).map { i ->
                val emoji = emojis.getJSONObject(i)
                // Keywords are optional: when the array is absent the item gets an empty list.
                val keywords = emoji.optJSONArray("keywords")
                EmojiItem(emoji.getString("name"), emoji.getString("emoji"),
                        (0 until (keywords?.length() ?: 0)).map { keywords!!.getString(it) })
            })
        }
    }

    /** The emojis whose name or a keyword contains [query], ignoring case; those whose name starts with it first. */
    fun filterWith(query: String): List<EmojiItem> {
        // Trimmed and lowercased, so " Cat" searches for "cat" and blank input returns no results
        // rather than every emoji.
        val search = query.trim().lowercase()
        if (search.isEmpty()) return emptyList()
        // Results keep category order. sortedBy is stable, so emojis whose name starts with the
        // query move ahead while each group keeps that order: for "cat", an emoji named "cat"
        // comes before one named "smiley cat".
        return rawData.flatMap { it.emojis }
                .filter { item -> item.name.contains(search) || item.keywords.any { it.contains(search) } }
                .sortedBy { if (it.name.startsWith(search)) 0 else 1 }
    }
}

/** A category of the picker, with its emojis in order. */
data class EmojiCategory(val name: String, val emojis: List<EmojiItem>)

/** An emoji: its name, its character(s), and the words it is found by. */
data class EmojiItem(val name: String, val emoji: String, val keywords: List<String> = emptyList())
