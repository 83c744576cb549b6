package org.gallarel.android.sdk.internal.session

/**
 * An HTTP interceptor a test may hand to the SDK; absent in the app.
 */
internal interface TestInterceptor
