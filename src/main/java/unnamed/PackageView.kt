/*
 * Declares a package view with a fully qualified name and member scope, whose containing
 * declaration is narrowed to a ModuleDeclaration.
 */
package unnamed

interface PackageView : DeclarationDescriptor {
    val fqName: FqName
    val memberScope: MemberScope

    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R

    override fun getAnnotations(): Annotations

    override fun getContainingDeclaration(): ModuleDeclaration

    override fun getName(): Name

    override fun getOriginal(): Declaration

    override fun getSource(): SourceElement
}
