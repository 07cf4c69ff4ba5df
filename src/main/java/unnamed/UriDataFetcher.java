/*
 * Base for loaders that read a local resource of type T from a content Uri. loadData calls the
 * subclass's fetchData synchronously, hands the result to the callback and keeps it in data.
 * cleanup later passes that same object to closeData.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriDataFetcher<T> implements DataFetcher<T> {

    public final Uri uri;
    public final ContentResolver contentResolver;

    public T data;

    public UriDataFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    /**
     * Only FileNotFoundException goes to onLoadFailed; other exceptions propagate to the caller.
     */
    @Override
    public final void loadData(@NonNull Priority2 priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            data = fetchData(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Close errors are dropped, and cleanup before any successful load does nothing.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException ignored) {
                // Ignored.
            }
        }
    }

    /**
     * loadData finishes before returning, so there is no running work to stop.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    @NonNull
    public abstract Class<T> getDataClass();

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T fetchData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    /**
     * Closes the resource represented by {@code data}.
     *
     * @param data The data whose resource should be closed.
     * @throws IOException When an error occurs closing the resource.
     */
    public abstract void closeData(T data) throws IOException;
}
