/*
 * Describes a value class's underlying properties, either one inline property or several fields,
 * and maps their types while keeping the names and the variant.
 */
package unnamed

sealed class UnderlyingRepresentation<out Type : UnderlyingTypeMarker> {
    abstract val underlyingPropertyNamesToTypes: List<Pair<DeclarationName, Type>>

    /**
     * The when covers both sealed subclasses exhaustively, so adding a subclass requires a new
     * branch here.
     */
    fun <Other : UnderlyingTypeMarker> mapUnderlyingType(transform: (Type) -> Other): UnderlyingRepresentation<Other> =
            when (this) {
                is InlineClassRepresentation ->
                    InlineClassRepresentation(underlyingPropertyName, transform(underlyingType))
                is MultiFieldValueClassRepresentation ->
                    MultiFieldValueClassRepresentation(
                            underlyingPropertyNamesToTypes.map { (name, type) -> name to transform(type) })
            }
}
