/*
 * Declares the refiner capability key and a helper refining each type in order.
 */
package unnamed

val REFINER_CAPABILITY = CapabilityKey<ValueHolder5<FeatureToggle>>("KotlinTypeRefiner")

fun KotlinTypeRefiner.refineTypes(types: Iterable<KotlinType>): List<KotlinType> =
    types.map { refineType(it) }
