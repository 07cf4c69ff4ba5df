/*
 * An OkHttp interceptor that adds an Authorization header built by OAuthHeaderBuilder to each
 * outgoing request. It first rebuilds the URL with every query name and value passed through
 * UrlParamUtils.percentEncode. It then builds the header from the auth config, the session's
 * token, the method, the rebuilt URL and any POST form fields, and proceeds with that request.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TwitterAuthInterceptor implements Interceptor {
    public final Session2<? extends TwitterAuthToken> session;
    public final TwitterAuthConfig authConfig;

    public TwitterAuthInterceptor(Session2<? extends TwitterAuthToken> session, TwitterAuthConfig authConfig) {
        this.session = session;
        this.authConfig = authConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request encodedUrlRequest = originalRequest.newBuilder().url(encodeQueryParams(originalRequest.url())).build();
        // The header is computed from encodedUrlRequest, not the original, so it covers the same
        // URL that is actually sent.
        Request newRequest = encodedUrlRequest.newBuilder().header("Authorization", buildAuthorizationHeader(encodedUrlRequest)).build();
        return chain.proceed(newRequest);
    }

    public HttpUrl encodeQueryParams(HttpUrl url) {
        // Clearing the query and re-adding with addEncodedQueryParameter stops OkHttp from
        // encoding the already-encoded text again; pairs keep their order and repeated names stay
        // separate.
        HttpUrl.Builder builder = url.newBuilder().query((String) null);
        int querySize = url.querySize();
        for (int i = 0; i < querySize; i++) {
            builder.addEncodedQueryParameter(UrlParamUtils.percentEncode(url.queryParameterName(i)),
                    UrlParamUtils.percentEncode(url.queryParameterValue(i)));
        }
        return builder.build();
    }

    public String buildAuthorizationHeader(Request request) throws IOException {
        return new OAuthHeaderBuilder().getAuthorizationHeader(this.authConfig, this.session.getAuthToken(), null, request.method(), request.url().toString(), collectFormParams(request));
    }

    public Map<String, String> collectFormParams(Request request) throws IOException {
        Map<String, String> formParams = new HashMap<>();
        // Only POST bodies that are a FormBody contribute, with the method compared
        // case-insensitively; other requests give an empty map. Keys are the encoded names while
        // values are decoded, and a repeated name keeps its last value.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    formParams.put(formBody.encodedName(i), formBody.value(i));
                }
            }
        }
        return formParams;
    }
}
