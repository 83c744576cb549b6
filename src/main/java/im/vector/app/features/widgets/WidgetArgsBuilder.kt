package im.vector.app.features.widgets

import im.vector.app.core.di.ActiveSessionHolder

class WidgetArgsBuilder(
        private val sessionHolder: ActiveSessionHolder
)
