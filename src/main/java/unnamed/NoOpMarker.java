/*
 * Declares no members, adding nothing beyond what Marker2 provides.
 */
package unnamed;

public final class NoOpMarker implements Marker2 {
}
