package org.gallarel.android.sdk.internal.crypto.crosssigning

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService

/**
 * The cross-signing of the user's devices and of other users.
 */
internal class DefaultCrossSigningService : CrossSigningService
