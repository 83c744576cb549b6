package im.vector.app

import android.app.Application
import im.vector.app.core.di.DaggerVectorComponent
import im.vector.app.core.di.VectorComponent

/**
 * Builds the app component when the process starts; screens are injected from it. It records crashes from then on,
 * and its app state handler feeds the home room list.
 */
class VectorApplication : Application() {

    lateinit var vectorComponent: VectorComponent

    override fun onCreate() {
        super.onCreate()
        vectorComponent = DaggerVectorComponent.builder().context(this).build()
        vectorComponent.vectorUncaughtExceptionHandler().activate(this)
        vectorComponent.appStateHandler()
    }
}
