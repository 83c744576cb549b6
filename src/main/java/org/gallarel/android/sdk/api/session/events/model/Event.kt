package org.gallarel.android.sdk.api.session.events.model

/**
 * An event of a room or of the account, as the sync and the search responses carry it.
 */
class Event
