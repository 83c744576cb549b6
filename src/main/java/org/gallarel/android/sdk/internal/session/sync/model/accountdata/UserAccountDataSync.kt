package org.gallarel.android.sdk.internal.session.sync.model.accountdata

/**
 * The account data part of a sync response.
 */
class UserAccountDataSync
