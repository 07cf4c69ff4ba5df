/*
 * A marker interface extending MarkerInterface that declares no members of its own.
 */
package unnamed

interface ItemMarker : MarkerInterface
