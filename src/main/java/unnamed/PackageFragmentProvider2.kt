/*
 * Extends PackageFragmentProvider with a per-package emptiness check and a way to gather fragments
 * into a collection the caller supplies.
 */
package unnamed

import unnamed.FqName

interface PackageFragmentProvider2 : PackageFragmentProvider {
    override fun getPackageFragments(fqName: FqName): List<PackageView>

    fun isEmpty(fqName: FqName): Boolean

    /**
     * Adds the fragments for fqName into packageCollection instead of returning a new list.
     */
    fun collectPackageFragments(fqName: FqName, packageCollection: MutableCollection<PackageView>)

    override fun getSubPackagesOf(fqName: FqName, nameFilter: Function1<ClassIdName, Boolean>): Collection<FqName>
}
