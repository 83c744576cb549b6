package im.vector.app.features.version

import im.vector.app.core.resources.VersionCodeProvider

class VersionProvider(
        private val versionCodeProvider: VersionCodeProvider
)
