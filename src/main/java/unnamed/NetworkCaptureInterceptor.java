/*
 * OkHttp interceptor that records each call as two ExchangePayload records, one for the request
 * and one for the response, and passes them as one ExchangePair to the listener. The request side
 * is filled before the call proceeds: method, URL, protocol, content type and length, headers,
 * cookies and body text. The call then proceeds with timing, and the response side gets the code,
 * message, elapsed milliseconds, headers, Set-Cookie lines and body text, unpacking gzip first.
 * The listener runs on the thread that calls intercept, before the response is returned; if
 * proceed throws, no pair is emitted.
 */
package unnamed;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public final class NetworkCaptureInterceptor implements Interceptor {
    /**
     * Default charset for bodies whose content type names no charset.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Listener for retrieving captured network exchanges.
     *
     */
    public interface CaptureListener {
        /**
         * Called with every HTTP exchange.
         *
         * @param reqAndResp an HTTP request and response
         */
        void capture(ExchangePair reqAndResp);
    }

    /**
     * Receives exactly one pair per call that returns a response.
     */
    public final CaptureListener captureListener;

    /**
     * Creates a new NetworkCaptureInterceptor.
     *
     * @param captureListener receives every captured request and response
     */
    public NetworkCaptureInterceptor(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    /**
     * True only when Content-Encoding is present and is neither identity nor gzip; "br" gives true
     * and that body is skipped, while gzip gives false because the response side inflates it.
     */
    public static boolean hasEncodedBody(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * Copies at most the first 64 bytes, so the passed buffer is not consumed, and decodes up to
     * 16 code points from them. Any control character other than whitespace gives false, so "a\nb"
     * passes and a NUL byte fails; an empty buffer gives true.
     */
    public static boolean isPrintable(Buffer buffer) {
        try {
            Buffer firstBuffer = new Buffer();
            buffer.copyTo(firstBuffer, 0, (buffer.size() < 64 ? buffer.size() : 64));
            for (int i = 0; i < 16; i++) {
                if (firstBuffer.exhausted()) {
                    break;
                }
                int point = firstBuffer.readUtf8CodePoint();
                if (Character.isISOControl(point) && !Character.isWhitespace(point)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public final void emitPair(ExchangePayload req, ExchangePayload resp){
        ExchangePair pair = new ExchangePair(req, resp);
        captureListener.capture(pair);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ExchangePayload req = new ExchangePayload();
        req.setReq(true);
        Request request = chain.request();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;


        // OkHttp hands application interceptors no connection, so protocol is then left unset.
        Connection connection = chain.connection();
        req.setMethod(request.method());
        req.setUrl(request.url().toString());
        if (connection != null) {
            req.setProtocol(connection.protocol().toString());
        }
        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                req.setContentType(requestBody.contentType().toString());
            }
            // A length of -1 means unknown and leaves the field unset.
            if (requestBody.contentLength() != -1L) {
                req.setContentLength(String.valueOf(requestBody.contentLength()));
            }
        }

        StringBuilder headersBuilder = new StringBuilder();
        Headers headers = request.headers();
        String cookie = null;
        // Content-Type and Content-Length are skipped because they are captured from the body
        // above. If several Cookie headers appear, only the last one is kept.
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                if ("Cookie".equalsIgnoreCase(name)){
                    cookie = headers.value(i);
                } else {
                    headersBuilder.append(String.format("%s: %s\n", headers.name(i), headers.value(i)));
                }
            }
        }


        if (!TextUtils.isEmpty(cookie)){
            req.setCookies(cookie);
        }
        if (headersBuilder.length() != 0){
            req.setHeaders(headersBuilder.toString());
        }


        // The body is written into a separate buffer, and its text is kept only when it is
        // printable and not in an encoding other than gzip.
        if (hasRequestBody) {
            if (!hasEncodedBody(request.headers())) {
                Buffer requestBuffer = new Buffer();
                requestBody.writeTo(requestBuffer);

                Charset charset = UTF_8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF_8);
                }

                if (isPrintable(requestBuffer)) {
                    req.setData(requestBuffer.readString(charset));
                }
            }
        }

        ExchangePayload resp = new ExchangePayload();
        resp.setReq(false);

        Response response;
        // Timing starts just before proceed, so speed covers the rest of the chain and the
        // network, not the request capture above.
        long startNs = System.nanoTime();
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }

        ResponseBody responseBody = response.body();

        // Read before the body is buffered; -1 means unknown and is only checked against zero
        // below.
        long contentLength = responseBody.contentLength();

        resp.setUrl(response.request().url().toString());
        resp.setCode(String.valueOf(response.code()));
        if (!TextUtils.isEmpty(response.message())){
            resp.setRespMsg(response.message());
        }
        // Elapsed time in whole milliseconds, for example 150,000,000 ns gives "150".
        resp.setSpeed(String.valueOf(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)));

        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            resp.setContentType(contentType.toString());
        }

        StringBuilder setCookieBuilder = new StringBuilder();
        StringBuilder responseHeadersBuilder = new StringBuilder();
        Headers responseHeaders = response.headers();
        // Unlike the request Cookie header, every Set-Cookie header is kept, each as its own
        // "Set-Cookie: value" line.
        for (int i = 0, count = responseHeaders.size(); i < count; i++) {
            String name = responseHeaders.name(i);
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                if ("Set-Cookie".equalsIgnoreCase(name)){
                    String value = responseHeaders.value(i);
                    setCookieBuilder.append(String.format("Set-Cookie: %s\n", value));
                } else {
                    responseHeadersBuilder.append(String.format("%s: %s\n", responseHeaders.name(i), responseHeaders.value(i)));
                }
            }
        }

        if (setCookieBuilder.length() != 0){
            resp.setCookies(setCookieBuilder.toString());
        }
        if (responseHeadersBuilder.length() != 0){
            resp.setHeaders(responseHeadersBuilder.toString());
        }

        // No body is read for responses OkHttp says have none, such as HEAD requests or 204 and
        // 304 responses.
        if (HttpHeaders.hasBody(response)) {
            if (!hasEncodedBody(response.headers())) {
                BufferedSource responseBodySource = responseBody.source();
                // Buffers the whole body inside the source without consuming it, so the caller can
                // still read the body of the returned response.
                responseBodySource.request(Long.MAX_VALUE);
                Buffer responseBuffer = responseBodySource.buffer();
                Long gzippedLength = null;
                // For gzip, the compressed size is recorded and a clone is inflated into a new
                // buffer, leaving the caller's compressed bytes untouched.
                if ("gzip".equalsIgnoreCase(responseHeaders.get("Content-Encoding"))) {
                    gzippedLength = responseBuffer.size();
                    GzipSource gzippedResponseBody = null;
                    try {
                        gzippedResponseBody = new GzipSource(responseBuffer.clone());
                        responseBuffer = new Buffer();
                        responseBuffer.writeAll(gzippedResponseBody);
                    } finally {
                        if (gzippedResponseBody != null) {
                            gzippedResponseBody.close();
                        }
                    }
                }

                Charset charset = UTF_8;
                contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF_8);
                }

                // Binary bodies are emitted without data or content length.
                if (!isPrintable(responseBuffer)) {
                    // Body is likely binary; capture the exchange without its data.
                    emitPair(req,resp);
                    return response;
                }

                // A length of 0 skips the text; -1 still reads it. Cloning keeps the buffer intact
                // for the caller.
                if (contentLength != 0) {
                    String body = responseBuffer.clone().readString(charset);
                    resp.setData(body);
                }

                // Records the compressed size for gzip, so 1,200 bytes that inflate to 5,000 give
                // "1200"; otherwise the buffered byte count.
                if (gzippedLength != null) {
                    resp.setContentLength(String.valueOf(gzippedLength));
                } else {
                    //총사이즈
                    resp.setContentLength(String.valueOf(responseBuffer.size()));
                }
            }
        }

        // Also reached with no body, or with an encoded one, so the response side then has no
        // data.
        emitPair(req, resp);

        return response;
    }
}
