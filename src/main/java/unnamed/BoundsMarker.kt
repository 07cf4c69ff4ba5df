/*
 * Marker interface that extends BaseMarker without adding any members.
 */
package unnamed

internal interface BoundsMarker : BaseMarker
