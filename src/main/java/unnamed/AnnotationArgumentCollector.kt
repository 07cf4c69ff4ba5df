/*
 * Adapts AnnotationInfo to the base annotation collector by supplying its name, key,
 * meta-annotations and enum-valued arguments. When skipNonDefault is set, only the argument with
 * the default member name is read, and nested expression lists are flattened recursively.
 */
package unnamed

class AnnotationArgumentCollector(
    javaTypeEnhancementState: JavaTypeEnhancementState
) : BaseAnnotationCollector<AnnotationInfo>(javaTypeEnhancementState) {

    override fun AnnotationInfo.enumArguments(skipNonDefault: Boolean): Iterable<String> {
        return allValueArguments.flatMap { (name, value) ->
            if (skipNonDefault && name != AnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME) emptyList() else {
                collectEnumEntryNames(value)
            }
        }
    }

    override fun AnnotationInfo.getFqName(): FqName? = fqName
    override fun AnnotationInfo.getKey(): Any = annotationClass!!
    override fun AnnotationInfo.getMetaAnnotations(): Iterable<AnnotationInfo> =
        annotationClass?.annotations ?: emptyList()

    /**
     * Example: a list holding two enum entries plus a nested list with one more yields three
     * names; any other constant kind contributes nothing.
     */
    fun collectEnumEntryNames(constantValue: ValueHolder2<*>): List<String> =
        when (constantValue) {
            is ExpressionList -> constantValue.value.flatMap { collectEnumEntryNames(it) }
            is EnumEntryValue -> listOf(constantValue.enumEntryName.identifier)
            else -> emptyList()
        }
}
