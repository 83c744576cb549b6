package org.gallarel.android.sdk.api.session

/**
 * A signed-in session on a homeserver, as the app holds it.
 */
interface Session
