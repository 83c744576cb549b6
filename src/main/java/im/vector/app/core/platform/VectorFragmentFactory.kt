/*
 * A FragmentFactory backed by a map of providers keyed by fragment class.
 */
package im.vector.app.core.platform

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Builds each fragment through its factory when the screen component has one for its class;
 * other fragments are built the plain way, through their empty constructor.
 */
class VectorFragmentFactory(
        private val providers: Map<Class<out Fragment>, Provider<Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        // A class without a provider falls back to the default factory, which needs an empty
        // public constructor.
        val provider = providers[fragmentClass] ?: return super.instantiate(classLoader, className)
        // get returns whatever the provider gives, a new instance or not.
        return provider.get()
    }
}
