/*
 * OkHttp interceptor that tags the calling thread's network traffic with 10000, then passes the
 * request on unchanged.
 */
package unnamed;

import android.net.TrafficStats;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TrafficStatsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        TrafficStats.setThreadStatsTag(10000);
        return chain.proceed(chain.request());
    }
}
