/*
 * Rewrites a text so that each UserMentionSpan becomes a link to the user's permalink, as markdown
 * for the body or as escaped HTML for the formatted body. Both forms go through transform, which
 * collects the spans, orders them with MentionLinkSpecComparator and copies the text between them
 * through an escape function. A text that is not Spanned, or that has no pills, gives null.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills

import android.text.Spanned
import android.text.TextUtils
import org.gallarel.android.sdk.api.session.room.send.UserMentionSpan
import javax.inject.Inject

/**
 * Turns the user mention spans (pills) of a text into markdown or HTML links to the users.
 */
internal class TextPillsUtils @Inject constructor(private val mentionLinkSpecComparator: MentionLinkSpecComparator) {

    /** The text with its pills as markdown links, or null when it has none. */
    fun processSpecialSpansToMarkdown(text: CharSequence): String? = transform(text) { "[${it.displayName}]($PERMALINK${it.userId})" }

    /** The text, HTML-escaped, with its pills as HTML links, or null when it has none. */
    fun processSpecialSpansToHtml(text: CharSequence): String? =
            transform(text, TextUtils::htmlEncode) { "<a href=\"$PERMALINK${it.userId}\">${TextUtils.htmlEncode(it.displayName)}</a>" }

    /**
     * Worked example: in "hi Alice!" with a pill on 3..8, the loop appends escape("hi ") and the
     * link, sets end to 8, then appends escape("!"). A second pill on 5..8 starts before 8, so it
     * is dropped.
     */
    private fun transform(text: CharSequence, escape: (String) -> String = { it }, link: (UserMentionSpan) -> String): String? {
        // Read in place: a copy would carry the composer's span watchers, which touch its view off the main thread
        val spanned = text as? Spanned ?: return null
        val specs = spanned.getSpans(0, text.length, UserMentionSpan::class.java)
                .map { MentionLinkSpec(it, spanned.getSpanStart(it), spanned.getSpanEnd(it)) }
                .sortedWith(mentionLinkSpecComparator)
        if (specs.isEmpty()) return null
        val builder = StringBuilder()
        // Marks where the copied text stops; it only moves forward, to the end of each kept pill.
        var end = 0
        // A pill inside another one (which starts first or is longer) is left to it
        specs.forEach { if (it.start >= end) { builder.append(escape(text.substring(end, it.start))).append(link(it.span)); end = it.end } }
        return builder.append(escape(text.substring(end))).toString()
    }

    companion object {
        private const val PERMALINK = "https://matrix.to/#/"
    }
}

/**
 * A pill and where it stands in the text.
 */
internal data class MentionLinkSpec(val span: UserMentionSpan, val start: Int, val end: Int)

/**
 * Orders pills by their place in the text, the longer first where two start together.
 */
internal class MentionLinkSpecComparator @Inject constructor() : Comparator<MentionLinkSpec> {
    /**
     * Example: pills on 3..8 and 3..5 tie on start, so the comparator then compares -8 with -5.
     * The pill on 3..8 sorts first, and the shorter one is skipped.
     */
    override fun compare(o1: MentionLinkSpec, o2: MentionLinkSpec) =
            compareValuesBy(o1, o2, { it.start }, { -it.end })
}
