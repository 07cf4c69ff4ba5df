/*
 * Wraps a descriptor context and annotated owner into lazily built annotations.
 */
package unnamed

fun DescriptorContext.resolveAnnotations(annotationsOwner: AnnotatedDescriptor): Annotations {
    return LazyAnnotations(this, annotationsOwner)
}
