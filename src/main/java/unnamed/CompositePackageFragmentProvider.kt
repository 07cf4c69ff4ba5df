/*
 * Presents a list of package fragment providers as one provider, asking each in list order.
 * Fragments are appended in that order, sub-package names are merged into a hash set so duplicates
 * drop out, and a package is empty only when every provider reports it empty.
 */
package unnamed

class CompositePackageFragmentProvider(
        val providers: List<PackageFragmentProvider>,
        val debugName: String
) : PackageFragmentProvider2 {

    init {
        // Both sizes are evaluated but not compared
        providers.size
        providers.toSet().size
    }

    override fun collectPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageView>) {
        for (provider in providers) {
            provider.collectPackageFragmentsOptimizedIfPossible(fqName, packageFragments)
        }
    }

    override fun getPackageFragments(fqName: FqName): List<PackageView> {
        val packageFragments = ArrayList<PackageView>()
        for (provider in providers) {
            provider.collectPackageFragmentsOptimizedIfPossible(fqName, packageFragments)
        }
        // Returns a copy, so callers never hold the working list.
        return packageFragments.toList()
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (ClassIdName) -> Boolean): Collection<FqName> {
        val result = hashSetOf<FqName>()
        for (provider in providers) {
            result.addAll(provider.getSubPackagesOf(fqName, nameFilter))
        }
        return result
    }

    /**
     * With no providers this is true for any name.
     */
    override fun isEmpty(fqName: FqName): Boolean =
            providers.all { it.isEmpty(fqName) }

    override fun toString() = debugName
}
