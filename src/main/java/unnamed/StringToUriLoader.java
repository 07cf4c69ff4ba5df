package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

/**
 * A Uri loader for string file paths and URLs.
 *
 * @param <Data> The type of data that can be obtained for a given Uri (i.e. {@link InputStream}
 *               or {@link ParcelFileDescriptor}).
 */
public class StringToUriLoader<Data> implements ModelLoader<String, Data> {
    /**
     * The string is first turned into a Uri, and all loading goes to this Uri loader.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public StringToUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    public static Uri toFileUri(String model) {
        return Uri.fromFile(new File(model));
    }

    /**
     * Turns a string into a Uri; strings that start with a slash or have no scheme
     * are treated as file paths.
     */
    @Nullable
    public static Uri parseUri(String model) {
        //noinspection ConstantConditions
        if (TextUtils.isEmpty(model)) {
            // Null or empty input gives no Uri, and buildLoadData then returns null.
            return null;
        }

        Uri uri;
        // A leading slash always means a file path, so "/sdcard/a.jpg" becomes a file Uri without
        // being parsed.
        if (model.charAt(0) == '/') {
            uri =  toFileUri(model);
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = toFileUri(model);
            }
        }

        return uri;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                        @NonNull Options options) {
        Uri uri = parseUri(model);
        // Null means this loader cannot load the model. That covers unparsable strings and Uris
        // the delegate rejects.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Every string is accepted here. Rejection happens later, when buildLoadData returns null.
        return true;
    }

    /**
     * Factory class for creating {@link InputStream} based {@link StringToUriLoader}s
     * from {@link String}s.
     */
    public static class InputStreamFactory implements ComponentBuilder<String, InputStream> {
        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull BuildParams factories) {
            // Wraps the registered Uri loader that yields the same data type.
            return new StringToUriLoader<>(factories.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory class for creating {@link ParcelFileDescriptor} based {@link StringToUriLoader}s
     * from {@link String}s.
     */
    public static class ParcelFileDescriptorFactory implements ComponentBuilder<String, ParcelFileDescriptor> {
        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull BuildParams factories) {
            return new StringToUriLoader<>(factories.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory class for creating {@link AssetFileDescriptor} based {@link StringToUriLoader}s
     * from {@link String}s.
     */
    public static final class AssetFileDescriptorFactory implements ComponentBuilder<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull BuildParams factories) {
            return new StringToUriLoader<>(factories.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
