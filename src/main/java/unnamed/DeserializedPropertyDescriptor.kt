/*
 * Describes a property read from serialized metadata, holding its proto message alongside a name
 * resolver, a type table and an optional container source, plus the usual declaration data.
 */
package unnamed

interface DeserializedPropertyDescriptor : CallableMemberInfo, DeclarationDescriptorBase, MemberDeclaration {
	val proto: MessageLite3
	val nameResolver: ClassNameResolver
	val typeTable: ProtoTypeTable
	val containerSource: PresentableFile?
	override val containingDeclaration: DeclarationDescriptor
	override val modality: Modality
	override val visibility: ApiVisibility
	override val name: ClassIdName
	override val original: DeclarationDescriptor
	override fun <R, D> accept(visitor: DescriptorVisitor<R, D>, data: D): R
	override val source: SourceElement
	override val annotations: Annotations
	override val isExternal: Boolean
	override val isExpect: Boolean
	override val isActual: Boolean
}
