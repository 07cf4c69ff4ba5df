package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A collection of request headers that can be attached to a request.
 */
public interface RequestHeaders {

    /**
     * Headers instance without any entries.
     */
    @Deprecated
    RequestHeaders NONE = new RequestHeaders() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    /**
     * Headers built by a default-configured builder.
     */
    RequestHeaders DEFAULT = new HttpHeaders2.Builder().build();

    /**
     * @return the headers as name-value pairs.
     */
    Map<String, String> getHeaders();
}
