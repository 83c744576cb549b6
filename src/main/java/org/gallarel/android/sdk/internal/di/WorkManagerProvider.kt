package org.gallarel.android.sdk.internal.di

import android.content.Context
import javax.inject.Inject

/**
 * The session's work manager, with its work tagged by session.
 */
internal class WorkManagerProvider @Inject constructor(context: Context, private val sessionId: String)
