package im.vector.app.features.rageshake

import im.vector.app.core.resources.VersionCodeProvider
import im.vector.app.features.version.VersionProvider

class VectorUncaughtExceptionHandler(
        private val bugReporter: BugReporter,
        private val versionProvider: VersionProvider,
        private val versionCodeProvider: VersionCodeProvider
)
