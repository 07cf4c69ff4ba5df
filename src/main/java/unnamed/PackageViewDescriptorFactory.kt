package unnamed

import unnamed.PackageViewDescriptor
import unnamed.FqName
import org.jetbrains.kotlin.storage.StorageManager

/**
 * Creates the package view descriptor for a package of a module.
 */
public interface PackageViewDescriptorFactory {
    /**
     * Builds the package view of fqName within module.
     */
    public fun compute(module: ku6, fqName: FqName, storageManager: StorageManager): PackageViewDescriptor

    /** Default factory, creating a [qn5] for the package. */
    public object b : PackageViewDescriptorFactory {

        /**
         * Creates a new qn5 on every call; nothing is cached here.
         */
        override fun compute(module: ku6, fqName: FqName, storageManager: StorageManager): PackageViewDescriptor =
            qn5(module, fqName, storageManager)
    }

    public companion object {
        /**
         * Key under which a PackageViewDescriptorFactory is stored.
         */
        public val CAPABILITY: eu6<PackageViewDescriptorFactory> = eu6("PackageViewDescriptorFactory")
    }
}
