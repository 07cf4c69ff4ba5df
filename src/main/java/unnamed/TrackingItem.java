/*
 * Declares the getters a tracked item supplies for logs; every value, the index included, is
 * returned as a String.
 */
package unnamed;

/**
 * An item that click and select logs are sent for: the depth-1 name, the prefix of the area it
 * sits in, its id, its display name and its index in a tracked list.
 */
public interface TrackingItem {

    String getReactingDepth1();

    String getPrefix();

    String getReactingScreenName();

    String getId();

    String getPrimaryReactingTailName();

    String getTrackingIndex();
}
