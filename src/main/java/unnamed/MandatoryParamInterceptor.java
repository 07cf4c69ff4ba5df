/*
 * OkHttp interceptor that rewrites each outgoing request before passing it on. It appends any
 * configured query parameters and adds Accept, Content-Type and User-Agent headers. For hosts
 * containing a fixed substring, it also adds a subsAuth header taken from stored preferences.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.SsgApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MandatoryParamInterceptor implements Interceptor {
    public final String host = "m.apps.shop.example";
    /**
     * Set through setMandatoryUrlParams; while it is null, no query parameters are added.
     */
    public Map<String, String> mandatoryUrlParams;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request;

        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();
        HttpUrl.Builder builder = originalHttpUrl.newBuilder();

        if(mandatoryUrlParams != null) {
            for (String key : mandatoryUrlParams.keySet()) {
                // addQueryParameter appends, so a key already present in the URL ends up twice
                // rather than being replaced.
                builder.addQueryParameter(key, mandatoryUrlParams.get(key));
            }
        }
        // addHeader appends, so headers the caller already set are kept alongside these.
        Request.Builder request1 = original.newBuilder()
                .url(builder.build())
                .addHeader("Accept","*/*")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("User-Agent", UserAgentProvider.getInstance().getUserAgent(SsgApplication.getContext()));

        // Uses contains rather than equals, so any host that includes this string as a substring
        // gets the header; the header is skipped when the stored value is null or empty.
        if(originalHttpUrl.host().contains(host) && !TextUtils.isEmpty(AppPreferences2.getHtua())){
            request1.addHeader("subsAuth", AppPreferences2.getHtua());
        }

        request = request1.build();

        return chain.proceed(request);
    }

    public void setMandatoryUrlParams(Map<String, String> mandatoryUrlParams) {
        this.mandatoryUrlParams = mandatoryUrlParams;
    }
}
