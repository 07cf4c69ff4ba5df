/*
 * Finds class metadata by asking each package fragment for the class's package in turn, consulting
 * only deserialized fragments, and returns the first non-null bundle, or null when none has it.
 */
package unnamed

class CompositeClassDataFinder(
    private val packageFragmentProvider: PackageFragmentProvider
) : ClassDataFinder {
    override fun findClassData(classId: ClassId): ClassMetadataBundle? {
        val packageFragments = packageFragmentProvider.packageFragments(classId.packageFqName)
        for (packageFragment in packageFragments) {
            if (packageFragment is DeserializedPackageFragment) {
                val classMetadataBundle = packageFragment.classDataFinder.findClassData(classId)
                if (classMetadataBundle != null) {
                    return classMetadataBundle
                }
            }
        }
        return null
    }
}
