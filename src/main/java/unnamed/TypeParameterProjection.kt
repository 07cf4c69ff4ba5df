/*
 * Pairs a type parameter with its in and out projections; isConsistent holds when in is a subtype
 * of out.
 */
package unnamed

class TypeParameterProjection(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType,
) {
    val isConsistent: Boolean
        get() = TypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection)
}
