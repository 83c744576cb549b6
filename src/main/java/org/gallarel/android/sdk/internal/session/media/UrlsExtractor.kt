/*
 * Finds preview candidates in a message. Only events whose clear type is a message with text,
 * emote or notice msgtype are scanned. Each URL is returned once, in the order first seen.
 */
package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/** Finds the http(s) URLs in the body of a text message. */
internal class UrlsExtractor @Inject constructor() {

    private val urlRegex = Regex("https?://[^\\s<>\"]+", RegexOption.IGNORE_CASE)

    fun extract(event: Event): List<String> {
        if (event.getClearType() != EventType.MESSAGE) return emptyList()
        val content = event.getClearContent() ?: return emptyList()
        if (content["msgtype"] !in listOf("m.text", "m.emote", "m.notice")) return emptyList()
        val body = content["body"] as? String ?: return emptyList()
        return urlRegex.findAll(body).map { it.value.trimEnd('.', ',', ')', ';', ':', '!', '?') }.distinct().toList()
    }
}
