package unnamed

/**
 * The base of the marker types (BoundsMarker): a marker declares no members.
 */
internal interface BaseMarker
