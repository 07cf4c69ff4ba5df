/*
 * Builds classifier types for possibly inner Java types, and lists the type parameters a class
 * constructor sees, including those inherited from enclosing declarations.
 */
package unnamed

private fun buildNestedType(
  javaType: JavaClassifierType,
  javaClass: ClassifierDescriptorWithTypeParameters?,
  added: Int,
): ClassifierType? =
  if (javaClass == null || ErrorUtils.isError(javaClass)) null else {
    // Java type arguments are consumed from the innermost class outward; added counts those
    // already taken by inner levels.
    val addedNow = javaClass.declaredTypeParameters.size + added
    if (!javaClass.isInner) {
      // the result of this check is not used
      if (addedNow != javaType.arguments.size) DescriptorUtils.isLocal(javaClass)
      val arguments = javaType.arguments.subList(added, javaType.arguments.size)
      // A non-inner class takes all remaining arguments and ends the chain.
      ClassifierType(javaClass, arguments, null)
    } else {
      // Example: for Outer<A>.Inner<B> with arguments ordered [B, A], Inner takes [B] and the
      // recursive call gives Outer [A].
      val arguments = javaType.arguments.subList(added, addedNow)
      ClassifierType(
        javaClass,
        arguments,
        buildNestedType(
          javaType,
          javaClass.containingDeclaration as? ClassifierDescriptorWithTypeParameters,
          addedNow
        )
      )
    }
  }

fun createInheritedTypeParameter(
  classifier: TypeParameterDescriptor,
  current: DeclarationDescriptor,
  index: Int,
): InheritedTypeParameterDescriptor =
  InheritedTypeParameterDescriptor(classifier, current, index)

fun JavaClassifierType.buildPossiblyInnerType(): ClassifierType? =
  buildNestedType(this, constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters, 0)

fun ClassifierDescriptorWithTypeParameters.computeConstructorTypeParameters(): List<TypeParameterDescriptor> {
  val ownTypeConstructors = declaredTypeParameters

  // A class that is neither inner nor local to a callable sees only its own parameters.
  if (!isInner && containingDeclaration !is CallableDescriptor) return ownTypeConstructors

  // Collects the type parameters of enclosing callables up to the first non-callable parent,
  // skipping receiver parameters and constructors.
  val fromOuterMemberDeclaration = getParents(this)
    .takeWhile { it is CallableDescriptor }
    .filter { it !is ReceiverParameterDescriptor && it !is ConstructorDescriptor }
    .flatMap { (it as CallableDescriptor).typeParameters.asSequence() }
    .toList()

  val containingClass =
    getParents(this).firstOrNull { it is ClassDescriptor } as
      ClassDescriptor?
  val fromOuterMemberClass =
    containingClass?.typeConstructor?.parameters ?: emptyList()

  if (fromOuterMemberDeclaration.isEmpty() && fromOuterMemberClass.isEmpty()) {
    return declaredTypeParameters
  }

  return ownTypeConstructors +
    (fromOuterMemberDeclaration + fromOuterMemberClass).map {
      createInheritedTypeParameter(it, this, ownTypeConstructors.size)
    }
}
