package unnamed

/**
 * An object that can be called using the [call] function.
 * @param R return type of the [call] function.
 */
public interface CallableObject<out R> : FunctionInfo {
    public val returnType: TypeBase

    public val name: String

    public val parameters: List<ParameterInfo>

    public val typeParameters: List<TypeParameter>

    public val visibility: Visibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean

    /**
     * Arguments are passed positionally to match parameters.
     */
    public fun call(vararg args: Any?): R

    override val annotations: List<Annotation>

    /**
     * Calls a function with an arguments mapping.
     */
    public fun callBy(args: Map<ParameterInfo, Any?>): R

    val isSuspend: Boolean
}
