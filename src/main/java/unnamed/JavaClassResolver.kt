/*
 * Finds a Java class's descriptor in three steps. A source-origin class with a name comes from the
 * resolver cache. A nested class is looked up by name in the inner-class scope of its recursively
 * resolved outer class. Any other class is searched for in the first package fragment of its
 * parent package.
 */
package unnamed

class JavaClassResolver(val packageFragmentProvider: PackageFragmentProvider, private val javaResolverCache: JavaResolverCache) {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }

        val outerClass = javaClass.outerClass
        if (outerClass != null) {
            val outer = resolveClass(outerClass)
            return outer?.getUnsubstitutedInnerClassesScope()?.let { scope ->
                val name = javaClass.name
                val classifier = scope.getContributedClassifier(name, LookupLocation.FROM_JAVA_LOADER)
                // Gives null when the name resolves to nothing or to a classifier that is not a
                // class.
                classifier as? ClassDescriptor
            }
        }

        return if (fqName == null) null
        else packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()?.findClassifierByJavaClass(javaClass)
    }

}
