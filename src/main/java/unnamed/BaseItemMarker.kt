package unnamed

/**
 * The base of the item marker types (ItemMarker2 and its ItemMarkerChild): a marker declares no members.
 */
interface BaseItemMarker
