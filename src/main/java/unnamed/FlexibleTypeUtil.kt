/*
 * Extension helpers that unwrap a KotlinType and, when it is flexible, take its lower or upper
 * bound; simple types return unchanged.
 */
package unnamed

fun KotlinType.isFlexible() = unwrap() is FlexibleType
fun KotlinType.asFlexibleType(): FlexibleType = unwrap() as FlexibleType
fun KotlinType.lowerIfFlexible(): SimpleType = when (val type = unwrap()) {
    is SimpleType -> type
    is FlexibleType -> type.lowerBound
}

fun KotlinType.upperIfFlexible(): SimpleType = when (val type = unwrap()) {
    is SimpleType -> type
    is FlexibleType -> type.upperBound
}
