/*
 * Adds two tag handlers to Markwon's HTML plugin: one maps the colour attributes of font and span
 * to colour spans, and the other styles code. Each handler returns the array of spans that Markwon
 * lays over the tag's content.
 */
package im.vector.app.features.html

import android.graphics.Color
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

/**
 * The HTML tags of formatted messages besides the HTML renderer's own: the colours of `font` and `span`
 * (`data-mx-color`, `data-mx-bg-color`, `color`), and `code` in a monospace font on a shaded background.
 */
class MatrixHtmlPluginConfigure(
        private val colorProvider: ColorProvider
) : HtmlPlugin.HtmlConfigure {

    override fun configureHtml(plugin: HtmlPlugin) {
        plugin.addHandler(object : SimpleTagHandler() {
            override fun supportedTags() = listOf("font", "span")

            // data-mx-color wins over color when both are set. A colour that fails to parse gives
            // no span, so the array holds zero, one or two spans; for example, color="#ff0000"
            // with data-mx-bg-color="nope" yields a single ForegroundColorSpan.
            override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any = listOfNotNull(
                    (tag.attributes()["data-mx-color"] ?: tag.attributes()["color"])?.let { parse(it) }?.let { ForegroundColorSpan(it) },
                    tag.attributes()["data-mx-bg-color"]?.let { parse(it) }?.let { BackgroundColorSpan(it) }
            ).toTypedArray()
        })
        plugin.addHandler(object : SimpleTagHandler() {
            override fun supportedTags() = listOf("code")

            // The shade is the divider colour, looked up each time a code tag is rendered.
            override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any =
                    arrayOf(TypefaceSpan("monospace"), BackgroundColorSpan(colorProvider.getColor(R.color.uicore_divider)))
        })
    }

    /**
     * Color.parseColor throws on an unknown name or a bad hex code; runCatching turns that into
     * null, so the tag's text stays without the span.
     */
    private fun parse(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()
}
