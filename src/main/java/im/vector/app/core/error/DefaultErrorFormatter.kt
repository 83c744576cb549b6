package im.vector.app.core.error

import im.vector.app.core.resources.StringProvider

class DefaultErrorFormatter(
        private val stringProvider: StringProvider
) : ErrorFormatter
