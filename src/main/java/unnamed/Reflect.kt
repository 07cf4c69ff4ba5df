/*
 * Rebuilds a reflective function view of a lambda from its Kotlin Metadata annotation, returning
 * null when that annotation is absent.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <R> Function<R>.reflect(): ReflectFunction<R>? {
    val annotation = javaClass.getAnnotation(Metadata::class.java) ?: return null

    val data = DescriptorReader.readFunctionDataFrom(
        annotation.d1.takeUnless { it.isEmpty() } ?: return null,
        annotation.d2
    )
    val (nameResolver, functionProto) = data

    val descriptor = DescriptorDeserializer.deserializeToDescriptor(
        javaClass,
        functionProto,
        nameResolver,
        typeTable = NullableTypeList(functionProto.typeTable),
        VersionNumber(annotation.mv, annotation.xi and 8 != 0),
        MemberDeserializer::loadFunction
    )

    // Unchecked cast: nothing here verifies R against the descriptor.
    return ReflectFunctionImpl(ReflectionHolder, descriptor) as ReflectFunction<R>
}
