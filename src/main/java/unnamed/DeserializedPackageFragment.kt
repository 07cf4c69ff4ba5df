/*
 * Abstract package fragment whose subclasses supply the class data finder, the member scope and
 * the initialization. hasTopLevelClass looks up names only in a DeserializedPackageMemberScope and
 * returns false for any other scope.
 */
package unnamed

abstract class DeserializedPackageFragment(
        fqName: FqName,
        storageManager: StorageManager,
        module: CapabilityHolder
) : PackageFragmentDescriptorImpl(module, fqName) {
    protected val storageManager: StorageManager = storageManager

    abstract val classDataFinder: ClassDataFinder
    abstract override val memberScope: MemberScope

    abstract fun initialize(components: DeserializationComponents)

    open fun hasTopLevelClass(name: ClassIdName): Boolean {
        return ((memberScope as? DeserializedPackageMemberScope)?.classNames ?: emptySet<ClassIdName>()).contains(name)
    }
}
