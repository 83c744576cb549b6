package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonClass

/**
 * The user-password authentication a device deletion may carry.
 */
@JsonClass(generateAdapter = true)
class UserPasswordAuth
