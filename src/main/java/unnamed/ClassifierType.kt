/*
 * Pairs a classifier descriptor with type arguments and optional outer type.
 */
package unnamed

internal class ClassifierType(
    val classifierDescriptor: ClassifierDescriptor,
    val arguments: List<TypeProjection>,
    val outerType: ClassifierType?
)
