package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The groups part of a sync response.
 */
class GroupsSyncResponse
