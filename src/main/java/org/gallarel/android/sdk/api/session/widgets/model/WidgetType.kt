/*
 * Maps a widget's type string to one of a fixed set of known kinds, each carrying its preferred
 * string, or else to a Fallback that keeps the unknown string. fromString scans a lazily built
 * list of the known kinds for an exact match on preferred.
 */
package org.gallarel.android.sdk.api.session.widgets.model

/**
 * Built on first use; Fallback is left out, so only these eleven fixed kinds can be matched by
 * string.
 */
private val DEFINED_TYPES by lazy {
    listOf(
        WidgetType.Jitsi,
        WidgetType.TradingView,
        WidgetType.Spotify,
        WidgetType.Video,
        WidgetType.GoogleDoc,
        WidgetType.GoogleCalendar,
        WidgetType.Etherpad,
        WidgetType.StickerPicker,
        WidgetType.Grafana,
        WidgetType.Custom,
        WidgetType.IntegrationManager
    )
}

/**
 * preferred is the string fromString compares against, and a Fallback carries the unmatched input
 * back in it unchanged.
 */
sealed class WidgetType(val preferred: String) {

    /**
     * Widget with type field different from those known
     */
    data class Fallback(val value: String) : WidgetType(value)

    object Custom : WidgetType("m.custom")

    object IntegrationManager : WidgetType("m.integration_manager")

    // Jitsi video calls
    object Jitsi : WidgetType("customwidget")
    object TradingView : WidgetType("trading-view")
    object Spotify : WidgetType("spotify")
    object Video : WidgetType("m.video")
    object GoogleDoc : WidgetType("m.google_doc")
    object GoogleCalendar : WidgetType("m.google_calendar")
    object Etherpad : WidgetType("m.etherpad")
    object StickerPicker : WidgetType("m.stickerpicker")
    object Grafana : WidgetType("grafana")

    companion object {

        /**
         * The comparison is exact and case sensitive: "m.video" gives Video, while "M.Video" or
         * "jitsi" give a Fallback holding that text, and a null input never matches and also ends
         * in Fallback.
         */
        fun fromString(value: String?): WidgetType {
            return DEFINED_TYPES
                    .firstOrNull { it.preferred == value }
                    ?: Fallback(value ?: "")
        }
    }
}
