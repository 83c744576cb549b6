package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.JsonClass

/**
 * The account data part of a sync response.
 */
@JsonClass(generateAdapter = true)
class UserAccountDataSync
