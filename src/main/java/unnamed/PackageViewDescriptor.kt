/*
 * Declares the package descriptor contract: qualified name, owning module, fragments, member
 * scope, emptiness check and visitor dispatch through accept.
 */
package unnamed

interface PackageViewDescriptor : DeclarationDescriptor {
    val fqName: FqName

    /**
     * This can return null, unlike getOriginal.
     */
    override fun getContainingDeclaration(): DeclarationDescriptor?

    fun getFragments(): List<PackageFragmentDescriptor>

    fun getMemberScope(): MemberScope

    val module: ModuleDescriptor

    override fun getOriginal(): DeclarationDescriptor

    override fun getAnnotations(): Annotations

    override fun getName(): Name

    fun isEmpty(): Boolean

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R
}
