/*
 * Declares a marker type that adds nothing to MarkerInterface beyond its own name.
 */
package unnamed

interface MarkerInterface2 : MarkerInterface
