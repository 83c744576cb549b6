/*
 * Joins the version name and code from VersionCodeProvider into one string, read anew on each
 * call: name 1.4 with code 12 gives "1.4 (12)".
 */
package im.vector.app.features.version

import im.vector.app.core.resources.VersionCodeProvider

/**
 * The app's version as bug reports and crash logs give it: its name and, in brackets, its code.
 */
class VersionProvider(
        private val versionCodeProvider: VersionCodeProvider
) {

    fun getVersion(): String = "${versionCodeProvider.getVersionName()} (${versionCodeProvider.getVersionCode()})"
}
