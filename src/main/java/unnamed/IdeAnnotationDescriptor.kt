/*
 * Extends AnnotationDescriptor with a nullable fqName and a flag for IDE external annotations.
 */
package unnamed

interface IdeAnnotationDescriptor : AnnotationDescriptor {
    abstract override val fqName: FqName?
    override val allValueArguments: Map<Name, ConstantValue<*>>
    override val source: SourceElement
    override val type: KotlinType
    val isIdeExternalAnnotation: Boolean
}
