/*
 * Gets strings through the Resources it is given. An unknown id throws
 * Resources.NotFoundException.
 */
package org.gallarel.android.sdk.internal.util

import android.content.res.Resources
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads the SDK's strings from the app's resources.
 */
internal class StringProvider @Inject constructor(private val resources: Resources) {

    @NonNull
    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    /**
     * formatArgs are spread into Resources.getString, which formats them as String.format does.
     */
    @NonNull
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)
}
