/*
 * Builds the Dagger app component first in onCreate, since every later step reads from it. Then it
 * sets up file logging, the chosen language and crash handling. Last, it creates the app state
 * handler.
 */
package im.vector.app

import android.app.Application
import im.vector.app.core.di.DaggerVectorComponent
import im.vector.app.core.di.VectorComponent
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.rageshake.VectorFileLogger
import timber.log.Timber

/**
 * Builds the app component when the process starts; screens are injected from it. It keeps the app's log in files and
 * records crashes from then on, applies the language picked in the settings, and its app state handler feeds the home
 * room list.
 */
class VectorApplication : Application() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vectorComponent: VectorComponent

    override fun onCreate() {
        super.onCreate()
        vectorComponent = DaggerVectorComponent.builder().context(this).build()
        // One log per process: an earlier application object's logger goes (a test host makes one per test)
        Timber.forest().filterIsInstance<VectorFileLogger>().forEach { Timber.uproot(it) }
        // Planted after the uproot above, so exactly one file logger remains in Timber's forest.
        Timber.plant(vectorComponent.vectorFileLogger())
        // The language picked in the settings
        VectorConfiguration(this).applyToApplicationContext()
        vectorComponent.vectorUncaughtExceptionHandler().activate(this)
        // Called for its effect: creating the handler starts its subscription, which then feeds
        // the home room list.
        vectorComponent.appStateHandler()
    }
}
