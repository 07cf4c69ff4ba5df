package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    /**
     * Ignores byteSource (the data source asking for its response headers); the returned empty
     * map is immutable.
     */
    public static Map getEmptyMap(final Object byteSource) {
        return Collections.emptyMap();
    }

    /**
     * The value under key as text, or defaultValue when the map is null or holds no value (or
     * null) there; never throws for a value of another type.
     */
    public static String getOrDefaultSafe(final Map map, final String key, final String defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        return value != null ? value.toString() : defaultValue;
    }
}
