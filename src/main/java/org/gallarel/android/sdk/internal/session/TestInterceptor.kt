package org.gallarel.android.sdk.internal.session

import okhttp3.Interceptor

/**
 * An HTTP interceptor a test may hand to the SDK; absent in the app.
 */
internal interface TestInterceptor : Interceptor
