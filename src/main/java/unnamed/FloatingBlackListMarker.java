package unnamed;

/**
 * Marker for screens on which the floating buttons are not shown.
 */
public interface FloatingBlackListMarker {
}
