package com.minolio.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.BuildConfig;
import unnamed.ExchangeStore;
import unnamed.NetworkCaptureInterceptor;

/**
 * Network API of one request: a Retrofit instance on the request's host, with the OkHttp client
 * that its builder configured (interceptors, cookies, cache, retry, timeout, Gson type adapter).
 * Request classes get their Retrofit service from it with {@link #service(Class)}.
 */
public class SsgNetApi {
    /** Size of the shared HTTP cache used by requests that ask for caching. */
    public static final long CACHE_SIZE = 10L * 1024 * 1024;
    /** OkHttp wants a single Cache per directory, so all cached requests share one. */
    private static Cache sharedCache;
    /** Every API's client derives from this one, so they share its connection pool and threads. */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final String host;
    private final String path;
    private final Retrofit retrofit;
    private final List<Interceptor> interceptors;

    SsgNetApi(Builder builder, Retrofit retrofit) {
        this.host = builder.host;
        this.path = builder.path;
        this.retrofit = retrofit;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    /**
     * Creates the Retrofit implementation of a request's service interface.
     */
    public <S> S service(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * The application interceptors given to the builder, in the order they were added. Callers
     * configure them after build (mandatory URL params, API version).
     */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    static synchronized Cache getSharedCache(Context context) {
        if (sharedCache == null) {
            sharedCache = new Cache(new File(context.getCacheDir(), "ssg_net_cache"), CACHE_SIZE);
        }
        return sharedCache;
    }

    public static class Builder {
        final String host;
        final String path;
        final List<Interceptor> interceptors = new ArrayList<>();
        CookieJar cookieJar;
        Cache cache;
        boolean autoRetry = true;
        long customTimeout;
        TypeAdapterFactory typeAdapterFactory;

        /**
         * @param host scheme and host of the request, e.g. the apps domain; the base URL of the API
         * @param path path of the request, kept for the API's owner
         */
        public Builder(String host, String path) {
            this.host = host;
            this.path = path;
        }

        /**
         * Adds application interceptors; repeated calls add to the ones given before.
         */
        public Builder interceptors(Interceptor... interceptors) {
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    if (interceptor != null) {
                        this.interceptors.add(interceptor);
                    }
                }
            }
            return this;
        }

        /**
         * Cookies come from the given jar (and responses' cookies go to it).
         */
        public Builder setCookieHandler(CookieJar cookieJar) {
            this.cookieJar = cookieJar;
            return this;
        }

        /**
         * The request sends the extra cookie handler's cookies in place of the stored ones.
         */
        public Builder addExtraCookieHandler(CookieJar extraCookieHandler) {
            this.cookieJar = extraCookieHandler;
            return this;
        }

        /**
         * With useCache, responses are kept in the app's shared HTTP cache.
         */
        public Builder setCache(Context context, boolean useCache) {
            this.cache = (useCache && context != null) ? getSharedCache(context) : null;
            return this;
        }

        /**
         * Whether OkHttp retries a request after a connection failure.
         */
        public Builder setAutoRetry(boolean autoRetry) {
            this.autoRetry = autoRetry;
            return this;
        }

        /**
         * Connect, read and write timeout in seconds; 0 or less keeps OkHttp's defaults.
         */
        public Builder setCustomTimeout(long customTimeout) {
            this.customTimeout = customTimeout;
            return this;
        }

        /**
         * Extra Gson type adapter factory for the response converter; null for none.
         */
        public Builder setTypeAdapterFactory(TypeAdapterFactory typeAdapterFactory) {
            this.typeAdapterFactory = typeAdapterFactory;
            return this;
        }

        public SsgNetApi build() {
            OkHttpClient.Builder clientBuilder = BASE_CLIENT.newBuilder();
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
            if (cookieJar != null) {
                clientBuilder.cookieJar(cookieJar);
            }
            if (cache != null) {
                clientBuilder.cache(cache);
            }
            clientBuilder.retryOnConnectionFailure(autoRetry);
            if (customTimeout > 0) {
                clientBuilder.connectTimeout(customTimeout, TimeUnit.SECONDS)
                        .readTimeout(customTimeout, TimeUnit.SECONDS)
                        .writeTimeout(customTimeout, TimeUnit.SECONDS);
            }
            // Debug builds record every exchange for the API history screen.
            if (BuildConfig.DEBUG) {
                clientBuilder.addNetworkInterceptor(new NetworkCaptureInterceptor(ExchangeStore.instance));
            }

            GsonBuilder gsonBuilder = new GsonBuilder();
            if (typeAdapterFactory != null) {
                gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
            }
            Gson gson = gsonBuilder.create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            return new SsgNetApi(this, retrofit);
        }
    }
}
