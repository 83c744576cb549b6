/*
 * Converts event content between its raw JSON map form and typed models through the SDK's single
 * Moshi instance: toModel reads and toContent writes.
 */
package org.gallarel.android.sdk.api.session.events.model

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.di.MoshiProvider
import timber.log.Timber

/**
 * The content of an event: a JSON object.
 */
typealias Content = JsonDict

/**
 * Reads this content as a model through the SDK's Moshi; null when it is absent or (with catchError)
 * does not fit the model.
 */
inline fun <reified T> Content?.toModel(catchError: Boolean = true): T? {
    val adapter = MoshiProvider.providesMoshi().adapter(T::class.java)
    return try {
        adapter.fromJsonValue(this)
    } catch (e: Exception) {
        if (catchError) {
            Timber.e(e, "To model failed : $e")
            null
        } else {
            throw e
        }
    }
}

/**
 * Writes this model as event content through the SDK's Moshi.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.toContent(): Content {
    val adapter = MoshiProvider.providesMoshi().adapter(T::class.java)
    // The cast holds only for models that Moshi writes as a JSON object; a model written as a
    // string or a number throws ClassCastException here.
    return adapter.toJsonValue(this) as Content
}
