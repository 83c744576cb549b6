/*
 * Holds what the homeserver allows, with defaults for what it did not report.
 */
package org.gallarel.android.sdk.api.session.homeserver

/**
 * The homeserver's capabilities and media configuration.
 */
data class HomeServerCapabilities(
        val canChangePassword: Boolean = true,
        /** Upload size limit in bytes, or MAX_UPLOAD_FILE_SIZE_UNKNOWN. */
        val maxUploadFileSize: Long = MAX_UPLOAD_FILE_SIZE_UNKNOWN,
        val lastVersionIdentityServerSupported: Boolean = false,
        val defaultIdentityServerUrl: String? = null
) {
    companion object {
        /**
         * Compare against this before limiting uploads: used as a limit, -1 would reject every
         * file.
         */
        const val MAX_UPLOAD_FILE_SIZE_UNKNOWN = -1L
    }
}
