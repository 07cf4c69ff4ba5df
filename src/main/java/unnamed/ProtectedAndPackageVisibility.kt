/*
 * A visibility that ranks above private and below every other visibility except Internal, which it
 * cannot be compared with. It normalizes to Protected.
 */
package unnamed

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override val internalDisplayName: String
        get() = "protected/*protected and package*/"
    override fun compareTo(visibility: Visibility): Int? =
        when {
            this == visibility -> 0
            visibility === VisibilityComparator.Internal -> null
            VisibilityComparator.isPrivate(visibility) -> 1
            else -> -1
        }

    override fun normalize(): Visibility = VisibilityComparator.Protected
}
