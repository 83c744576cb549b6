package im.vector.app.core.resources

import android.content.res.Resources

class LocaleProvider(
        private val resources: Resources
)
