package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    /**
     * Ignores byteSource; the returned empty map is immutable.
     */
    public static Map getEmptyMap(final ByteSource byteSource) {
        return Collections.emptyMap();
    }
}
