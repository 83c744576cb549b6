package im.vector.app.core.utils

import android.content.res.Resources

class DimensionConverter(
        private val resources: Resources
)
