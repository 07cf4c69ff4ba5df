/*
 * Annotated descriptor that also keeps a reference to its correspondingProperty.
 */
package unnamed

class AnnotatedPropertyDescriptor(
    annotations: Annotations,
    @JvmField val correspondingProperty: PropertyDescriptor
) : AnnotatedDescriptorBase(annotations), AnnotatedSource
