/*
 * Passing null removes any earlier listener, so a recycled view keeps no stale click handler.
 */
package im.vector.app.core.epoxy

import android.view.View

/**
 * Click helpers for the Epoxy items: a listener that takes no view, set (or cleared) on a view.
 */
fun View.onClick(listener: (() -> Unit)?) {
    if (listener == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener { listener() }
    }
}
