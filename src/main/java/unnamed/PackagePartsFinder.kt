/*
 * Looks up part names for a package name; the built-in finder returns none.
 */
package unnamed

interface PackagePartsFinder {
  fun findPackageParts(packageFqName: String): List<String>

  object EmptyPackagePartsFinder : PackagePartsFinder {
    override fun findPackageParts(packageFqName: String): List<String> {
      return emptyList()
    }
  }
}
