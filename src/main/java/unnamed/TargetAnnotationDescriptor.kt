/*
 * Computes value arguments lazily through the storage manager: the annotation's value, whether a
 * group of elements or a single enum entry, goes to TargetArgumentMapper, and a non-null result is
 * stored under the allowed-targets name.
 */
package unnamed

/**
 * Annotation descriptor whose value arguments map the Java target argument to the allowed annotation targets.
 */
class TargetAnnotationDescriptor(
    annotation: AnnotationDescriptorInfo,
    c: DescriptorContext
) : AbstractAnnotationDescriptor(c, annotation, DescriptorSourceKind.DeprecatedSourceKind.target) {

    private val allValueArgumentsLazy: NullableLazyValue<Map<ClassIdName, ValueHolder2<*>>> =
        c.storageManager.createLazyValue {
            val targetArguments = when (value) {
                is ElementGroup ->
                    TargetArgumentMapper.mapJavaTargetArguments((value as ElementGroup).elements)

                is EnumEntryValue2 ->
                    TargetArgumentMapper.mapJavaTargetArguments(listOf(value))

                else -> null
            }
            // Any other value kind, or a null mapping, yields an empty map rather than null, so
            // allValueArguments is always a map.
            targetArguments?.let { mapOf(AnnotationTargetNames.TARGET_ANNOTATION_ALLOWED_TARGETS to it) } ?: emptyMap()
        }

    override val allValueArguments: Map<ClassIdName, ValueHolder2<*>> by allValueArgumentsLazy
}
