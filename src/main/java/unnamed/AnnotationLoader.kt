/*
 * Declares a loader, generic over an annotation type A and a constant type C, that reads
 * annotations for classes, callables, properties, enum entries, parameters and types from
 * serialized metadata messages. Every annotation lookup returns a list of A, while the two
 * property lookups return a nullable C for a given expected type.
 */
package unnamed

public interface AnnotationLoader<A : Any, C : Any> : BaseAnnotationLoader<A> {
  public override fun loadClassAnnotations(
      container: ProtoContainer.ClassContainer,
  ): List<A>

  public override fun loadCallableAnnotations(
      container: ProtoContainer,
      proto: MessageLite,
      kind: AnnotatedCallableKind
  ): List<A>

  public override fun loadPropertyBackingFieldAnnotations(
      container: ProtoContainer,
      proto: Property
  ): List<A>

  public override fun loadPropertyDelegateFieldAnnotations(
      container: ProtoContainer,
      proto: Property
  ): List<A>

  public override fun loadExtensionReceiverParameterAnnotations(
      container: ProtoContainer,
      proto: MessageLite,
      kind: AnnotatedCallableKind
  ): List<A>

  /**
   * A nullable result lets a property yield no constant at all.
   */
  public fun loadPropertyConstant(
      container: ProtoContainer,
      proto: Property,
      expectedType: KotlinType
  ): C?

  public fun loadAnnotationDefaultValue(
      container: ProtoContainer,
      proto: Property,
      expectedType: KotlinType
  ): C?

  public override fun loadEnumEntryAnnotations(
      container: ProtoContainer,
      proto: EnumEntry
  ): List<A>

  /**
   * Unlike most lookups here, this one and the type lookup take a ClassNameResolver instead of a
   * ProtoContainer.
   */
  public override fun loadTypeParameterAnnotations(
      proto: TypeParameter,
      nameResolver: ClassNameResolver
  ): List<A>

  public override fun loadValueParameterAnnotations(
      container: ProtoContainer,
      callableProto: MessageLite,
      kind: AnnotatedCallableKind,
      parameterIndex: Int,
      proto: ValueParameter
  ): List<A>

  public override fun loadTypeAnnotations(proto: Type, nameResolver: ClassNameResolver): List<A>
}
