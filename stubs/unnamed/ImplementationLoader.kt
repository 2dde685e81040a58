// Stands in for the implementation loader and feature types of unnamed/FeatureProvider.java, a piece of a library that can't be identified and that no served library holds.
// load finds the first implementation of a type registered for java.util.ServiceLoader (META-INF/services); with
// none it throws when required, else gives null. DefaultFeatureProvider is the type implementations register under.
package unnamed

import java.util.ServiceLoader

object ImplementationLoader {
    @JvmStatic
    fun <T> load(type: Class<T>, required: Boolean): T? {
        val found = ServiceLoader.load(type, type.classLoader).firstOrNull()
        if (found == null && required) {
            throw IllegalStateException("no implementation of " + type.name)
        }
        return found
    }
}

abstract class DefaultFeatureProvider : FeatureProvider()

interface FeatureName

interface PartnerName

interface PartnerConfig
