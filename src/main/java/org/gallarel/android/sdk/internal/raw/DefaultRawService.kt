/*
 * An empty RawService implementation that adds nothing to what the interface itself provides.
 */
package org.gallarel.android.sdk.internal.raw

import org.gallarel.android.sdk.api.raw.RawService

internal class DefaultRawService : RawService
