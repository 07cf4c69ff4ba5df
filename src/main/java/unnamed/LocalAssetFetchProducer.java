/*
 * Reads a request's bytes from the app's bundled assets, taking the asset path from the request's
 * source URI. produceResult opens that asset as a stream and passes it to the inherited readResult
 * together with its length. The length comes from a separate file-descriptor open of the same
 * path. When that open fails, -1 is passed instead.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class LocalAssetFetchProducer
        extends BaseProducer {
    public static final String PRODUCER_NAME = "LocalAssetFetchProducer";
    public final AssetManager mAssetManager;

    public LocalAssetFetchProducer(Executor executor, b18 dependency, AssetManager assetManager) {
        super(executor, dependency);
        this.mAssetManager = assetManager;
    }

    // Returns the asset's length, or -1 when it cannot be opened as a file descriptor.
    public final int getAssetLength(ok4 request) {
        AssetFileDescriptor assetFileDescriptor = null;
        int n;
        try {
            assetFileDescriptor = this.mAssetManager.openFd(LocalAssetFetchProducer.getAssetPath(request));
            // The long length is narrowed to int, so lengths above Integer.MAX_VALUE wrap around.
            n = (int)assetFileDescriptor.getLength();
        }
        catch (IOException iOException) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                }
                catch (IOException iOException2) {}
            }
            return -1;
        }
        catch (Throwable throwable) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                }
                catch (IOException iOException) {}
            }
            throw throwable;
        }
        // The success path closes the descriptor too, and close failures are ignored here as in
        // the error branches.
        try {
            assetFileDescriptor.close();
        }
        catch (IOException iOException) {}
        return n;
    }

    public static String getAssetPath(ok4 request) {
        // Drops the first character of the URI path, the leading slash: a path of /fonts/a.png
        // gives fonts/a.png.
        return request.getSourceUri().getPath().substring(1);
    }

    @Override
    public String getProducerName() {
        return PRODUCER_NAME;
    }

    @Override
    public mj2 produceResult(ok4 request) throws IOException {
        // Mode 2 is AssetManager.ACCESS_STREAMING. The stream is opened before the length lookup,
        // so a failing open throws IOException before any length work is done.
        InputStream inputStream = this.mAssetManager.open(LocalAssetFetchProducer.getAssetPath(request), 2);
        return this.readResult(inputStream, this.getAssetLength(request));
    }
}
