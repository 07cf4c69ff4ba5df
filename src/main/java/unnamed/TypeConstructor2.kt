/*
 * Restates TypeConstructor3's members with these descriptor and type types, and adds an optional
 * original type parameter.
 */
package unnamed

interface TypeConstructor2 : TypeConstructor3 {
    
    override val declarationDescriptor: ClassifierDescriptorBase?

    val originalTypeParameter: TypeParameterDescriptor?

    override val parameters: List<TypeParameterDescriptor>
    override val supertypes: Collection<KotlinType>
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeConstructor3
    override val builtIns: KotlinBuiltIns
    override val isDenotable: Boolean
}
