package org.gallarel.android.sdk.internal

import org.gallarel.android.sdk.internal.di.MatrixComponent

/**
 * Keeps the process's open sessions, each built over the matrix component.
 */
internal class SessionManager(private val matrixComponent: MatrixComponent)
