package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for asset Uris of the form file:///android_asset/something.png.
 *
 * <p>The data is fetched by an {@link AssetStreamLoaderFactory} or an
 * {@link AssetFileDescriptorLoaderFactory}.
 *
 * @param <Data> The type of data that will be loaded from the asset path (e.g. {@link
 *               java.io.InputStream} or {@link android.content.res.AssetFileDescriptor}).
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

    private static final String ANDROID_ASSET = "android_asset";
    public static final int ASSET_PATH_OFFSET = (ContentResolver.SCHEME_FILE + ":///" + ANDROID_ASSET
            + "/").length();

    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                                        @NonNull Options options) {
        return new LoadData<>(new ObjectKey(uri), fetcherFactory.buildFetcher(assetManager,
                uri.toString().substring(ASSET_PATH_OFFSET)));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Requires the file scheme and a first path segment of android_asset; the isEmpty check
        // keeps get(0) from throwing on a Uri with no path.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ANDROID_ASSET.equals(uri.getPathSegments().get(0));
    }

    /**
     * Factory interface for building a {@link DataFetcher} for an asset.
     *
     * @param <Data> The type of data to be loaded.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String assetPath);
    }

    /**
     * Factory for loading {@link InputStream InputStreams} from Uris.
     */
    public static class AssetStreamLoaderFactory
            implements ComponentBuilder<Uri, InputStream>, AssetFetcherFactory<InputStream> {

        public final AssetManager assetManager;

        public AssetStreamLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(BuildParams params) {
            // The factory passes itself as the fetcher factory, so this loader produces stream
            // fetchers.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String assetPath) {
            return new AssetStreamFetcher(assetManager, assetPath);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris.
     */
    public static class AssetFileDescriptorLoaderFactory
            implements ComponentBuilder<Uri, AssetFileDescriptor>,
            AssetFetcherFactory<AssetFileDescriptor> {

        public final AssetManager assetManager;

        public AssetFileDescriptorLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, AssetFileDescriptor> build(BuildParams params) {
            // Same pattern as the stream factory, but the loader fetches AssetFileDescriptors.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager,
                                                             String assetPath) {
            return new AssetFileDescriptorFetcher(assetManager, assetPath);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
