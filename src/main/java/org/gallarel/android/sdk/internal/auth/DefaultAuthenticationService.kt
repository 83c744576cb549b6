package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.AuthenticationService

internal class DefaultAuthenticationService : AuthenticationService
