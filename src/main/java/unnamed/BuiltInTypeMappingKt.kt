/*
 * Maps a Kotlin type to a JVM type through the given factory, but only for built-ins: primitives
 * (boxed when needed), primitive arrays, and Kotlin-package classes that have a Java counterpart.
 * Anything else yields null.
 */
package unnamed

fun <T : Any> JvmTypeFactory<T>.boxTypeIfNeeded(possiblyPrimitiveType: T, needBoxedType: Boolean): T {
    return if (needBoxedType) boxType(possiblyPrimitiveType) else possiblyPrimitiveType
}

fun <T : Any> TypeSystemTypeContext.mapBuiltInType(
    type: KotlinTypeRef,
    typeFactory: JvmTypeFactory<T>,
    mode: TypeMappingMode
): T? {
    val constructor = typeConstructor(type)
    if (constructor.isClassTypeConstructor()) {
        val primitiveType = constructor.getPrimitiveType()
        if (primitiveType != null) {
            // A primitive is boxed when the type is nullable or has enhanced nullability, so Int?
            // does not become a bare int.
            return typeFactory.boxTypeIfNeeded(
                typeFactory.createPrimitiveType(primitiveType),
                type.isNullableType() || hasEnhancedNullability(type)
            )
        }

        val primitiveArrayType = constructor.getPrimitiveArrayType()
        if (primitiveArrayType != null) {
            // "[" followed by the element's descriptor forms the JVM array descriptor.
            return typeFactory.createFromString("[${JvmPrimitiveType.get(primitiveArrayType).desc}")
        }

        if (constructor.isUnderKotlinPackage()) {
            var classId: ClassId? = null
            constructor.getClassFqNameUnsafe()?.let { _classId ->
                classId = JavaToKotlinClassMap.mapKotlinToJava(_classId)
            }
            if (classId != null) {
                if (!mode.kotlinCollectionsToJavaCollections) {
                    // When collections stay Kotlin collections, a class that is the Java side of a
                    // mutability mapping yields null instead of an object type.
                    if (JavaToKotlinClassMap.mutabilityMappings.any { it.javaClass == classId }) {
                        return null
                    }
                }

                return typeFactory.createObjectType(JvmClassName.byClassId(classId!!).internalName)
            }
        }
    }

    return null
}
