/*
 * A single asynchronous operation that clears the session's cached data and reports the outcome
 * through a MatrixCallback.
 */
package org.gallarel.android.sdk.api.session.cache

import org.gallarel.android.sdk.api.MatrixCallback

/**
 * Clears the session's cached data; the next sync fetches it again.
 */
interface CacheService {
    fun clearCache(callback: MatrixCallback<Unit>)
}
