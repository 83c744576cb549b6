/*
 * Small readers that turn loosely typed JSON values into events, strings and ints, giving null or
 * an empty list when the value is not a map, list, string or number.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.di.MoshiProvider

// Reading events out of the JSON maps the room endpoints answer with.

internal fun Any?.asEvent(): Event? =
        (this as? Map<*, *>)?.let { MoshiProvider.providesMoshi().adapter(Event::class.java).fromJsonValue(it) }

/**
 * A non-list gives an empty list, and entries that are not maps are skipped.
 */
internal fun Any?.asEvents(): List<Event> = (this as? List<*>)?.mapNotNull { it.asEvent() }.orEmpty()

internal fun Map<*, *>.string(key: String): String? = get(key) as? String

/**
 * Any Number is truncated, so 2.9 gives 2.
 */
internal fun Map<*, *>.int(key: String): Int? = (get(key) as? Number)?.toInt()
