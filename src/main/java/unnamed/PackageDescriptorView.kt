/*
 * Redeclares PackageView members as abstract overrides, with getContainingDeclaration returning
 * PackageOwnerDescriptor and accept taking a visitor with result R and data D.
 */
package unnamed

interface PackageDescriptorView : PackageView {
    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R

    override fun getAnnotations(): Annotations

    override fun getContainingDeclaration(): PackageOwnerDescriptor

    override val fqName: FqName

    override val memberScope: MemberScope

    override fun getName(): Name

    override fun getOriginal(): DeclarationDescriptor

    override fun getSource(): SourceElement
}
