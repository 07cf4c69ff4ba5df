/*
 * A package element with no contents: every lookup returns an empty list or null, and it never
 * reports deprecation. Equality and hashing rest on fqName alone, so two instances with the same
 * name are interchangeable.
 */
package unnamed

class EmptyPackageFragment2(
    override val fqName: FqName
) : BaseElement(), PackageElement {

    override fun getClasses(nameFilter: UnaryCallback<in ClassIdName, Boolean>) = emptyList<ClassMetadata>()

    override fun getSubPackages(): Collection<PackageElement> = emptyList()

    override fun getAnnotations(): List<AnnotationDescriptorInfo> = emptyList()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo? = null

    override fun equals(other: Any?): Boolean = other is EmptyPackageFragment2 && this.fqName == other.fqName

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String = "${this::class.java.name}: $fqName"

    override fun isDeprecatedInJavaDoc(): Boolean = false
}
