package org.gallarel.android.sdk.internal.session.permalinks

/**
 * Makes and reads permalinks to users, rooms and events.
 */
internal class PermalinkFactory
