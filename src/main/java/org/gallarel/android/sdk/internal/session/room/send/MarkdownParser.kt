/*
 * Turns composer text into a TextContent through TextPillsUtils. The body is always set, but the
 * HTML form is set only when the text holds pills.
 */
package org.gallarel.android.sdk.internal.session.room.send

import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils
import javax.inject.Inject

/**
 * Makes the body and the formatted (HTML) body of a message; the text's pills become links in both.
 */
internal class MarkdownParser @Inject constructor(private val textPillsUtils: TextPillsUtils) {

    fun parse(text: CharSequence): TextContent {
        // Without pills, the body is the text's characters exactly as they are.
        val body = textPillsUtils.processSpecialSpansToMarkdown(text) ?: text.toString()
        // Newlines become HTML line breaks only in the formatted body; a null result stays null.
        val html = textPillsUtils.processSpecialSpansToHtml(text)?.replace("\n", "<br />")
        return TextContent(body, html)
    }
}

/**
 * A message's plain body and, if it has one, its HTML body.
 */
internal data class TextContent(val text: String, val formattedText: String? = null)
