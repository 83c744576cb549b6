package im.vector.app.features.navigation

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.widgets.WidgetArgsBuilder
import android.content.Context
import im.vector.app.features.settings.VectorSettingsActivity

class DefaultNavigator(
        private val sessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val widgetArgsBuilder: WidgetArgsBuilder,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider
) : Navigator {

    override fun openSettings(context: Context, directAccess: Int) {
        context.startActivity(VectorSettingsActivity.getIntent(context, directAccess))
    }
}
