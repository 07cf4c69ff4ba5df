package unnamed

/**
 * Representation with several underlying properties, each identified by its name.
 * Property names must be unique.
 */
class MultiFieldUnderlyingRepresentation<out Type : UnderlyingType>(
        private val underlyingPropertyNamesToTypes: List<Pair<ClassIdName, Type>>
) : UnderlyingRepresentation<Type>() {
    private val namesToTypes: Map<ClassIdName, Type>

    init {
        val map = underlyingPropertyNamesToTypes.toMap()
        // toMap keeps the last value for a repeated name, so a smaller map means duplicates; for
        // example, three pairs with two names give size 2 and throw.
        if (map.size != underlyingPropertyNamesToTypes.size) throw IllegalArgumentException("Some properties have the same names")
        namesToTypes = map
    }

    /**
     * Returns the list as passed, in its order, not the map.
     */
    override fun getUnderlyingPropertyNamesToTypes() = underlyingPropertyNamesToTypes
}
