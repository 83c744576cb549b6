package org.gallarel.android.sdk.internal.util

import android.content.res.Resources
import javax.inject.Inject

/**
 * The SDK's strings, from the application's resources.
 */
internal class StringProvider @Inject constructor(private val resources: Resources)
