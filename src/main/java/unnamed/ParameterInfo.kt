package unnamed

/**
 * Describes one parameter of a function, including receivers, so index counts instance and
 * extension receivers too.
 */
public interface ParameterInfo : KAnnotatedElement {
    override val annotations: List<Annotation>

    /**
     * The index of the parameter in the list of parameters of the function.
     */
    public val index: Int

    /**
     * The name of the parameter or `null` if the parameter has no name.
     */
    public val name: String?

    /**
     * The type of this parameter.
     */
    public val type: TypeBase

    /**
     * The kind of this parameter.
     */
    public val kind: Kind

    /**
     * `true` if this parameter is declared as *vararg*.
     */
    public val isVararg: Boolean

    /**
     * `true` if this parameter is optional.
     */
    public val isOptional: Boolean

    /**
     * The kind of a parameter: instance receiver, extension receiver or value parameter.
     */
    public enum class Kind {
        /**
         * INSTANCE and EXTENSION_RECEIVER come before VALUE; callers matching by kind should not
         * assume every parameter is a value argument.
         */
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE
    }
}
