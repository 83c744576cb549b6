package org.gallarel.android.sdk.internal.session.user.accountdata

/**
 * Updates an account data event of the user.
 */
internal interface UpdateUserAccountDataTask
