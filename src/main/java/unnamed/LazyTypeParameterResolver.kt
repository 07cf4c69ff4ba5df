/*
 * Resolves the type parameters declared by one generic owner into lazily built descriptors. Any
 * parameter the owner does not declare goes to the enclosing context's resolver. Positions are
 * taken once from the owner's type-parameter list. A memoized function from the context's storage
 * manager builds each descriptor on its first request.
 */
package unnamed

class LazyTypeParameterResolver(
    context: DescriptorContext,
    containingDeclaration: DeclarationDescriptor,
    typeParameterOwner: GenericClassifierDescriptor, typeParameterOffset: Int
) : TypeParameterResolver {
    private val context: DescriptorContext
    private val containingDeclaration: DeclarationDescriptor
    private val typeParameterIndices: Map<TypeParameterInfo, Int>
    private val typeParameterCache: ComputableFunction<TypeParameterInfo, LazyTypeParameterDescriptor?>
    private val typeParameterOffset: Int

    init {
        this.context = context
        this.containingDeclaration = containingDeclaration
        typeParameterIndices =
            TypeParameterUtils.mapToIndex(typeParameterOwner.getTypeParameters())
        this.typeParameterOffset = typeParameterOffset

        typeParameterCache =
            context.storageManager.createMemoizedFunctionWithNullableValues(
                { typeParameter: TypeParameterInfo ->
                    val number =
                        typeParameterIndices[typeParameter]
                    // The descriptor's index is shifted by the offset: with an offset of 2, the
                    // owner's first parameter gets index 2. Each descriptor gets a child context
                    // of this resolver, with default type qualifiers taken from the containing
                    // declaration's annotations.
                    if (number != null) LazyTypeParameterDescriptor(
                        ContextUtils.copyWithNewDefaultTypeQualifiers(
                            ContextUtils.child(
                                context,
                                this
                            ), containingDeclaration.getAnnotations()
                        ),
                        typeParameter, typeParameterOffset + number, containingDeclaration
                    ) else null
                })
    }

    /**
     * Parameters of this owner are tried first. A null result falls through to the resolver of the
     * enclosing context.
     */
    override fun resolveTypeParameter(javaTypeParameter: TypeParameterInfo): TypeParameterDescriptor? {
        return typeParameterCache.invoke(javaTypeParameter)
            ?: context.typeParameterResolver.resolveTypeParameter(
                javaTypeParameter
            )
    }
}
