/*
 * Exposes a Class object as a JavaType that has no annotations and is never deprecated.
 */
package unnamed

class ReflectJavaClass(private val reflectType: Class<*>) : AnnotatedTypedDescriptor(), JavaType {
    override fun getReflectType(): Class<*> = reflectType

    override fun getAnnotations(): Collection<AnnotationDescriptorInfo> = listOf()
    override fun getType(): JavaPrimitiveType? {
        // The void class gives null, and any other class name is looked up in
        // PrimitiveClassLookup.
        return if (reflectType === Void.TYPE) null else PrimitiveClassLookup.get(reflectType.name).getPrimitiveType()
    }

    override fun isDeprecatedInJavaDoc(): Boolean {
        return false
    }
}
