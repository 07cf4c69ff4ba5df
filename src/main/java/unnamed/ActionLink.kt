/*
 * Marker type that adds no members beyond those of MarkerInterface.
 */
package unnamed

interface ActionLink: MarkerInterface {
}
