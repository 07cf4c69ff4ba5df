package unnamed

/**
 * Combines a type constructor with a projection marker, so the constructor also carries the
 * projection it was made from.
 */
interface au0 : TypeConstructor3, ProjectedConstructorMarker {
    override fun getDeclarationDescriptor(): ClassifierDescriptorBase?
    override fun getParameters(): List<TypeParameterDescriptor>
    override fun getSupertypes(): Collection<KotlinType>

    /**
     * @return true if this type can be denoted in the Kotlin language (possibly with some special notations),
     * or false if there's no syntactic way to write this type in the program.
     */
    override val isDenotable: Boolean

    override fun getBuiltIns(): KotlinBuiltIns

    /**
     * The projection this constructor was made from.
     */
    val projection: TypeProjection

    /**
     * Refining gives back a TypeConstructor3, not necessarily another au0.
     */
    override fun refine(kotlinTypeRefiner3: KotlinTypeRefiner3): TypeConstructor3
}
