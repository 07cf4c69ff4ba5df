/*
 * Finds Kotlin classes by loading them through a given ClassLoader, and reads built-ins data from
 * resources.
 */
package unnamed

class ClassLoaderKotlinClassFinder(val classLoader: ClassLoader) : KotlinClassFinder {
    private val resourceLoader = ResourceLoader()

    /**
     * Null when the class cannot be loaded or LoadedKotlinClass.Factory cannot build a Kotlin
     * class from it.
     */
    private fun loadKotlinClass(className: String): KotlinClassFinder.Result? {
        return tryLoadClass(classLoader, className)?.let { jClass ->
            LoadedKotlinClass.Factory.create(jClass)?.let { KotlinClassFinder.Result.KotlinClass(it) }
        }
    }

    /**
     * Only packages under the built-ins package name are looked up; any other package yields null.
     */
    override fun findBuiltInsData(packageFqName: FqName) =
        if (packageFqName.startsWith(DescriptorSourceKind.BUILT_INS_PACKAGE_NAME)) resourceLoader.loadResource(
            BuiltInsPaths.getBuiltInsFilePath(packageFqName)
        ) else null

    override fun findKotlinClassOrContent(classId: ClassId) =
        loadKotlinClass(classId.toBinaryName())

    override fun findKotlinClassOrContent(javaClass: ClassMetadata):
            KotlinClassFinder.Result? {
        val fqName = javaClass.fqName ?: return null
        val binaryName = fqName.asString() ?: return null
        return loadKotlinClass(binaryName)
    }
}
