/*
 * Reads the script once and keeps it in postMessageAPIString for later calls.
 */
package org.gallarel.android.sdk.internal.session.widgets

import android.content.Context
import javax.inject.Inject

/** Reads the post-message script that is injected into widget web views, from the assets. */
internal class WidgetPostMessageAPIProvider @Inject constructor(private val context: Context) {

    private var postMessageAPIString: String? = null

    fun get(): String? {
        if (postMessageAPIString == null) {
            // A failed read yields null and leaves the field null, so the next get() tries the
            // asset again.
            postMessageAPIString = runCatching { context.assets.open("postMessageAPI.js").bufferedReader().use { it.readText() } }.getOrNull()
        }
        return postMessageAPIString
    }
}
