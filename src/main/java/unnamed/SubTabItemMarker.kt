package unnamed

/**
 * A marker type: adds no members.
 */
interface SubTabItemMarker
