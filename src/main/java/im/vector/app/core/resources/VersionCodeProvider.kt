/*
 * Reads this package's version code and name from the package manager.
 */
package im.vector.app.core.resources

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The version of the app's package, as its manifest sets it.
 */
class VersionCodeProvider(
        private val context: Context
) {

    /**
     * The getter asks the package manager again on every access; nothing is cached.
     */
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    /**
     * A missing version name becomes an empty string.
     */
    fun getVersionName(): String = packageInfo.versionName.orEmpty()
}
