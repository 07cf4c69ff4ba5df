/*
 * A package-level declaration view that narrows its inherited members, so its containing
 * declaration is typed as ModuleDeclaration.
 */
package unnamed

interface FqNamedDeclaration : PackageDescriptorView {
    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R

    override val annotations: Annotations

    override val containingDeclaration: ModuleDeclaration

    override val fqName: FqName

    override val memberScope: MemberScope

    override val name: Name

    override val original: DeclarationDescriptor

    override val source: SourceElement
}
