/*
 * Stores params as one JSON string under a single key and reads it back with the Moshi adapter for
 * the reified type. fromData returns null when the key is absent.
 */
package org.gallarel.android.sdk.internal.di

import androidx.work.Data

/**
 * Work params as JSON in a work's input data, through the SDK's Moshi.
 */
internal object WorkerParamsFactory {
    const val KEY = "WORKER_PARAMS_JSON"

    inline fun <reified T> toData(params: T): Data =
            Data.Builder().putString(KEY, MoshiProvider.providesMoshi().adapter(T::class.java).toJson(params)).build()

    inline fun <reified T> fromData(data: Data): T? = data.getString(KEY)?.let { MoshiProvider.providesMoshi().adapter(T::class.java).fromJson(it) }
}
