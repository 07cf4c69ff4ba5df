/*
 * Describes a member declared in a class: its containing class, name, visibility, annotations with
 * lookup by qualified name, and deprecated, abstract, final and static flags.
 */
package unnamed

interface ClassMember : TitledItem, AnnotatedDeclaration, DeclarationModifiers {
	val containingClass: ClassMetadata
	public override fun findAnnotation(fqName: FqName): AnnotationDescriptorInfo?
	override val annotations: Collection<AnnotationDescriptorInfo>
	public override val name: ClassIdName
	public override val visibility: Visibility
	override val isDeprecatedInJavaDoc: Boolean
	override val isAbstract: Boolean
	override val isFinal: Boolean
	override val isStatic: Boolean
}
