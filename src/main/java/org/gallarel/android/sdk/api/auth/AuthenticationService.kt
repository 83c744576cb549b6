package org.gallarel.android.sdk.api.auth

/**
 * Entry to signing in: the app's login and soft-logout screens work through it.
 */
interface AuthenticationService
