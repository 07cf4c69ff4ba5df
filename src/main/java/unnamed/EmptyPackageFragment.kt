/*
 * A package fragment for the given module and package name that exposes no members.
 */
package unnamed

internal class EmptyPackageFragment(
    module: ResolutionAnchor,
    fqName: FqName
) : PackageFragmentBase(module, fqName) {
    override fun getMemberScope() = MemberScope.Empty
}
