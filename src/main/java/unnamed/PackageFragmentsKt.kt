/*
 * Collect the package fragments for a name. When the provider is a PackageFragmentProvider2, its
 * own collect and isEmpty methods are used; otherwise the code falls back to getPackageFragments.
 */
package unnamed

fun PackageFragmentProvider.collectPackageFragmentsOptimizedIfPossible(fqName: FqName, packageFragments: MutableCollection<PackageView>) {
    if (this is PackageFragmentProvider2) {
        this.collectPackageFragments(fqName, packageFragments)
    } else {
        packageFragments.addAll(this.getPackageFragments(fqName))
    }
}

fun PackageFragmentProvider.isEmpty(fqName: FqName): Boolean {
    return if (this is PackageFragmentProvider2) {
        this.isEmpty(fqName)
    } else {
        // This fallback builds the whole list only to test whether it is empty.
        this.packageFragments(fqName).isEmpty()
    }
}

fun PackageFragmentProvider.packageFragments(fqName: FqName): List<PackageView> {
    val packageFragments = ArrayList<PackageView>()
    this.collectPackageFragmentsOptimizedIfPossible(fqName, packageFragments)
    return packageFragments
}
