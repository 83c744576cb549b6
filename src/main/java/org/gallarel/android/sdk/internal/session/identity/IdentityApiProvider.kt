/*
 * A mutable holder that tasks read the Retrofit APIs from. A null field makes them throw or return
 * early.
 */
package org.gallarel.android.sdk.internal.session.identity

import javax.inject.Inject

/** Holds the APIs of the current identity server, null while there is none. */
internal class IdentityApiProvider @Inject constructor() {
    var identityAuthApi: IdentityAuthAPI? = null
    var identityApi: IdentityAPI? = null
}
