/*
 * A sync filter is chosen only from these two presets, never built freely.
 */
package org.gallarel.android.sdk.api.session.sync

/**
 * Chooses the filter the sync uses.
 */
interface FilterService {
    enum class FilterPreset {
        NoFilter,
        /** Leaves out presence events. */
        WithoutPresence
    }

    fun setFilter(filterPreset: FilterPreset)
}
