/*
 * Holds the app's locale and the supported locales, and applies a new locale on request. The init
 * block replaces the Locale.getDefault() default with the locale the configuration holds and loads
 * the supported list at once as Success. Selecting a locale updates the configuration, mirrors it
 * in the state and posts RestartActivity for the fragment.
 */
package im.vector.app.features.settings.locale

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.settings.VectorLocale
import java.util.Locale

/**
 * The app's language and the languages it can take.
 */
data class LocalePickerViewState(
        val currentLocale: Locale = Locale.getDefault(),
        val locales: Async<List<Locale>> = Uninitialized
) : MvRxState

/** What the locale picker asks of its view model. */
sealed class LocalePickerAction : VectorViewModelAction {
    data class SelectLocale(val locale: Locale) : LocalePickerAction()
}

/** What the locale picker does once a language is chosen. */
sealed class LocalePickerViewEvents : VectorViewEvents {
    object RestartActivity : LocalePickerViewEvents()
}

/**
 * Lists the languages and makes the one chosen the app's.
 */
class LocalePickerViewModel(
        initialState: LocalePickerViewState,
        private val vectorConfiguration: VectorConfiguration
) : VectorViewModel<LocalePickerViewState, LocalePickerAction, LocalePickerViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: LocalePickerViewState): LocalePickerViewModel
    }

    companion object : MvRxViewModelFactory<LocalePickerViewModel, LocalePickerViewState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LocalePickerViewState): LocalePickerViewModel? {
            // Only a LocalePickerFragment host can build this view model; its injected factory
            // supplies the configuration dependency.
            val fragment: LocalePickerFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        setState { copy(currentLocale = vectorConfiguration.getApplicationLocale(), locales = Success(VectorLocale.supportedLocales())) }
    }

    override fun handle(action: LocalePickerAction) {
        when (action) {
            is LocalePickerAction.SelectLocale -> {
                // The configuration is updated first, so the activity recreated on the
                // RestartActivity event posted below already sees the new locale.
                vectorConfiguration.updateApplicationLocale(action.locale)
                // The state is updated too, so the list shows the new locale as current if it is
                // drawn before the restart.
                setState { copy(currentLocale = action.locale) }
                _viewEvents.post(LocalePickerViewEvents.RestartActivity)
            }
        }
    }
}
