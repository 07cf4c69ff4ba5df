/*
 * Read-only map of named parameters with a typed getter.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class ParamMap {
    public final Map<String, Object> data;

    public ParamMap() {
        this(Collections.<String, Object>emptyMap());
    }

    public ParamMap(Map<String, Object> data) {
        // Wraps the map rather than copying it, so later changes to the passed map show through
        // this view.
        this.data = Collections.unmodifiableMap(data);
    }

    public boolean containsKey(String key) {
        return data.containsKey(key);
    }

    public <T> T get(String key) {
        try {
            // A missing key returns null.
            return (T) data.get(key);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
