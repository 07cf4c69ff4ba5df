package unnamed

/**
 * A descriptor which has type parameters.
 */
interface GenericClassifierDescriptor: NamedItem {
    /**
     * A list of type parameters.
     */
    val typeParameters: List<TypeParameterInfo>
}
