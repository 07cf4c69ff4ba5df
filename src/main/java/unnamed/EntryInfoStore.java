/*
 * A single lazily created instance is shared by all callers. getInstance is synchronized so two
 * threads cannot create two instances, but the map itself is a plain HashMap with no locking.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values that came with the way the app was entered; a new deep link clears them.
 */
public final class EntryInfoStore {
    private static EntryInfoStore sInstance;

    private final Map<String, String> entryInfo = new HashMap<>();

    public static synchronized EntryInfoStore getInstance() {
        if (sInstance == null) {
            sInstance = new EntryInfoStore();
        }
        return sInstance;
    }

    public void clear() {
        entryInfo.clear();
    }
}
