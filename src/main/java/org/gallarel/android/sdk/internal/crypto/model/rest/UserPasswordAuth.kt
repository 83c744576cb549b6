package org.gallarel.android.sdk.internal.crypto.model.rest

/**
 * The user-password authentication a device deletion may carry.
 */
class UserPasswordAuth
