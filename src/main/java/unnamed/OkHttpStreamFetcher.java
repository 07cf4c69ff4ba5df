/*
 * Fetches a remote URL as an InputStream. loadData builds an OkHttp request from the model's URL
 * and headers, then enqueues it through the Firebase performance wrapper with this object as the
 * OkHttp callback. A successful response has its body stream wrapped with its content length and
 * passed to the stored loader callback. Any other response is reported as a failure carrying the
 * HTTP message and code. cancel aborts the in-flight call, and cleanup closes the stream and body
 * and then drops the callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    /**
     * Set in loadData and nulled in cleanup; onResponse and onFailure dereference it, so it must
     * stay set until one of them has run.
     */
    public Callback2<? super InputStream> callback;
    /**
     * volatile so a cancel on another thread sees the call assigned in loadData.
     */
    public volatile Call call;
    public InputStream inputStream;
    public final UrlModel glideUrl;
    public ResponseBody responseBody;

    public OkHttpStreamFetcher(Call.Factory callFactory, UrlModel glideUrl2) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl2;
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and cancel act on the same reference.
        Call call2 = this.call;
        if (call2 != null) {
            call2.cancel();
        }
    }

    @Override
    public void cleanup() {
        // An IOException from closing the stream is ignored so the body is still closed and the
        // callback still cleared.
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException e) {
        }
        ResponseBody responseBody2 = this.responseBody;
        if (responseBody2 != null) {
            responseBody2.close();
        }
        this.callback = null;
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority2 priority2, @NonNull Callback2<? super InputStream> callback2) {
        Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.toStringUrl());
        for (Map.Entry<String, String> entry : this.glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        Request request = requestBuilder.build();
        this.callback = callback2;
        this.call = this.callFactory.newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public void onFailure(@NonNull Call call2, @NonNull IOException iOException) {
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public void onResponse(@NonNull Call call2, @NonNull Response response) {
        // Kept even for unsuccessful responses so cleanup can close the body.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // contentLength is -1 when OkHttp does not know the length; it is passed on as is.
            long contentLength = Preconditions7.checkNotNull(this.responseBody).contentLength();
            this.inputStream = ContentLengthStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.inputStream);
            return;
        }
        this.callback.onLoadFailed(new HttpStatusException(response.message(), response.code()));
    }
}
