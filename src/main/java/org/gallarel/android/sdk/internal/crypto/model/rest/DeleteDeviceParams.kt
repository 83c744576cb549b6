package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a delete device parameters which need to be passed when delete a device.
 */
@JsonClass(generateAdapter = true)
internal data class DeleteDeviceParams(

        /**
         * Device owner auth details
         */
        @Json(name = "auth")
        val userPasswordAuth: UserPasswordAuth? = null
)
