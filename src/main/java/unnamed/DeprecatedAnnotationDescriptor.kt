/*
 * Annotation descriptor of the deprecated source kind whose only value argument is a fixed Java
 * deprecation message, created lazily by the context's storage manager and exposed by delegation.
 */
package unnamed

class DeprecatedAnnotationDescriptor(
    info: AnnotationDescriptorInfo?,
    c: DescriptorContext,
) :
    AbstractAnnotationDescriptor(c, info, DeprecatedSourceKind.deprecated) {
    private val allValueArgumentsCache = c.storageManager.createLazyValue {
        mapOf(JavaAnnotationNames.DEPRECATED_ANNOTATION_MESSAGE to ConstantStringValue("Deprecated in Java"))
    }

    override val allValueArguments: Map<ClassIdName, ValueHolder2<*>> by allValueArgumentsCache
}
