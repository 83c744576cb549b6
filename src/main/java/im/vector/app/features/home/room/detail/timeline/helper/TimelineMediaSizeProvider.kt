/*
 * Holds the timeline's list for whatever sizes media against it; reading it before it is set
 * throws.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * The size images and videos of the timeline are shown at, from the timeline's list.
 */
class TimelineMediaSizeProvider {

    lateinit var recyclerView: RecyclerView
}
