package unnamed;

import java.util.Collections;
import java.util.Map;

public class HttpRequestFactory {

    /**
     * Builds a {@link HttpGetRequest} from the given {@code url} and request {@code headers}.
     *
     * @param url     The URL to which the {@link HttpGetRequest} should be made.
     * @param headers The headers to send with the request.
     * @return A {@link HttpGetRequest}.
     */
    public HttpGetRequest buildHttpGetRequest(String url, Map<String, String> headers) {
        // headers is passed through as given; null is not replaced here.
        return new HttpGetRequest(url, headers);
    }

    /**
     * Builds a {@link HttpGetRequest} from the given {@code url}.
     *
     * @param url The URL to which the {@link HttpGetRequest} should be made.
     * @return A {@link HttpGetRequest}.
     */
    public HttpGetRequest buildHttpGetRequest(String url) {
        // Passes the shared immutable Collections.emptyMap, so writing into the map as passed
        // throws UnsupportedOperationException.
        return buildHttpGetRequest(url, Collections.<String, String>emptyMap());
    }
}
