/*
 * Opens data from an Android asset path through the subclass hooks openData and closeData and
 * reports the outcome to a DataFetcher callback. loadData keeps the opened object in data, so
 * cleanup can only close something after a successful loadData. An IOException during the open
 * skips onDataReady and goes to onLoadFailed instead.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority2 priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data == null) return;
        try {
            // Close failures are swallowed, so cleanup never passes an IOException to its caller.
            closeData(data);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    @NonNull
    public abstract Class<T> getDataClass();

    public abstract T openData(AssetManager assetManager, String path) throws IOException;

    public abstract void closeData(T data) throws IOException;
}
