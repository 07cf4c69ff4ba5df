/*
 * Adapts a reflection element to AnnotatedDeclaration using only its declared annotations; a null
 * element gives an empty list and no match.
 */
package unnamed

import java.lang.reflect.AnnotatedElement

interface ReflectAnnotated : AnnotatedDeclaration {
    val element: AnnotatedElement?

    override val annotations: List<AnnotationReference>
        get() = element?.getDeclaredAnnotations()?.getAnnotations() ?: emptyList()

    override val isDeprecatedInJavaDoc: Boolean
        get() = false

    override fun findAnnotation(fqName: FqName): AnnotationReference? =
        element?.getDeclaredAnnotations()?.findAnnotation(fqName)
}
