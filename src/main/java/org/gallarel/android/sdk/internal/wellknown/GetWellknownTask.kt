package org.gallarel.android.sdk.internal.wellknown

/**
 * Reads a homeserver's .well-known client discovery file.
 */
internal interface GetWellknownTask
