/*
 * Declares a loader that turns a Uri and a network-policy bit set into a LoadResult, plus a
 * shutdown hook. A LoadResult holds exactly one of a stream or a bitmap, with the other field left
 * null. NetworkException is an IOException subtype that carries a response code and whether the
 * policy was offline-only.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader2
{
    LoadResult load(Uri uri, int networkPolicy) throws IOException;

    void shutdown();

    class LoadResult
    {

        public final InputStream inputStream;
        public final long contentLength;
        public final boolean fromCache;
        public final Bitmap bitmap;

        @Deprecated
        public LoadResult(Bitmap bitmap, boolean fromCache)
        {
            // A bitmap result rejects null, leaves the stream null and always records the length
            // as -1, meaning unknown.
            if (bitmap == null) {
                throw new IllegalArgumentException("Bitmap may not be null.");
            }
            this.inputStream = null;
            this.bitmap = bitmap;
            this.fromCache = fromCache;
            this.contentLength = -1;
        }

        /**
         * The content length argument is ignored.
         */
        @Deprecated
        public LoadResult(Bitmap bitmap, boolean fromCache, long contentLength)
        {
            this(bitmap, fromCache);
        }

        @Deprecated
        public LoadResult(InputStream inputStream, boolean fromCache)
        {
            // Delegates with -1 so that getContentLength reports the length as unknown.
            this(inputStream, fromCache, -1);
        }

        public LoadResult(InputStream inputStream, boolean fromCache, long contentLength)
        {
            // Stream results must be non-null and leave the bitmap null, so callers can tell the
            // two kinds apart by which field is set.
            if (inputStream == null) {
                throw new IllegalArgumentException("Stream may not be null.");
            }
            this.inputStream = inputStream;
            this.bitmap = null;
            this.fromCache = fromCache;
            this.contentLength = contentLength;
        }

        @Deprecated
        public Bitmap getBitmap()
        {
            return bitmap;
        }

        /**
         * Returns {@code -1} if content length is unknown.
         */
        public long getContentLength()
        {
            return contentLength;
        }

        /**
         * Returns the loaded data as an {@link InputStream}. Is {@code null} if the result
         * was built from a bitmap.
         */
        public InputStream getInputStream()
        {
            return inputStream;
        }
    }

    class NetworkException extends IOException
    {
        public final boolean offlineOnly;
        public final int responseCode;

        public NetworkException(String message, int networkPolicy, int code)
        {
            super(message);
            // Only the offline-only flag derived from the policy is kept; the raw policy value is
            // not stored.
            this.offlineOnly = NetworkPolicyFlags.isOfflineOnly(networkPolicy);
            this.responseCode = code;
        }
    }
}
