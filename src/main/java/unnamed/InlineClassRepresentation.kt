package unnamed

/**
 * A representation of an inline class type, containing
 * the underlying property's name and type.
 */
internal class InlineClassRepresentation<Type : TypeMarker>(
    /** The inline class underlying property's name. */
    val underlyingPropertyName: ClassIdName,
    /** The inline class underlying property's type. */
    val underlyingType: Type
) : UnderlyingRepresentation<Type>() {

    /**
     * Returns the inline class underlying property's name and type.
     */
    override fun getUnderlyingPropertyNamesToTypes(): List<Pair<ClassIdName, Type>> {
        // An inline class has exactly one underlying property, so the list always holds a single
        // name and type pair.
        return listOf(
            underlyingPropertyName.to(
                underlyingType
            )
        )
    }
}
