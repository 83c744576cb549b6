package org.gallarel.android.sdk.api.raw

/**
 * Fetches raw resources (such as the homeserver's well-known configuration) for the app.
 */
interface RawService
