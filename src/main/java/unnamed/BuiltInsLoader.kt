/*
 * Declares the service that builds the built-ins package fragment provider, and finds its
 * implementation through Java's ServiceLoader.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * An entry point for the loader of the built-ins package fragment provider.
 */
interface BuiltInsLoader {
    companion object {
        /**
         * With PUBLICATION, racing threads may each run the lookup, but only the first published
         * result is kept; the first implementation found wins, and finding none throws.
         */
        val instance: BuiltInsLoader by lazy(PUBLICATION) {
            ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader).firstOrNull()
            ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
        }
    }

    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        capabilityHolder: CapabilityHolder,
        classContributors: Iterable<ClassContributor>,
        functionAvailabilityChecker: FunctionAvailabilityChecker,
        classMembersProvider: ClassMembersProvider,
        additionalFeatures: Boolean
    ): PackageFragmentProvider
}
