package unnamed

/**
 * A marker type that adds no members to BaseHairTryOnListener.
 */
interface SubTabItemMarker: BaseHairTryOnListener
