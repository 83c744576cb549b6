/*
 * Turns message HTML into a Spannable through Markwon, using the HTML plugin and the tag handlers
 * of MatrixHtmlPluginConfigure. It then runs the given post-processors over that same result in
 * argument order.
 */
package im.vector.app.features.html

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin

/**
 * Renders the HTML of formatted messages into styled text, then lets post-processors (such as the pills) work on it.
 */
class EventHtmlRenderer(
        private val htmlConfigure: MatrixHtmlPluginConfigure,
        private val context: Context
) {

    /** Works on a rendered text. */
    interface PostProcessor {
        fun afterRender(renderedText: Spannable)
    }

    /**
     * Built on the first render, not when the renderer is made.
     */
    private val markwon by lazy { Markwon.builder(context).usePlugin(HtmlPlugin.create(htmlConfigure)).build() }

    /**
     * The output is copied into a SpannableStringBuilder so post-processors get editable text;
     * PillsPostProcessor only replaces text it can cast to Editable.
     */
    fun render(text: String, vararg postProcessors: PostProcessor): CharSequence =
            SpannableStringBuilder(markwon.toMarkdown(text)).also { rendered -> postProcessors.forEach { it.afterRender(rendered) } }
}
