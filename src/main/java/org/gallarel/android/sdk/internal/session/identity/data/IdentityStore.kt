package org.gallarel.android.sdk.internal.session.identity.data

/**
 * The stored identity server data.
 */
internal interface IdentityStore
