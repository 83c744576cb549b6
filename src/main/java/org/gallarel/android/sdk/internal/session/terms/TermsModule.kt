/*
 * Builds the TermsAPI Retrofit service on the unauthenticated HTTP client. The client is wrapped
 * in a dagger.Lazy because RetrofitFactory.create takes one.
 */
package org.gallarel.android.sdk.internal.session.terms

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.RetrofitFactory

/** Provides the terms API; its calls carry full URLs, so the base URL is a placeholder. */
internal object TermsModule {
    @JvmStatic
    fun providesTermsAPI(unauthenticatedOkHttpClient: OkHttpClient, retrofitFactory: RetrofitFactory): TermsAPI =
            retrofitFactory.create(dagger.Lazy { unauthenticatedOkHttpClient }, "https://foo.bar").create(TermsAPI::class.java)
}
