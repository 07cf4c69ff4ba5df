/*
 * Contract for listing, vetting and building class descriptors per package; building may yield
 * null.
 */
package unnamed

interface ClassContributor {
    fun getAllContributedClassesIfPossible(packageFqName: FqName): Collection<ClassDescriptor>

    fun shouldCreateClass(packageFqName: FqName, name: ClassIdName): Boolean

    fun createClass(classId: ClassId): ClassDescriptor?
}
