package unnamed

/**
 * Marker type with no members of its own, extending KotlinTypeRef.
 */
interface MarkerInterface : KotlinTypeRef
